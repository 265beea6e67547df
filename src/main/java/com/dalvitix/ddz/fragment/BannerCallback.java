/*
 * Picks how to handle a reply by reference identity: the Call this callback was built with is
 * compared against the fragment's current bannerCall and bannerAdsCall fields.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.BannerResult;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Answers one home request: the ad list's here, the carousel's through the fragment's onResponse
 * and onFailure. The reply of a request that a later load has replaced is dropped.
 */
class BannerCallback implements Callback<BannerResult> {

    final MainpageFragment fragment;
    final Call<BannerResult> call;

    BannerCallback(MainpageFragment mainpageFragment, Call<BannerResult> call) {
        fragment=mainpageFragment;
        this.call=call;
    }

    @Override
    public void onResponse(Response<BannerResult> response, Retrofit retrofit) {
        if (call == fragment.bannerCall) {
            fragment.onResponse(response, retrofit);
            return;
        }
        if (call != fragment.bannerAdsCall) {
            return;
        }
        // Content is shown and refreshing is cleared before the event check, so a rejected event
        // still ends the refresh state.
        fragment.showContent();
        fragment.refreshing = false;
        BannerResult bannerResult = response.body();
        if (fragment.isSuccess(bannerResult.getEvent().intValue())) {
            // Clearing first keeps a repeated load from duplicating entries. The adapter then
            // receives the whole list at once through replaceAll.
            fragment.adapterBanners.clear();
            fragment.adapterBanners.addAll(response.body().getObj());
            fragment.adapter.replaceAll(fragment.adapterBanners);

        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (call == fragment.bannerCall) {
            fragment.onFailure(t);
            return;
        }
        if (call != fragment.bannerAdsCall) {
            return;
        }
        fragment.showContent();
        // A failed ad request only ends the loading state and leaves the current ad list as it is.
        fragment.refreshing = false;
    }
}
