/*
 * A Runnable that, when run, shows a fixed toast on the given FindSupplyShopActivity; it holds no
 * other state.
 */
package com.dalvitix.ddz.activity;

class FindSupplyShopPermissionDeniedTask implements Runnable {
  final FindSupplyShopActivity activity;

  FindSupplyShopPermissionDeniedTask(FindSupplyShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showToast("没有权限");
  }
}
