/*
 * Handles the reply to the request sent from WareHouseAddActivity. A successful event shows a
 * success toast and closes the screen. An unsuccessful event leaves the screen open with nothing
 * shown here, and a network failure goes to the activity's error handling.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class WareHouseAddCallback implements Callback<Result> {
    final WareHouseAddActivity activity;

    WareHouseAddCallback(WareHouseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        Result result = response.body();
        if (activity.isSuccess(result.getEvent())) {
            activity.showToast("操作成功");
            activity.finish();
        }
    }
}
