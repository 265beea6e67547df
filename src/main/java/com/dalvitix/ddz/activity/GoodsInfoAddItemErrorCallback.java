/*
 * Error callback for a Realm transaction of GoodsInfoActivity: it posts a
 * GoodsInfoHideProgressTask to activity.handler, then passes the throwable to the activity's
 * handleError right away.
 */
package com.dalvitix.ddz.activity;

import io.realm.Realm;

class GoodsInfoAddItemErrorCallback implements Realm.Transaction.OnError {
  final GoodsInfoActivity activity;

  GoodsInfoAddItemErrorCallback(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable throwable) {
    // Loading is hidden through the activity's handler, so it runs on that handler's thread.
    activity.handler.post(new GoodsInfoHideProgressTask(this));
    activity.handleError(throwable);
  }
}
