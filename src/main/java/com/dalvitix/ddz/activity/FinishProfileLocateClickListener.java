/*
 * Stores the binder and activity it is given. doClick runs after the base class's debounce check
 * and passes the view unchanged to ActivityFinishProfile.onClick, the one place where these clicks
 * are handled.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding; ActivityFinishProfile.onClick tells the bound views apart.
 */
class FinishProfileLocateClickListener extends DebouncingOnClickListener {

    final ActivityFinishProfile$$ViewBinder binder;
    final ActivityFinishProfile profile;

    FinishProfileLocateClickListener(ActivityFinishProfile$$ViewBinder viewBinder, ActivityFinishProfile activity) {
        binder = viewBinder;
        profile = activity;
    }

    @Override
    public void doClick(View view) {
        profile.onClick(view);
    }
}
