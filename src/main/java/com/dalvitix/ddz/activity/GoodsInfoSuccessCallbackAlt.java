package com.dalvitix.ddz.activity;

/**
 * Same steps as GoodsInfoSuccessCallback: a posted dismissal, then openShoppingCar.
 */
class GoodsInfoSuccessCallbackAlt implements io.realm.Realm.Transaction.OnSuccess {

    final GoodsInfoActivity activity;

    GoodsInfoSuccessCallbackAlt(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        activity.handler.post(new GoodsInfoSuccessAltRunnable(this));
        activity.openShoppingCar();
    }
}
