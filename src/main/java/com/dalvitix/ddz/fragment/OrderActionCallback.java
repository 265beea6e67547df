/*
 * Handles the cancel-order reply for an OrderOptionsSelectListener, reaching the fragment through
 * parent.fragment. On a successful event it shows a toast and posts OrderActionFinishTask. A
 * rejected event only closes the loading dialog; a network failure closes it and passes the error
 * to handleError.
 */
package com.dalvitix.ddz.fragment;

import android.os.Handler;
import android.os.Looper;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class OrderActionCallback implements Callback<Result> {

    final OrderOptionsSelectListener parent;

    OrderActionCallback(OrderOptionsSelectListener orderOptionsSelectListener) {
        parent = orderOptionsSelectListener;
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        Result result = response.body();
        if (parent.fragment.isSuccess(result.getEvent())) {
            parent.fragment.showToast("成功");
            // Posting to the main Looper makes the dismiss and reload run on the UI thread.
            new Handler(Looper.getMainLooper()).post(new OrderActionFinishTask(this));
        } else {
            parent.fragment.dismissLoading();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        parent.fragment.dismissLoading();
        parent.fragment.handleError(t);
    }
}
