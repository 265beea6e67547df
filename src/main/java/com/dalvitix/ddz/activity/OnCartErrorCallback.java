package com.dalvitix.ddz.activity;

class OnCartErrorCallback implements io.realm.q {
    final PurchaseDetialActivity activity;

    OnCartErrorCallback(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Throwable error) {
        activity.dismissLoading();
        activity.handleError(error);
    }
}
