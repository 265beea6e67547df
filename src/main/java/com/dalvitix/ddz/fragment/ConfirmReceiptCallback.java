/*
 * Handles the confirm-receipt reply for the order list, reaching the fragment through
 * ConfirmReceiptClickListener and its OrderActionClickListener. Success shows a toast and reloads
 * the list. A transport failure goes to handleError, and an unsuccessful event is not reported
 * here.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ConfirmReceiptCallback implements Callback<Result> {

    final ConfirmReceiptClickListener owner;

    ConfirmReceiptCallback(ConfirmReceiptClickListener lis) {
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
