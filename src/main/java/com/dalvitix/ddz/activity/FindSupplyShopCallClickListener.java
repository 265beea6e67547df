/*
 * Attached by the view binder to callMe. doClick passes on the view, and its id R.id.call_me makes
 * FindSupplyShopActivity.onClick request CALL_PHONE with request code 1 before dialling the shop.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for FindSupplyShopActivity. The view passed in tells onClick which
 * control fired.
 */
class FindSupplyShopCallClickListener extends DebouncingOnClickListener {
  final FindSupplyShopActivity$$ViewBinder binder;
  final FindSupplyShopActivity activity;

  FindSupplyShopCallClickListener(FindSupplyShopActivity$$ViewBinder binder, FindSupplyShopActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
