/*
 * Extends the left/right list binder so the shared views are bound first; the two bottom bars then
 * get their own listeners, and both end in FindSupplyShopActivity.onClick.
 */
package com.dalvitix.ddz.activity;

import butterknife.ButterKnife;

/**
 * Binds the shared left/right views, then routes the call and shop-info bars to onClick.
 */
public class FindSupplyShopActivity$$ViewBinder<T extends FindSupplyShopActivity> extends LeftRightListActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // callMe and shopInfo are read from target, not looked up, so they must already be set when
    // this line runs.
    target.callMe.setOnClickListener(new FindSupplyShopCallClickListener(this, target));
    target.shopInfo.setOnClickListener(new FindSupplyShopInfoBarClickListener(this, target));
  }
}
