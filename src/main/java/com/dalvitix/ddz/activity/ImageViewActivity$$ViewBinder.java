/*
 * Binds ImageViewActivity's one image view. bind finds the required view by id in the source and
 * stores it on the target field, and unbind clears that field again.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

public class ImageViewActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.ImageViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.finishProfileShopimg = finder.castView((View) finder.findRequiredView(source, R.id.finish_profile_shopimg, "field 'finishProfileShopimg'"), R.id.finish_profile_shopimg, "field 'finishProfileShopimg'");
  }

  @Override public void unbind(final T target) {
    target.finishProfileShopimg = null;
  }
}
