package com.dalvitix.ddz.activity;

/**
 * Dismisses progress via the activity handler for GoodsInfoSuccessCallbackAlt.
 */
class GoodsInfoSuccessAltRunnable implements Runnable {

    final GoodsInfoSuccessCallbackAlt parent;

    GoodsInfoSuccessAltRunnable(GoodsInfoSuccessCallbackAlt parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
