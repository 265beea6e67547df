/*
 * Runnable that RecyclerPageCallback posts 500 ms after each response. It only calls the
 * fragment's refreshAdapter.
 */
package com.dalvitix.ddz.fragment;

class RecyclerDelayedFinishTask implements Runnable {
    final RecyclerPageCallback parent;

    RecyclerDelayedFinishTask(RecyclerPageCallback recyclerLoadDataCallback) {
        parent=recyclerLoadDataCallback;
    }

    @Override
    public void run() {
        parent.fragment.refreshAdapter();
    }
}
