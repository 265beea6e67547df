/*
 * Handles the reply to the wholesale-collected check started by ShopJumpClickListener. On success
 * it opens the supply-shop screen by uri, passing the order's shop name, shop id, phone and the
 * collected flag.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ShopCollectedCallback implements Callback<Result<ShopCollectedStatus>> {

    final ShopJumpClickListener listener;

    ShopCollectedCallback(ShopJumpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure only hides the loading indicator, so no navigation happens.
        listener.activity.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result<ShopCollectedStatus>> response,
                           Retrofit retrofit) {
        listener.activity.dismissLoading();
        if (listener.activity.isSuccess(response.body().getEvent())) {
            // The flag is passed as the raw server string. For example, name A, id 5, phone 123
            // and flag 1 give shopname=A&shopid=5&phone=123&bookmarked=1 after the scheme prefix.
            String isCollected = response.body().getObj().getIsCollected();
            listener.activity.openUri("tileRetail://findsupplyshop?shopname="
                    + listener.activity.order.getWname() + "&shopid="
                    + listener.activity.order.getWid() + "&phone="
                    + listener.activity.order.getPhone() + "&bookmarked="
                    + isCollected);
        }
    }
}
