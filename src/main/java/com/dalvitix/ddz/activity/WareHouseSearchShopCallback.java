/*
 * Handles the collected-state reply for a shop picked in the warehouse search. The loading
 * indicator is dismissed on either outcome. A failure goes to handleError, and a successful event
 * leads to openUri with the shop's own fields as query parameters.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;
import com.dalvitix.ddz.entity.WareHoseObj;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Opens a searched seller's shop with the collected state the server replied.
 */
class WareHouseSearchShopCallback implements Callback<Result<ShopCollectedStatus>> {
    final MyWareHouseSearchActivity activity;
    final WareHoseObj warehouse;

    WareHouseSearchShopCallback(MyWareHouseSearchActivity activity, WareHoseObj warehouse) {
        this.activity = activity;
        this.warehouse = warehouse;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissLoading();
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<ShopCollectedStatus>> response, Retrofit retrofit) {
        activity.dismissLoading();
        if (activity.isSuccess(response.body().getEvent())) {
            // Each field goes in as it stands, and the server's isCollected is passed on as the
            // bookmarked parameter, so obj must be present whenever the event is a success.
            activity.openUri("tileRetail://findsupplyshop?shopname=" + warehouse.getName()
                    + "&shopid=" + warehouse.getId() + "&phone=" + warehouse.getPhone()
                    + "&bookmarked=" + response.body().getObj().getIsCollected());
        }
    }
}
