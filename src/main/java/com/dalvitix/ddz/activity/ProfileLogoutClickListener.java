/*
 * Keeps the ProfileActivity binder and activity given at construction. Each accepted click goes to
 * ProfileActivity.onClick, the same handler every profile listener here calls, with the view
 * telling them apart.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing drops a click that follows another too closely. Accepted clicks go to the activity's
 * onClick.
 */
class ProfileLogoutClickListener extends DebouncingOnClickListener {
    final ProfileActivity$$ViewBinder viewBinder;
    final ProfileActivity activity;

    ProfileLogoutClickListener(ProfileActivity$$ViewBinder viewBinder, ProfileActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
