package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class CancelOrderCallback implements Callback<Result> {
    final CancelReasonSelectListener listener;

    CancelOrderCallback(CancelReasonSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Throwable t) {
        listener.activity.dismissLoading();
        listener.activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        Result result = response.body();
        // Loading is dismissed on every reply. On success the activity is recreated, so the order
        // screen is rebuilt with its new state.
        listener.activity.dismissLoading();
        if (listener.activity.isSuccess(result.getEvent())) {
            listener.activity.showToast("成功");
            listener.activity.recreate();
        }
    }
}
