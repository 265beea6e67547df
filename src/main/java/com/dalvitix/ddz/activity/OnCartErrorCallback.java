/*
 * Error callback for the add-to-cart transaction: it closes the loading indicator first and then
 * passes the error to the activity.
 */
package com.dalvitix.ddz.activity;

class OnCartErrorCallback implements io.realm.Realm.Transaction.OnError {
    final PurchaseDetialActivity activity;

    OnCartErrorCallback(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {

        activity.dismissLoading();
        activity.handleError(error);
    }
}
