/*
 * Holds the success callback instead of the activity and, when run, calls dismissLoading on
 * parent.activity; it does nothing else.
 */
package com.dalvitix.ddz.activity;

/**
 * Posted to GoodsInfoActivity.handler so dismissProgress runs on that handler's thread.
 */
class GoodsInfoNewSupplySuccessRunnable implements Runnable {

    final GoodsInfoNewSupplySuccessCallback parent;

    GoodsInfoNewSupplySuccessRunnable(GoodsInfoNewSupplySuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
