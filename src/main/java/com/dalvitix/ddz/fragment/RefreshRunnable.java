/*
 * Runnable that sets the list fragment's swipe-refresh indicator to refreshing when it runs.
 */
package com.dalvitix.ddz.fragment;

class RefreshRunnable implements Runnable {
    final BaseListViewFagment fragment;

    RefreshRunnable(BaseListViewFagment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.swipeRefresh.setRefreshing(true);
    }
}
