/*
 * Retrofit callback for publishing a purchase. Loading is dismissed first on every outcome. A
 * success event shows a toast, finishes the publish screen and opens the main page on tab 1, while
 * network failures go to handleError.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class PublishPurchaseCallback implements Callback<Result> {
    final PublishPurchaseActivity activity;

    PublishPurchaseCallback(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        this.activity.dismissLoading();
        this.activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        this.activity.dismissLoading();
        if (this.activity.isSuccess(response.body().getEvent())) {
            this.activity.showToast("发布成功");
            this.activity.finish();
            this.activity.openUri("tileRetail://mainpage?tab=1");
        }
    }
}
