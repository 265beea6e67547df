/*
 * Handles the reply to the confirm-order request sent by OrderOperationClickListener. On a success
 * event it shows a toast and recreates OrderDetialActivity, so the screen is rebuilt.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class OrderOperationCallback implements Callback<Result> {
    final OrderOperationClickListener listener;

    OrderOperationCallback(OrderOperationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Throwable t) {
        // No loading is dismissed here, unlike CancelOrderCallback, because the matching click
        // shows none.
        listener.activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response,
                           Retrofit retrofit) {
        Result result = response.body();
        if (listener.activity.isSuccess(result.getEvent())) {
            listener.activity.showToast("成功");
            listener.activity.recreate();
        }
    }
}
