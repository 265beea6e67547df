/*
 * Holds the activity it was built with and passes each accepted click's view to
 * ActivityFinishProfile.onClick; this class adds nothing beyond the debounce of its base.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounces this, so rapid repeat taps are dropped; the tapped view goes to onClick.
 */
class FinishProfileLicenseImageClickListener
        extends DebouncingOnClickListener {
    final ActivityFinishProfile$$ViewBinder binder;
    final ActivityFinishProfile profile;

    FinishProfileLicenseImageClickListener(ActivityFinishProfile$$ViewBinder binder, ActivityFinishProfile profile) {
        this.binder = binder;
        this.profile = profile;
    }

    @Override
    public void doClick(View view) {
        this.profile.onClick(view);
    }
}
