package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click binding. It also passes the clicked view to ShoppingCarActivity.onClick.
 */
class ShoppingCarSecondClickListener extends DebouncingOnClickListener {
    final ShoppingCarActivity$$ViewBinder binder;
    final ShoppingCarActivity activity;

    ShoppingCarSecondClickListener(ShoppingCarActivity$$ViewBinder shoppingCarActivity$$ViewBinder, ShoppingCarActivity target) {
        this.binder = shoppingCarActivity$$ViewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
