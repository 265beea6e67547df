/*
 * A Runnable that, when run, shows a fixed toast on the given GoodsInfoActivity; it holds no other
 * state.
 */
package com.dalvitix.ddz.activity;

class GoodsInfoPermissionDeniedTask implements Runnable {
  final GoodsInfoActivity activity;

  GoodsInfoPermissionDeniedTask(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showToast("没有权限");
  }
}
