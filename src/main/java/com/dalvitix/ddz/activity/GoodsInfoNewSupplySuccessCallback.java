/*
 * Realm success callback whose posted task reaches the activity through this object's activity
 * field, because GoodsInfoNewSupplySuccessRunnable holds the callback, not the activity.
 */
package com.dalvitix.ddz.activity;

/**
 * Dialog-free callback: it posts the progress dismissal to the activity handler, then opens the
 * cart.
 */
class GoodsInfoNewSupplySuccessCallback implements io.realm.Realm.Transaction.OnSuccess {

    final GoodsInfoActivity activity;

    GoodsInfoNewSupplySuccessCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        // The dismissal runs later via the handler; openShoppingCar is called right away on this
        // thread.
        activity.handler.post(new GoodsInfoNewSupplySuccessRunnable(this));
        activity.openShoppingCar();
    }
}
