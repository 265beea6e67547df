/*
 * Keeps the ShoppingCarActivity binder and activity from construction. Both cart click listeners
 * here end in ShoppingCarActivity.onClick, so that method alone decides the action from the view
 * it receives.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that passes the clicked view to ShoppingCarActivity.onClick, so quick
 * repeat taps are dropped.
 */
class ShoppingCarCheckAllClickListener extends DebouncingOnClickListener {
    final ShoppingCarActivity$$ViewBinder binder;
    final ShoppingCarActivity activity;

    ShoppingCarCheckAllClickListener(ShoppingCarActivity$$ViewBinder binder, ShoppingCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
