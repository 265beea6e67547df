package com.dalvitix.ddz.activity;

/**
 * Posted by GoodsInfoErrorCallback to hide the loading indicator.
 */
class GoodsInfoHideProgressTask implements Runnable {
  final GoodsInfoErrorCallback callback;

  GoodsInfoHideProgressTask(GoodsInfoErrorCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.activity.dismissLoading();
  }
}
