/*
 * Keeps the error callback and, when the handler runs it, reaches GoodsInfoActivity through
 * parent.activity to call dismissLoading.
 */
package com.dalvitix.ddz.activity;

/**
 * Dismisses the progress from the error path, run via the activity handler.
 */
class GoodsInfoNewSupplyErrorRunnable implements Runnable {

    final GoodsInfoNewSupplyErrorCallback parent;

    GoodsInfoNewSupplyErrorRunnable(GoodsInfoNewSupplyErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
