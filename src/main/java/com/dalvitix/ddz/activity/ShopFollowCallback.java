/*
 * Handles the follow or unfollow reply for a shop. On success it flips collectStatus between "1"
 * and "0", shows the matching toast and refreshes the follow view. A failure goes to the error
 * handler.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

class ShopFollowCallback implements retrofit.Callback<Result> {

  final FindSupplyShopActivity activity;

  ShopFollowCallback(FindSupplyShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(retrofit.Response<Result> response, retrofit.Retrofit retrofit) {
    if (activity.isSuccess(response.body().getEvent())) {
      // Only "1" becomes "0"; any other value becomes "1".
      activity.collectStatus = activity.collectStatus.equals("1") ? "0" : "1";
      if (activity.collectStatus.equals("0")) {
        activity.showToast("已取消关注");
      } else {
        activity.showToast("已关注");
      }
      activity.updateCollectView();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    activity.handleError(t);
  }
}
