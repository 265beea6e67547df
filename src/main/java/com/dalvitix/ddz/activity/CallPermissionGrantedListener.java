/*
 * Reads the phone from activity.goodsInfo only when run, then hands it to CallPhoneRunnable and
 * runs that at once on the calling thread.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.utils.CallPhoneRunnable;

/**
 * Runs once the call permission is granted and dials the phone of the goods' seller.
 */
class CallPermissionGrantedListener implements Runnable {
  final GoodsInfoActivity activity;

  CallPermissionGrantedListener(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    new CallPhoneRunnable(activity, activity.goodsInfo.getPhone()).run();
  }
}
