/*
 * Keeps the binder and activity from construction. Like the other Purchase click listeners, it
 * ends in PurchaseActivity.onClick, which decides what to do from the view alone.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as PurchaseAddImageClickListener for another view; rapid repeat taps are dropped.
 */
class PurchaseDeleteThirdClickListener extends DebouncingOnClickListener {
    final PurchaseActivity$$ViewBinder binder;
    final PurchaseActivity activity;

    PurchaseDeleteThirdClickListener(PurchaseActivity$$ViewBinder binder, PurchaseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
