/*
 * Retrofit callback for the profile save request. On a success event it shows a toast, stores any
 * token the response holds, and re-fetches dealer details with that token through
 * UserInfoRefreshCallback. It then posts UpdateProfileEvent on the app bus.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;

import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.event.UpdateProfileEvent;
import com.dalvitix.ddz.image.Logger;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ProfileSaveCallback implements Callback<Result> {
    final ProfileActivity activity;

    ProfileSaveCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        this.activity.handleError(t);
        this.activity.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        // Loading is dismissed before the event check, so it also closes when the server reports a
        // failed event.
        this.activity.dismissLoading();
        if (this.activity.isSuccess(response.body().getEvent())) {
            this.activity.showToast("提交成功");
            HashMap<String, String> param = new HashMap<>();
            // The detail request sends group "1", whereas the avatar update sends clientVersion.
            param.put("group", "1");
            // With no token the detail refresh is skipped and only logged, but UpdateProfileEvent
            // is still posted; with a token the event may be posted a second time when
            // UserInfoRefreshCallback succeeds.
            if (!TextUtils.isEmpty(response.body().getToken())) {
                param.put("token", response.body().getToken());
                BaseActivity.getAccountManager().setToken(response.body().getToken());
                ApiClient.getApiService().getDealerDetail(param).enqueue(new UserInfoRefreshCallback(this));
            } else {
                Logger.logError("login token is null");
            }
            TileApplication.getInstance().getBus().post(new UpdateProfileEvent());
        }
    }
}
