package com.dalvitix.ddz.activity;

/**
 * Posted by GoodsInfoAddItemErrorCallback to hide the loading indicator.
 */
class GoodsInfoHideProgressTask implements Runnable {
  final GoodsInfoAddItemErrorCallback callback;

  GoodsInfoHideProgressTask(GoodsInfoAddItemErrorCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.activity.dismissLoading();
  }
}
