/*
 * Handles the bookmark status reply on the shop info page. On success it opens the find-supply
 * shop screen by URI, passing the activity's shop name, id and phone plus the returned bookmark
 * flag. A failure only hides the loading indicator.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ShopCollectedStatusCallback implements Callback<Result<ShopCollectedStatus>> {
  final FindSupplyShopInfoActivity activity;

  ShopCollectedStatusCallback(FindSupplyShopInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable t) {
    activity.dismissLoading();
  }

  @Override
  public void onResponse(Response<Result<ShopCollectedStatus>> response, Retrofit retrofit) {
    activity.dismissLoading();
    if (activity.isSuccess(response.body().getEvent())) {
      String isCollected = response.body().getObj().getIsCollected();
      String uri = "tileRetail://findsupplyshop?shopname=" + activity.shopName + "&shopid=" + activity.shopId + "&phone=" + activity.shopPhone + "&bookmarked=" + isCollected;
      activity.openUri(uri);
    }
  }
}
