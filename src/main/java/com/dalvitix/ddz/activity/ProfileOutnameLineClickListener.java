package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing drops a click that follows another too closely. Accepted clicks go to the activity's
 * onClick.
 */
class ProfileOutnameLineClickListener extends DebouncingOnClickListener {
    final ProfileActivity$$ViewBinder viewBinder;
    final ProfileActivity activity;

    ProfileOutnameLineClickListener(ProfileActivity$$ViewBinder profileActivity$$ViewBinder, ProfileActivity profileActivity) {
        this.viewBinder = profileActivity$$ViewBinder;
        this.activity = profileActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
