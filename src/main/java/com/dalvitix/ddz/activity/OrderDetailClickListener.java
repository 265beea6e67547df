/*
 * Click listener that forwards clicks on order detail views to OrderDetialActivity.onClick.
 * DebouncingOnClickListener filters out rapid repeat clicks.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
    final OrderDetialActivity$$ViewBinder viewBinder;
    final OrderDetialActivity activity;

    OrderDetailClickListener(OrderDetialActivity$$ViewBinder viewBinder, OrderDetialActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
