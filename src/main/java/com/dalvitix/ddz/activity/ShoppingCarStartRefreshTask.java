package com.dalvitix.ddz.activity;

/**
 * RefreshTask
 */
class ShoppingCarStartRefreshTask implements Runnable {
	/**
	 * Runnable that shows the swipe-refresh spinner. It pairs with ShoppingCarStopRefreshTask.
	 */
	final ShoppingCarActivity activity;

	ShoppingCarStartRefreshTask(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mSwipeRefreshLayout.setRefreshing(true);
	}
}
