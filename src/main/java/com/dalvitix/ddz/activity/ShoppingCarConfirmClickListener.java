/*
 * Keeps the ShoppingCarActivity binder and activity from construction. Like the check-all listener
 * it ends in ShoppingCarActivity.onClick, which alone decides the action from the view it
 * receives.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding of the confirm button. It also passes the clicked view to
 * ShoppingCarActivity.onClick.
 */
class ShoppingCarConfirmClickListener extends DebouncingOnClickListener {
    final ShoppingCarActivity$$ViewBinder binder;
    final ShoppingCarActivity activity;

    ShoppingCarConfirmClickListener(ShoppingCarActivity$$ViewBinder binder, ShoppingCarActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
