/*
 * Receives the cancel-order reply requested by CancelReasonSelectListener and reaches the order
 * list through that listener. A failure hides the loading indicator and reports the error, and an
 * unsuccessful event only hides the indicator.
 */
package com.dalvitix.ddz.fragment;

import android.os.Handler;
import android.os.Looper;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class CancelOrderCallback implements Callback<Result> {

    final CancelReasonSelectListener owner;

    CancelOrderCallback(CancelReasonSelectListener lis) {
        owner = lis;
    }

    @Override
    public void onFailure(Throwable t) {
        owner.fragment.dismissLoading();
        owner.fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        if (owner.fragment.isSuccess(response.body().getEvent())) {
            owner.fragment.showToast("成功");
            // On success the indicator stays up until CancelOrderRefreshRunnable runs on the main
            // thread, which hides it and reloads the list.
            new Handler(Looper.getMainLooper()).post(new CancelOrderRefreshRunnable(this));
        } else {
            owner.fragment.dismissLoading();
        }
    }
}
