package com.dalvitix.ddz.activity;

/**
 * Dismisses the progress from the error path, run via the activity handler.
 */
class GoodsInfoErrorRunnable implements Runnable {

    final GoodsInfoErrorCallback2 parent;

    GoodsInfoErrorRunnable(GoodsInfoErrorCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.dismissLoading();
    }
}
