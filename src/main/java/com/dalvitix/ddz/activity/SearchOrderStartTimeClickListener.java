/*
 * Passes clicks on to the activity's onClick after the debouncing base class has filtered out
 * rapid repeats.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOrderStartTimeClickListener extends DebouncingOnClickListener {

    final SearchOrderActivity activity;
    final SearchOrderActivity$$ViewBinder binder;

    /**
     * Stores the binder and the activity; doClick relies only on the activity reference.
     */
    SearchOrderStartTimeClickListener(SearchOrderActivity$$ViewBinder binder, SearchOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the base class's onClick only when it accepts the click, so repeated taps do
        // not reach the activity.
        activity.onClick(view);
    }
}
