/*
 * Answers the splash screen's version check. Both failure and response set updateChecked, which
 * ends SplashNavigateTask's polling. versionInfo is filled only for a successful event, so a
 * failed or unsuccessful check leaves it unchanged.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class SplashVersionCallback implements Callback<Result<AppVersionObj>> {
    final SplashActivity activity;

    SplashVersionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.updateChecked = true;
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<AppVersionObj>> response, Retrofit retrofit) {
        activity.updateChecked = true;
        Result<AppVersionObj> nowResult = response.body();
        if (activity.isSuccess(nowResult.getEvent())) {
            activity.versionInfo = nowResult.getObj();
        }
    }
}
