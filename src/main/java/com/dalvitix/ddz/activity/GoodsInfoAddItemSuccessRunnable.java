/*
 * Keeps the success callback, not the activity, and when run reaches GoodsInfoActivity through
 * parent.activity to call dismissLoading.
 */
package com.dalvitix.ddz.activity;

/**
 * Dismisses progress via the activity handler for GoodsInfoAddItemSuccessCallback.
 */
class GoodsInfoAddItemSuccessRunnable implements Runnable {

    final GoodsInfoAddItemSuccessCallback parent;

    GoodsInfoAddItemSuccessRunnable(GoodsInfoAddItemSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
