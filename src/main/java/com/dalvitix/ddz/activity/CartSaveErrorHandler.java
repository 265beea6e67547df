/*
 * Realm OnError callback that dismisses the detail activity's loading indicator and then passes
 * the Throwable to its handleError.
 */
package com.dalvitix.ddz.activity;

import io.realm.Realm;

class CartSaveErrorHandler implements Realm.Transaction.OnError {
    final PurchaseDetialActivity activity;

    CartSaveErrorHandler(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        this.activity.dismissLoading();
        this.activity.handleError(error);
    }
}
