/*
 * Turns off the cart's pull-to-refresh spinner. It is the counterpart of
 * ShoppingCarStartRefreshTask and can be posted to run later.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarStopRefreshTask implements Runnable {
    final ShoppingCarActivity activity;

    ShoppingCarStopRefreshTask(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSwipeRefreshLayout.setRefreshing(false);
    }
}
