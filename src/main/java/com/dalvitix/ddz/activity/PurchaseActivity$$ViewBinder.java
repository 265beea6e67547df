/*
 * Finds each view of the image-picking purchase screen in the source, casts it into the matching
 * field of the target, and connects the add button, the three delete buttons and the next button
 * to the target's single onClick. bind fills twelve fields and unbind sets the same twelve back to
 * null, so bind must run before any of them is read.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PurchaseActivity$$ViewBinder<T extends PurchaseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the view is missing, so the bound
    // fields need no null checks until unbind.
    view = finder.findRequiredView(source, 2131558665, "field 'purchaseAddIb' and method 'onClick'");
    target.purchaseAddIb = finder.castView(view, 2131558665, "field 'purchaseAddIb'");
    // DebouncingOnClickListener ignores a click right after another, so a double tap on add does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558664, "field 'purchaseAddLinear'");
    target.purchaseAddLinear = finder.castView(view, 2131558664, "field 'purchaseAddLinear'");
    // Each delete button goes to the same onClick, which removes the image at that slot's index.
    view = finder.findRequiredView(source, 2131558667, "field 'delete1' and method 'onClick'");
    target.delete1 = finder.castView(view, 2131558667, "field 'delete1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image and holder views only receive fields and no listener; refreshImages changes their
    // bitmap and visibility.
    view = finder.findRequiredView(source, 2131558668, "field 'purcharseImg1'");
    target.purcharseImg1 = finder.castView(view, 2131558668, "field 'purcharseImg1'");
    view = finder.findRequiredView(source, 2131558666, "field 'hodler1'");
    target.hodler1 = finder.castView(view, 2131558666, "field 'hodler1'");
    view = finder.findRequiredView(source, 2131558670, "field 'delete2' and method 'onClick'");
    target.delete2 = finder.castView(view, 2131558670, "field 'delete2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558671, "field 'purcharseImg2'");
    target.purcharseImg2 = finder.castView(view, 2131558671, "field 'purcharseImg2'");
    view = finder.findRequiredView(source, 2131558669, "field 'hodler2'");
    target.hodler2 = finder.castView(view, 2131558669, "field 'hodler2'");
    view = finder.findRequiredView(source, 2131558673, "field 'delete3' and method 'onClick'");
    target.delete3 = finder.castView(view, 2131558673, "field 'delete3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558674, "field 'purcharseImg3'");
    target.purcharseImg3 = finder.castView(view, 2131558674, "field 'purcharseImg3'");
    view = finder.findRequiredView(source, 2131558672, "field 'hodler3'");
    target.hodler3 = finder.castView(view, 2131558672, "field 'hodler3'");
    view = finder.findRequiredView(source, 2131558675, "field 'purchaseNextIb' and method 'onClick'");
    target.purchaseNextIb = finder.castView(view, 2131558675, "field 'purchaseNextIb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fields only; the listeners stay on the views and keep a reference to target.
   */
  @Override public void unbind(T target) {
    target.purchaseAddIb = null;
    target.purchaseAddLinear = null;
    target.delete1 = null;
    target.purcharseImg1 = null;
    target.hodler1 = null;
    target.delete2 = null;
    target.purcharseImg2 = null;
    target.hodler2 = null;
    target.delete3 = null;
    target.purcharseImg3 = null;
    target.hodler3 = null;
    target.purchaseNextIb = null;
  }
}
