/*
 * Error callback for a Realm transaction on the goods screen. It passes itself to
 * GoodsInfoNewSupplyErrorRunnable so the posted task can reach the activity through parent, and it
 * reports the throwable with handleError.
 */
package com.dalvitix.ddz.activity;

/**
 * The error path posts the same progress dismissal, then passes the throwable on.
 */
class GoodsInfoNewSupplyErrorCallback implements io.realm.Realm.Transaction.OnError {

    final GoodsInfoActivity activity;

    GoodsInfoNewSupplyErrorCallback(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {

        // The dismissal is posted to the handler, but handleError is called directly on this
        // thread.
        activity.handler.post(new GoodsInfoNewSupplyErrorRunnable(this));
        activity.handleError(throwable);
    }
}
