/*
 * A debounced tap on the right rotate button goes to the activity's shared onClick.
 */
package com.dalvitix.ddz.imgcrop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotateRightClickListener extends DebouncingOnClickListener {
  final ImageCropActivity$$ViewBinder binder;
  final ImageCropActivity activity;

  RotateRightClickListener(ImageCropActivity$$ViewBinder binder, ImageCropActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * onClick decides the rotation from the view id.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
