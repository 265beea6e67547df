/*
 * Runs on the main thread after a successful cancellation, hiding the loading indicator and then
 * reloading the order list.
 */
package com.dalvitix.ddz.fragment;

class CancelOrderRefreshRunnable implements Runnable {

    final CancelOrderCallback owner;

    CancelOrderRefreshRunnable(CancelOrderCallback lis) {
        owner = lis;
    }

    @Override
    public void run() {
        owner.owner.fragment.dismissLoading();
        owner.owner.fragment.reload();
    }
}
