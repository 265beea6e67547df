/*
 * Handles the delete reply, reaching MyExpressFragment through ConfirmDeleteClickListener and
 * DeleteExpressClickListener. The loading indicator is hidden in every case, a failure is
 * reported, and success calls loadData(0, 0, false) on the fragment.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class DeleteExpressCallback implements Callback<Result> {

    final ConfirmDeleteClickListener owner;

    DeleteExpressCallback(ConfirmDeleteClickListener lis) {
        owner = lis;
    }

    @Override
    public void onFailure(Throwable t) {
        owner.owner.fragment.dismissLoading();
        owner.owner.fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        owner.owner.fragment.dismissLoading();
        if (owner.owner.fragment.isSuccess(response.body().getEvent())) {
            owner.owner.fragment.loadData(0, 0, false);
        }
    }
}
