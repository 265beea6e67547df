package com.dalvitix.ddz.activity;

class OnCartSuccessCallback implements io.realm.r {
    final PurchaseDetialActivity activity;

    OnCartSuccessCallback(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.dismissLoading();
        activity.openUri("tileRetail://shoppingcar");
    }
}
