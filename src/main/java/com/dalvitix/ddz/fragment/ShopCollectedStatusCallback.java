/*
 * Finishes a jump from MyWareHouseFragment to a supply shop by opening the findsupplyshop link
 * once the server reports whether the shop is bookmarked. The shop name and id come from the
 * constructor, while the phone comes from the WareHoseObj, so the caller must supply all three.
 * The loading indicator is hidden on both outcomes, and a failure goes to handleError.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;
import com.dalvitix.ddz.entity.WareHoseObj;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ShopCollectedStatusCallback implements Callback<Result<ShopCollectedStatus>> {

    final MyWareHouseFragment fragment;

    final String shopName;

    final String shopId;

    final WareHoseObj warehouse;

    ShopCollectedStatusCallback(MyWareHouseFragment fr, String name, String id, WareHoseObj ware) {
        fragment = fr;
        shopName = name;
        shopId = id;
        warehouse = ware;
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.dismissLoading();
        fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<ShopCollectedStatus>> response, Retrofit retrofit) {
        fragment.dismissLoading();
        if (fragment.isSuccess(response.body().getEvent())) {
            String status = response.body().getObj().getIsCollected();
            // The values are concatenated in order. For example, name A and id 7 give
            // findsupplyshop?shopname=A&shopid=7&phone=…&bookmarked= followed by the server's
            // flag.
            fragment.openUri("tileRetail://findsupplyshop" +
                    "?shopname=" + shopName +
                    "&shopid=" + shopId +
                    "&phone=" + warehouse.getPhone() +
                    "&bookmarked=" + status);
        }
    }
}
