package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing drops a click that follows another too closely. Accepted clicks go to
 * the activity's onClick.
 */
class OrderDetailClickListener extends DebouncingOnClickListener {
    final OrderDetialActivity$$ViewBinder viewBinder;
    final OrderDetialActivity activity;

    OrderDetailClickListener(OrderDetialActivity$$ViewBinder orderDetialActivity$$ViewBinder, OrderDetialActivity orderDetialActivity) {
        this.viewBinder = orderDetialActivity$$ViewBinder;
        this.activity = orderDetialActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
