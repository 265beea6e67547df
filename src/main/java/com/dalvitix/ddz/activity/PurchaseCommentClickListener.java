/*
 * Click listener built by the generated view binder. DebouncingOnClickListener drops rapid repeat
 * taps and passes the others to doClick, which forwards the view to
 * PurchaseCommentActivity.onClick.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseCommentClickListener extends DebouncingOnClickListener {
    final PurchaseCommentActivity$$ViewBinder binder;
    final PurchaseCommentActivity activity;

    PurchaseCommentClickListener(PurchaseCommentActivity$$ViewBinder binder, PurchaseCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
