/*
 * Realm OnSuccess callback that dismisses the detail activity's loading indicator and then opens
 * the shopping-car route through openUri.
 */
package com.dalvitix.ddz.activity;

import io.realm.Realm;

class CartSaveSuccessHandler implements Realm.Transaction.OnSuccess {
    final PurchaseDetialActivity activity;

    CartSaveSuccessHandler(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.dismissLoading();
        this.activity.openUri("tileRetail://shoppingcar");
    }
}
