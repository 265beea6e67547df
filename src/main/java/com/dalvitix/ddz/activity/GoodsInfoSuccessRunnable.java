package com.dalvitix.ddz.activity;

/**
 * Posted to GoodsInfoActivity.handler so dismissProgress runs on that handler's thread.
 */
class GoodsInfoSuccessRunnable implements Runnable {

    final GoodsInfoSuccessCallback parent;

    GoodsInfoSuccessRunnable(GoodsInfoSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
