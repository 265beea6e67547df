/*
 * Binds MineFragment's views from the given source through the ButterKnife finder. Seven views go
 * into fields and nine get click listeners, four of the nine being views also kept in fields. Each
 * listener receives this binder and the target. unbind nulls only the seven fields and leaves the
 * listeners on the views.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MineFragment$$ViewBinder<T extends com.dalvitix.ddz.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when a view is missing, and the description string names the field or
   * method in the message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558809, "field 'shopName' and method 'onClick'");
    // castView checks the found view against the field's type, so a layout change to an
    // incompatible view type fails here at bind time.
    target.shopName = finder.castView(view, 2131558809, "field 'shopName'");
    view.setOnClickListener(new MineShopNameClickListener(this, target));
    view = finder.findRequiredView(source, 2131558808, "field 'shopImg' and method 'onClick'");
    target.shopImg = finder.castView(view, 2131558808, "field 'shopImg'");
    view.setOnClickListener(new MineShopImageClickListener(this, target));
    view = finder.findRequiredView(source, 2131558799, "field 'shopTopIv' and method 'onClick'");
    target.shopTopIv = finder.castView(view, 2131558799, "field 'shopTopIv'");
    view.setOnClickListener(new MineShopTopClickListener(this, target));
    view = finder.findRequiredView(source, 2131558806, "field 'mMainFragmentVersion'");
    target.mMainFragmentVersion = finder.castView(view, 2131558806, "field 'mMainFragmentVersion'");
    view = finder.findRequiredView(source, 2131558805, "field 'versionLine' and method 'onClick'");
    target.versionLine = finder.castView(view, 2131558805, "field 'versionLine'");
    view.setOnClickListener(new MineVersionClickListener(this, target));
    view = finder.findRequiredView(source, 2131558810, "field 'mineServicePhone'");
    target.mineServicePhone = finder.castView(view, 2131558810, "field 'mineServicePhone'");
    view = finder.findRequiredView(source, 2131558811, "field 'mineServiceTime'");
    target.mineServiceTime = finder.castView(view, 2131558811, "field 'mineServiceTime'");
    // The five views from here on are looked up only to receive click listeners; no field keeps
    // them.
    view = finder.findRequiredView(source, 2131558804, "method 'onClick'");
    view.setOnClickListener(new MineAboutClickListener(this, target));
    view = finder.findRequiredView(source, 2131558800, "method 'onClick'");
    view.setOnClickListener(new MineShoppingCarClickListener(this, target));
    view = finder.findRequiredView(source, 2131558801, "method 'onClick'");
    view.setOnClickListener(new MineAddressClickListener(this, target));
    view = finder.findRequiredView(source, 2131558802, "method 'onClick'");
    view.setOnClickListener(new MineChangePassClickListener(this, target));
    view = finder.findRequiredView(source, 2131558807, "method 'onClick'");
    view.setOnClickListener(new MineFeedbackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.shopName = null;
    target.shopImg = null;
    target.shopTopIv = null;
    target.mMainFragmentVersion = null;
    target.versionLine = null;
    target.mineServicePhone = null;
    target.mineServiceTime = null;
  }
}
