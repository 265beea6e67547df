/*
 * Forwards a view click to the activity's shared onClick handler, with the base class dropping
 * repeated clicks that arrive before its debounce resets.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchOrderEndTimeClickListener extends DebouncingOnClickListener {

    final SearchOrderActivity activity;
    final SearchOrderActivity$$ViewBinder binder;

    /**
     * Both references are kept; the binder is not read anywhere in this class.
     */
    SearchOrderEndTimeClickListener(SearchOrderActivity$$ViewBinder binder, SearchOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity gets the clicked view, so its single onClick can tell this source apart
        // from others.
        activity.onClick(view);
    }
}
