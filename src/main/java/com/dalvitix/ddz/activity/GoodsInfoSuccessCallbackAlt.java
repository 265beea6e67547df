package com.dalvitix.ddz.activity;

/**
 * Same steps as GoodsInfoSuccessCallback: a posted dismissal, then openShoppingCar.
 */
class GoodsInfoSuccessCallbackAlt implements io.realm.r {

    final GoodsInfoActivity activity;

    GoodsInfoSuccessCallbackAlt(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.handler.post(new GoodsInfoSuccessAltRunnable(this));
        activity.openShoppingCar();
    }
}
