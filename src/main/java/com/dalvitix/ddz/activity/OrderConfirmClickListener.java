/*
 * Forwards clicks from views bound by OrderConfirmActivity$$ViewBinder to
 * OrderConfirmActivity.onClick, while butterknife's debouncing base class ignores a click that
 * closely follows another.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderConfirmClickListener extends DebouncingOnClickListener {

    final OrderConfirmActivity$$ViewBinder binder;
    final OrderConfirmActivity activity;

    OrderConfirmClickListener(OrderConfirmActivity$$ViewBinder viewBinder, OrderConfirmActivity orderConfirmActivity) {
        binder = viewBinder;
        activity = orderConfirmActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
