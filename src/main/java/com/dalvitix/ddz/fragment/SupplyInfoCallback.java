/*
 * Chains two requests for one BannerObj. The first reply's SupplyInfoObj and this callback, which
 * still holds the fragment, params and banner, are passed to ShopCollectedCallback for the second
 * request.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.entity.BannerObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.SupplyInfoObj;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Takes the getSupplyInfo reply, then sends isWholesaleCollected with the same params. The received
 * SupplyInfoObj is passed to ShopCollectedCallback.
 */
class SupplyInfoCallback implements Callback<Result<SupplyInfoObj>> {

    final MainpageFragment fragment;
    final HashMap params;
    /**
     * Never read in this class; ShopCollectedCallback can reach it through its reference to this
     * callback.
     */
    final BannerObj banner;

    SupplyInfoCallback(MainpageFragment mainpageFragment, HashMap params, BannerObj banner) {
        fragment=mainpageFragment;
        this.params=params;
        this.banner=banner;
    }

    @Override
    public void onResponse(Response<Result<SupplyInfoObj>> response, Retrofit retrofit) {
        // The event code is not examined here; the obj is forwarded whatever it holds.
        SupplyInfoObj supplyInfoObj = response.body().getObj();
        ApiClient.getApiService().isWholesaleCollected(params).enqueue(new ShopCollectedCallback(this, supplyInfoObj));
    }

    @Override
    public void onFailure(Throwable t) {
        // Only a network failure closes the loading indicator here. On a response it stays open
        // while the second request runs.
        fragment.handleError(t);
        fragment.dismissLoading();
    }
}
