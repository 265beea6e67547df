/*
 * Keeps the binder and activity from construction. Like the address, publish and voice-input
 * listeners, it ends in PublishPurchaseActivity.onClick, which decides the action from the view
 * alone.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as PublishPurchaseAddressClickListener for another view; debouncing drops rapid repeat taps.
 */
class PublishPurchaseVoiceDeleteClickListener extends DebouncingOnClickListener {
    final PublishPurchaseActivity$$ViewBinder binder;
    final PublishPurchaseActivity activity;

    PublishPurchaseVoiceDeleteClickListener(PublishPurchaseActivity$$ViewBinder binder, PublishPurchaseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
