package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding for FindSupplyShopActivity. The view passed in tells onClick
 * which control fired.
 */
class FindSupplyShopSecondClickListener extends DebouncingOnClickListener {
  final FindSupplyShopActivity$$ViewBinder binder;
  final FindSupplyShopActivity activity;

  FindSupplyShopSecondClickListener(FindSupplyShopActivity$$ViewBinder binder, FindSupplyShopActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
