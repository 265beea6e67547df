/*
 * Keeps a reference to the activity and routes every accepted click on its view to
 * ActivityFinishProfile.onClick, passing the view so that method can pick the action.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to the profile activity's onClick.
 */
class FinishProfileShopImageClickListener extends DebouncingOnClickListener
{
    final ActivityFinishProfile$$ViewBinder binder;

    final ActivityFinishProfile profile;

    FinishProfileShopImageClickListener(ActivityFinishProfile$$ViewBinder binder, ActivityFinishProfile activityFinishProfile)
    {
        this.binder = binder;
        this.profile = activityFinishProfile;
    }

    @Override
    public void doClick(View v) {
        profile.onClick(v);
    }
}
