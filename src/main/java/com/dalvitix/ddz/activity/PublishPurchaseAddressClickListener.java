/*
 * Keeps the PublishPurchaseActivity binder and activity from construction. All four
 * PublishPurchase click listeners end in the same onClick, so that method alone decides the action
 * from the view it receives.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a bound view; the tapped view is passed on to the activity's onClick.
 */
class PublishPurchaseAddressClickListener extends DebouncingOnClickListener {
    final PublishPurchaseActivity$$ViewBinder binder;
    final PublishPurchaseActivity activity;

    PublishPurchaseAddressClickListener(PublishPurchaseActivity$$ViewBinder binder, PublishPurchaseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
