/*
 * Wraps ActivityFinishProfile.onClick for one bound view. The debounce lives in the base class and
 * doClick only passes the view on, so what a click does is whatever that onClick does for the
 * view.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as FinishProfileLicenseImageClickListener for another view; rapid repeat taps
 * are dropped.
 */
class FinishProfilePicFrontClickListener
        extends DebouncingOnClickListener {
    final ActivityFinishProfile$$ViewBinder binder;
    final ActivityFinishProfile profile;

    FinishProfilePicFrontClickListener(ActivityFinishProfile$$ViewBinder binder, ActivityFinishProfile profile) {
        this.binder = binder;
        this.profile = profile;
    }

    @Override
    public void doClick(View view) {
        this.profile.onClick(view);
    }
}
