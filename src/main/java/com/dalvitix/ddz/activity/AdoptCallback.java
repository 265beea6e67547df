/*
 * Handles the server reply to an adopt request sent from an offer row. A failure goes to the
 * activity's error handler. A successful event shows a toast and reloads the offers from page 1.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class AdoptCallback implements Callback<Result> {
    final AdoptClickListener adoptListener;

    AdoptCallback(AdoptClickListener adoptListener) {
        this.adoptListener = adoptListener;
    }

    @Override
    public void onFailure(Throwable error) {
        adoptListener.adapter.activity.handleError(error);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        Result res = response.body();
        if (adoptListener.adapter.activity.isSuccess(res.getEvent())) {
            adoptListener.adapter.activity.showToast("已采纳");
            // The page is reset before loadOffers, so the list is fetched again from the start
            // with the updated adopted state.
            adoptListener.adapter.activity.currentPage = 1;
            adoptListener.adapter.activity.loadOffers();
        }
    }
}
