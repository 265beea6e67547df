package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class DeleteAddressCallback implements Callback<Result> {
    final ManagerAddressFragment fragment;

    DeleteAddressCallback(ManagerAddressFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        // Loading is closed on every response. The toast and reload happen only when checkEvent
        // accepts the event.
        fragment.dismissLoading();
        if (fragment.isSuccess(response.body().getEvent())) {
            fragment.showToast("删除成功");
            fragment.reload();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.dismissLoading();
        fragment.handleError(t);
    }
}
