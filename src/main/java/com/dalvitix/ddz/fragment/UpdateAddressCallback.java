/*
 * Handles the server reply to an address update: it always hides the loading indicator first, then
 * on a successful event shows a toast and reloads the list. A failed call passes the throwable to
 * handleError.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class UpdateAddressCallback implements Callback<Result> {
    final ManagerAddressFragment fragment;

    UpdateAddressCallback(ManagerAddressFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        fragment.dismissLoading();
        if (fragment.isSuccess(response.body().getEvent())) {
            fragment.showToast("更改成功");
            fragment.reload();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.dismissLoading();
        fragment.handleError(t);
    }
}
