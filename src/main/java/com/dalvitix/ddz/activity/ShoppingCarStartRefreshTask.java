/*
 * Turns on the cart's pull-to-refresh spinner; as a Runnable it can be posted to run later.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarStartRefreshTask implements Runnable {
	final ShoppingCarActivity activity;

	ShoppingCarStartRefreshTask(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.mSwipeRefreshLayout.setRefreshing(true);
	}
}
