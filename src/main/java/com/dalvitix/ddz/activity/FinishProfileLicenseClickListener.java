/*
 * Keeps the binder and the activity, and for every click the debouncing base lets through, calls
 * ActivityFinishProfile.onClick with that view; all branching happens there.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for ActivityFinishProfile. The view passed in tells onClick which
 * control fired.
 */
class FinishProfileLicenseClickListener extends DebouncingOnClickListener {
  final ActivityFinishProfile$$ViewBinder binder;
  final ActivityFinishProfile profile;

  FinishProfileLicenseClickListener(ActivityFinishProfile$$ViewBinder binder, ActivityFinishProfile profile) {
    this.binder = binder;
    this.profile = profile;
  }

  @Override
  public void doClick(View view) {
    profile.onClick(view);
  }
}
