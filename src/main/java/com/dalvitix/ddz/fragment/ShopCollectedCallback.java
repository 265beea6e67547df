/*
 * Receives whether a shop is bookmarked for a SupplyInfoCallback, whose fragment and banner it
 * reads. It always hides the loading indicator; on a successful event it opens the supply-shop
 * page with the supply's name and phone, the banner's wid as shop id and the bookmark flag as
 * query values. A failed call reports the error and then hides the loader.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;
import com.dalvitix.ddz.entity.SupplyInfoObj;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ShopCollectedCallback implements Callback<Result<ShopCollectedStatus>> {
    final SupplyInfoCallback owner;
    final SupplyInfoObj supply;

    ShopCollectedCallback(SupplyInfoCallback owner, SupplyInfoObj supply) {
        this.owner = owner;
        this.supply = supply;
    }

    @Override
    public void onResponse(Response<Result<ShopCollectedStatus>> response, Retrofit retrofit) {
        owner.fragment.dismissLoading();
        Result<ShopCollectedStatus> result = response.body();
        if (owner.fragment.isSuccess(result.getEvent())) {
            // Reads body() again; it is the same reply already held in result.
            String isCollected = response.body().getObj().getIsCollected();
            owner.fragment.openUri("tileRetail://findsupplyshop?shopname=" + supply.getName()
                    + "&shopid=" + owner.banner.getWid() + "&phone=" + supply.getPhone()
                    + "&bookmarked=" + isCollected);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        owner.fragment.handleError(t);
        owner.fragment.dismissLoading();
    }
}
