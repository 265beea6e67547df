package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.BannerResult;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class BannerCallback implements Callback<BannerResult> {

    final MainpageFragment fragment;

    BannerCallback(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }

    @Override
    public void onResponse(Response<BannerResult> response, Retrofit retrofit) {
        // Content is shown and refreshing is cleared on both outcomes, before the event is
        // checked.
        fragment.showContent();
        fragment.refreshing = false;
        BannerResult bannerResult = response.body();
        if (fragment.isSuccess(bannerResult.getEvent().intValue())) {
            // Banners are replaced, not appended, and the new list is then handed to the adapter.
            fragment.adapterBanners.clear();
            fragment.adapterBanners.addAll(response.body().getObj());
            fragment.adapter.replaceAll(fragment.adapterBanners);

        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.showContent();
        fragment.refreshing = false;
    }
}
