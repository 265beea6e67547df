/*
 * Runnable that turns off the BaseListViewFagment's swipe-refresh spinner, suitable for posting to
 * the UI thread.
 */
package com.dalvitix.ddz.fragment;

class ListStopRefreshTask implements Runnable {

    final BaseListViewFagment fragment;

    ListStopRefreshTask(BaseListViewFagment baseListViewFagment) {
        fragment = baseListViewFagment;
    }

    @Override
    public void run() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
