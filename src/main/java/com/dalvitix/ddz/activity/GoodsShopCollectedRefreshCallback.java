package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Handles a shop bookmark status reply for the goods page. On success it opens the find-supply
 * shop screen by URI with the goods' shop name, id, phone and the returned bookmark flag. A
 * failure only hides the loading indicator.
 */
class GoodsShopCollectedRefreshCallback implements Callback<Result<ShopCollectedStatus>> {
  final GoodsInfoActivity activity;

  GoodsShopCollectedRefreshCallback(GoodsInfoActivity activity) {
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
      String isclTemp = response.body().getObj().getIsCollected();
      // Each value is appended without change; for example, name B, id 9, phone 456 and flag 0
      // give ...?shopname=B&shopid=9&phone=456&bookmarked=0.
      String uri = "tileRetail://findsupplyshop?shopname=" + activity.goodsInfo.getWname() + "&shopid=" + activity.goodsInfo.getWid() + "&phone=" + activity.goodsInfo.getPhone() + "&bookmarked=" + isclTemp;
      activity.openUri(uri);
    }
  }
}
