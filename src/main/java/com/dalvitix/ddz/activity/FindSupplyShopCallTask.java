package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.net.Uri;

/**
 * Runs once the call permission is granted and dials the shop.
 */
class FindSupplyShopCallTask implements Runnable {
  final FindSupplyShopActivity activity;

  FindSupplyShopCallTask(FindSupplyShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.phone)));
  }
}
