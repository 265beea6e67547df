/*
 * Retrofit callback for the finish-profile submission. Both outcomes first dismiss the loading
 * message. A transport failure goes to the activity's handleError, and an accepted event shows a
 * success toast and then closes the screen with finish.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Reply to the complete-profile submit: on success the form closes.
 */
class SubmitProfileCallback implements Callback<Result> {
    final ActivityFinishProfile profile;

    SubmitProfileCallback(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onFailure(Throwable t) {
        profile.dismissLoading();
        profile.handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        profile.dismissLoading();
        // A reply whose event isSuccess rejects leaves the screen open, and this code shows no
        // message for it.
        if (profile.isSuccess(response.body().getEvent())) {
            profile.showToast("提交成功");
            profile.finish();
        }
    }
}
