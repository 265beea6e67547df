/*
 * Posted by the upload handler once every pending upload is done; it submits the checked orders.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarReloadRunnable implements Runnable {
	final ShoppingCarHandler handler;

	ShoppingCarReloadRunnable(ShoppingCarHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.submitCheckedOrders();
	}
}
