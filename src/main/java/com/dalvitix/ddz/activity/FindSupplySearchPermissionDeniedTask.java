/*
 * A Runnable that, when run, shows a fixed toast on the given FindSupplySearchActivity; it holds
 * no other state.
 */
package com.dalvitix.ddz.activity;

class FindSupplySearchPermissionDeniedTask implements Runnable {
  final FindSupplySearchActivity activity;

  FindSupplySearchPermissionDeniedTask(FindSupplySearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showToast("没有权限");
  }
}
