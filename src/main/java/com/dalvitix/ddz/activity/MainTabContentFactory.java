/*
 * Supplies tab content by returning the same prebuilt view on every call, whatever tag is asked
 * for; the activity reference is only stored.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.TabHost;

class MainTabContentFactory implements TabHost.TabContentFactory {

    final MainActivity activity;
    final View view;

    MainTabContentFactory(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public View createTabContent(String tag) {
        return view;
    }
}
