/*
 * Debounced click binding for ForgetPassActivity; each click is passed on to onClick along with
 * the clicked view, so onClick can tell which control fired.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPassClickListener extends DebouncingOnClickListener {
  final ForgetPassActivity$$ViewBinder binder;
  final ForgetPassActivity activity;

  ForgetPassClickListener(ForgetPassActivity$$ViewBinder binder, ForgetPassActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
