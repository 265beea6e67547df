package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding for ActivityFinishProfile. The view passed in tells onClick which
 * control fired.
 */
class ActivityFinishProfileSecondClickListener extends DebouncingOnClickListener {
  final ActivityFinishProfile$$ViewBinder binder;
  final ActivityFinishProfile profile;

  ActivityFinishProfileSecondClickListener(ActivityFinishProfile$$ViewBinder binder, ActivityFinishProfile profile) {
    this.binder = binder;
    this.profile = profile;
  }

  @Override
  public void doClick(View view) {
    profile.onClick(view);
  }
}
