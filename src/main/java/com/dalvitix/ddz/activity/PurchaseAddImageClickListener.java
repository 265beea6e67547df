/*
 * Keeps the PurchaseActivity binder and activity from construction. Every Purchase click listener
 * ends in the same onClick, which alone decides the action from the view it gets.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a bound view; the tapped view goes to the activity's onClick.
 */
class PurchaseAddImageClickListener extends DebouncingOnClickListener {
    final PurchaseActivity$$ViewBinder binder;
    final PurchaseActivity activity;

    PurchaseAddImageClickListener(PurchaseActivity$$ViewBinder binder, PurchaseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
