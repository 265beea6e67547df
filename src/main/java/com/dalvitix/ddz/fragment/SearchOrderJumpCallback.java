/*
 * Finishes the shop jump started by SearchOrderJumpClickListener. Once the server says whether the
 * order's wholesale shop is bookmarked, it opens the findsupplyshop link with the shop name, id,
 * phone and that flag. The loading indicator is hidden on every outcome, and failures are not
 * reported.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShopCollectedStatus;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class SearchOrderJumpCallback implements Callback<Result<ShopCollectedStatus>> {

    final SearchOrderJumpClickListener owner;

    SearchOrderJumpCallback(SearchOrderJumpClickListener lis) {
        owner = lis;
    }

    @Override
    public void onFailure(Throwable t) {
        owner.fragment.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result<ShopCollectedStatus>> response, Retrofit retrofit) {
        owner.fragment.dismissLoading();
        if (owner.fragment.isSuccess(response.body().getEvent())) {
            String status = response.body().getObj().getIsCollected();
            owner.fragment.openUri("tileRetail://findsupplyshop" +
                    "?shopname=" + owner.order.getWname() +
                    "&shopid=" + owner.order.getWid() +
                    "&phone=" + owner.order.getPhone() +
                    "&bookmarked=" + status);
        }
    }
}
