package com.dalvitix.ddz.activity;

/**
 * The error path posts the same progress dismissal, then passes the throwable on.
 */
class GoodsInfoErrorCallback2 implements io.realm.Realm.Transaction.OnError {

    final GoodsInfoActivity activity;

    GoodsInfoErrorCallback2(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {

        // The dismissal is posted to the handler, but handleError is called directly on this
        // thread.
        activity.handler.post(new GoodsInfoErrorRunnable(this));
        activity.handleError(throwable);
    }
}
