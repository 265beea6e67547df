/*
 * Binds the six views of the purchase comment screen onto fields of a PurchaseCommentActivity, and
 * clears them again. bind looks up each view with findRequiredView and casts it to the field's
 * type with castView. It also gives the commit button a PurchaseCommentClickListener built from
 * this binder and the target. unbind sets the same six fields back to null.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PurchaseCommentActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.PurchaseCommentActivity> implements ViewBinder<T> {
  /**
   * Each lookup and its cast pass the same number and the same description string; the description
   * names the field, for the Finder's error when a required view is absent.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131558677, "field 'shopinfoPriceStar'");
    target.shopinfoPriceStar = finder.castView(view, 2131558677, "field 'shopinfoPriceStar'");
    view = (View) finder.findRequiredView(source, 2131558678, "field 'shopinfoSpeedStar'");
    target.shopinfoSpeedStar = finder.castView(view, 2131558678, "field 'shopinfoSpeedStar'");
    view = (View) finder.findRequiredView(source, 2131558679, "field 'shopinfoServiceStar'");
    target.shopinfoServiceStar = finder.castView(view, 2131558679, "field 'shopinfoServiceStar'");
    view = (View) finder.findRequiredView(source, 2131558680, "field 'purchaseCommentDetial'");
    target.purchaseCommentDetial = finder.castView(view, 2131558680, "field 'purchaseCommentDetial'");
    view = (View) finder.findRequiredView(source, 2131558676, "field 'purchaseCommentRating'");
    target.purchaseCommentRating = finder.castView(view, 2131558676, "field 'purchaseCommentRating'");
    // This description names both the field and onClick because this one view is bound and also
    // receives a click listener; the listener is set on the looked-up view, the same object the
    // field now holds.
    view = (View) finder.findRequiredView(source, 2131558681, "field 'purcharseCommentCommit' and method 'onClick'");
    target.purcharseCommentCommit = finder.castView(view, 2131558681, "field 'purcharseCommentCommit'");
    view.setOnClickListener(
      new PurchaseCommentClickListener(this, target)
    );
  }

  /**
   * Nulling every bound field drops the view references; the activity must not use these fields
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.shopinfoPriceStar = null;
    target.shopinfoSpeedStar = null;
    target.shopinfoServiceStar = null;
    target.purchaseCommentDetial = null;
    target.purchaseCommentRating = null;
    target.purcharseCommentCommit = null;
  }
}
