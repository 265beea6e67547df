/*
 * Retrofit callback for the dealer detail refresh started by ProfileSaveCallback. On a success
 * event it stores the returned user info in the account manager and posts UpdateProfileEvent on
 * the app bus.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.event.UpdateProfileEvent;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class UserInfoRefreshCallback implements Callback<UserInfoResult> {
    final ProfileSaveCallback parent;

    UserInfoRefreshCallback(ProfileSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Failures go to handleError on the same ProfileActivity, which is reached through the
        // parent callback.
        this.parent.activity.handleError(throwable);
    }

    @Override
    public void onResponse(Response<UserInfoResult> response, Retrofit retrofit) {
        // getEvent returns a boxed number here, so intValue unboxes it before the success check.
        if (this.parent.activity.isSuccess(response.body().getEvent().intValue())) {
            BaseActivity.getAccountManager().setUserInfo(response.body());
            TileApplication.getInstance().getBus().post(new UpdateProfileEvent());
        }
    }
}
