/*
 * Wires the crop screen's layout to its fields. bind looks up the image view and the two rotate
 * buttons, casts each to its field type, and gives both buttons a listener that forwards taps to
 * the activity's onClick. unbind clears the same three fields so the activity no longer holds
 * those views.
 */
package com.dalvitix.ddz.imgcrop;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class ImageCropActivity$$ViewBinder<T extends com.dalvitix.ddz.imgcrop.ImageCropActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so every field is non-null after bind returns.
    view = finder.findRequiredView(source, R.id.cropimageview, "field 'cropimageview'");
    target.cropimageview = finder.castView(view, R.id.cropimageview, "field 'cropimageview'");
    view = finder.findRequiredView(source, R.id.rotate_btn_left, "field 'rotate_btn_left' and method 'onClick'");
    target.rotate_btn_left = finder.castView(view, R.id.rotate_btn_left, "field 'rotate_btn_left'");
    // Each listener keeps the binder and the target, and routes the tap back to target.onClick,
    // where the view id picks the rotation direction.
    view.setOnClickListener(new RotateLeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rotate_btn_right, "field 'rotate_btn_right' and method 'onClick'");
    target.rotate_btn_right = finder.castView(view, R.id.rotate_btn_right, "field 'rotate_btn_right'");
    view.setOnClickListener(new RotateRightClickListener(this, target));
  }

  @Override public void unbind(T target) {

    target.cropimageview = null;
    target.rotate_btn_left = null;
    target.rotate_btn_right = null;
  }
}
