/*
 * openShoppingCar is called directly while the dismissal waits in the handler queue, so when this
 * runs on the handler's thread the cart opens before the dialog closes.
 */
package com.dalvitix.ddz.activity;

/**
 * Same steps as GoodsInfoNewSupplySuccessCallback: a posted dismissal, then openShoppingCar.
 */
class GoodsInfoAddItemSuccessCallback implements io.realm.Realm.Transaction.OnSuccess {

    final GoodsInfoActivity activity;

    GoodsInfoAddItemSuccessCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        activity.handler.post(new GoodsInfoAddItemSuccessRunnable(this));
        activity.openShoppingCar();
    }
}
