/*
 * Keeps the binder and activity given at construction, and hands each click the ButterKnife
 * debouncer lets through straight to GoodsInfoActivity.onClick, which gets the tapped view as its
 * only input.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for GoodsInfoActivity. The view passed in tells onClick which
 * control fired.
 */
class GoodsInfoRightButtonClickListener extends DebouncingOnClickListener {
  final GoodsInfoActivity$$ViewBinder binder;
  final GoodsInfoActivity activity;

  GoodsInfoRightButtonClickListener(GoodsInfoActivity$$ViewBinder binder, GoodsInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
