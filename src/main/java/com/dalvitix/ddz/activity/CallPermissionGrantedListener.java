package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.net.Uri;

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
    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.goodsInfo.getPhone())));
  }
}
