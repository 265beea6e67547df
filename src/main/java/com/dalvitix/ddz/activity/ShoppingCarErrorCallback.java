/*
 * Hands the error from a failed Realm transaction on the cart screen to the activity's common
 * error handling.
 */
package com.dalvitix.ddz.activity;

class ShoppingCarErrorCallback implements io.realm.Realm.Transaction.OnError {
    final ShoppingCarActivity activity;

    ShoppingCarErrorCallback(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {

        activity.handleError(e);
    }
}
