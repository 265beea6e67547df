package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing drops a click that follows another too closely. Accepted clicks go to
 * the activity's onClick.
 */
class FinishProfileClickListener2 extends DebouncingOnClickListener {
    final ActivityFinishProfile$$ViewBinder viewBinder;
    final ActivityFinishProfile activity;

    FinishProfileClickListener2(ActivityFinishProfile$$ViewBinder activityFinishProfile$$ViewBinder, ActivityFinishProfile activityFinishProfile) {
        this.viewBinder = activityFinishProfile$$ViewBinder;
        this.activity = activityFinishProfile;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
