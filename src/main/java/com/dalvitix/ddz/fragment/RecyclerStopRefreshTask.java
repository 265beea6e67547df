/*
 * Runnable that turns off the BaseRecyclerListFragment's swipe-refresh spinner, suitable for
 * posting to the UI thread.
 */
package com.dalvitix.ddz.fragment;

class RecyclerStopRefreshTask implements Runnable {

    final BaseRecyclerListFragment fragment;

    RecyclerStopRefreshTask(BaseRecyclerListFragment baseRecyclerListFragment) {
        fragment = baseRecyclerListFragment;
    }

    @Override
    public void run() {
        fragment.swipeRefresh.setRefreshing(false);
    }
}
