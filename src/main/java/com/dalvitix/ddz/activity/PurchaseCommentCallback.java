/*
 * Retrofit callback for submitting a purchase comment. A success event shows a toast, opens the
 * thank-you route and finishes the comment screen, while network failures go to handleError.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class PurchaseCommentCallback implements Callback<Result> {
    final PurchaseCommentActivity activity;

    PurchaseCommentCallback(PurchaseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        this.activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        // A non-success event does nothing here, so the user stays on the comment screen.
        if (this.activity.isSuccess(response.body().getEvent())) {
            this.activity.showToast("评价成功");
            this.activity.openUri("tileRetail://thankscomment");
            this.activity.finish();
        }
    }
}
