/*
 * Handles the confirm-receipt reply for the search results, reaching SearchOrderListFragment
 * through SearchConfirmReceiptClickListener and its SearchOrderActionClickListener. Success shows
 * a toast and reloads. A transport failure goes to handleError, and an unsuccessful event is left
 * unreported.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class SearchConfirmReceiptCallback implements Callback<Result> {

    final SearchConfirmReceiptClickListener owner;

    SearchConfirmReceiptCallback(SearchConfirmReceiptClickListener lis) {
        owner = lis;
    }

    @Override
    public void onFailure(Throwable t) {
        owner.owner.fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        if (owner.owner.fragment.isSuccess(response.body().getEvent())) {
            owner.owner.fragment.showToast("成功");
            owner.owner.fragment.reload();
        }
    }
}
