/*
 * Runnable posted after a successful order action. It closes the loading indicator and then
 * reloads the fragment, which it reaches through the callback's listener.
 */
package com.dalvitix.ddz.fragment;

class OrderActionFinishTask implements Runnable {

    final OrderActionCallback parent;

    OrderActionFinishTask(OrderActionCallback orderActionCallback) {
        parent = orderActionCallback;
    }

    @Override
    public void run() {
        parent.parent.fragment.dismissLoading();
        parent.parent.fragment.reload();
    }
}
