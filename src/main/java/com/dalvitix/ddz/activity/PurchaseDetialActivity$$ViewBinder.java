/*
 * Binds the purchase detail screen's offer list view onto the activity's purcharse_detial_lsit
 * field in bind, and sets that field back to null in unbind.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseDetialActivity$$ViewBinder<T extends PurchaseDetialActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131558682, "field 'purcharse_detial_lsit'");
    target.purcharse_detial_lsit = finder.castView(view, 2131558682, "field 'purcharse_detial_lsit'");
  }

  @Override public void unbind(T target) {
    target.purcharse_detial_lsit = null;
  }
}
