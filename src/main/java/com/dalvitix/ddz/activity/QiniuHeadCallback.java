/*
 * Saves the string from a successful reply under the "qiniuhead" preference key through
 * PrefsUtils, and ignores failures.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.image.PrefsUtils;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class QiniuHeadCallback implements Callback<Result<String>> {

    final LoginActivity activity;

    QiniuHeadCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onResponse(Response<Result<String>> response, Retrofit retrofit) {
        if (activity.isSuccess(response.body().getEvent())) {
            Result<String> result = response.body();
            // A null obj skips the save, keeping whatever value was stored before.
            if (result.getObj() != null)
                PrefsUtils.savePreference(activity, "qiniuhead", result.getObj().toString());
        }
    }
}
