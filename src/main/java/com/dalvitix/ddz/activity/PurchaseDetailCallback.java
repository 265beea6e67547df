/*
 * Retrofit callback that fills the purchase detail screen page by page. It stores the result
 * object, clears the offer list on page 1 and appends the page's offers. It then refreshes the
 * header if there is one and notifies the adapter.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.PurchaseResultObj;
import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class PurchaseDetailCallback implements Callback<Result<PurchaseResultObj>> {
    final PurchaseDetialActivity activity;

    PurchaseDetailCallback(PurchaseDetialActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Throwable t) {
        // On failure only purcharse_detial_lsit.finishLoading() runs; stopLoading is skipped.
        this.activity.purcharse_detial_lsit.finishLoading();
    }

    @Override
    public void onResponse(Response<Result<PurchaseResultObj>> response, Retrofit retrofit) {
        // The loading dialog and the list's loading state both end before the event check, so they
        // close even on a failed event.
        this.activity.dismissLoading();
        this.activity.purcharse_detial_lsit.finishLoading();
        Result<PurchaseResultObj> mResult = response.body();
        if (this.activity.isSuccess(mResult.getEvent())) {
            this.activity.purchaseResult = mResult.getObj();
            // currentPage 1 means a fresh load, so old offers are cleared; later pages append
            // instead, e.g. two pages of 10 offers give 20 rows.
            if (this.activity.currentPage == 1) {
                this.activity.offers.clear();
            }
            this.activity.offers.addAll(this.activity.purchaseResult.getOffers());
            // The header view is optional; when present it is reset from the full result on every
            // page.
            if (this.activity.headerView != null) {
                this.activity.headerView.setData(this.activity.purchaseResult);
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
