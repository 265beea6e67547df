/*
 * Runnable that turns on the fragment's swipe-refresh spinner, suitable for posting so it runs
 * once the view is ready.
 */
package com.dalvitix.ddz.fragment;

class ListStartRefreshTask implements Runnable {
    final BaseRecyclerListFragment fragment;

    ListStartRefreshTask(BaseRecyclerListFragment baseRecyclerListFragment) {
        fragment = baseRecyclerListFragment;
    }

    @Override
    public void run() {
        fragment.swipeRefresh.setRefreshing(true);
    }
}
