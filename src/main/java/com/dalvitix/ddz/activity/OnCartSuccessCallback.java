/*
 * Success callback for the add-to-cart transaction: once the write has committed, it closes the
 * loading indicator and opens the cart screen.
 */
package com.dalvitix.ddz.activity;

class OnCartSuccessCallback implements io.realm.Realm.Transaction.OnSuccess {
    final PurchaseDetialActivity activity;

    OnCartSuccessCallback(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        activity.dismissLoading();
        activity.openUri("tileRetail://shoppingcar");
    }
}
