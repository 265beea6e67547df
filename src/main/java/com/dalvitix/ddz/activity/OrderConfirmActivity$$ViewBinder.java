/*
 * ButterKnife binder for OrderConfirmActivity. bind looks up three required views in source and
 * casts them into the target's list, price and button fields. It also wires the button's clicks to
 * OrderConfirmClickListener. unbind nulls the same three fields. findRequiredView throws when a
 * view is absent, so the bound layout must contain all three.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558914, "field 'orderConfirmList'");
    target.orderConfirmList = finder.castView(view, 2131558914, "field 'orderConfirmList'");
    view = finder.findRequiredView(source, 2131558912, "field 'orderConfirmPrice'");
    target.orderConfirmPrice = finder.castView(view, 2131558912, "field 'orderConfirmPrice'");
    view = finder.findRequiredView(source, 2131558913, "field 'orderConfirmListButton' and method 'onClick'");
    target.orderConfirmListButton = finder.castView(view, 2131558913, "field 'orderConfirmListButton'");
    // The listener gets both this binder and the target, so clicks reach the activity after
    // binding.
    view.setOnClickListener(new OrderConfirmClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's view references once the views are unbound.
    target.orderConfirmList = null;
    target.orderConfirmPrice = null;
    target.orderConfirmListButton = null;
  }
}
