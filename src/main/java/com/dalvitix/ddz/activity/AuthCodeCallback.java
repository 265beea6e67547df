/*
 * Reports the result of the SMS verification code request on the register screen. Network failures
 * go to handleError. A reply counts as successful only when its status code is 200; otherwise the
 * server's status message is shown.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.AuthCodeResult;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class AuthCodeCallback implements Callback<AuthCodeResult> {
    final RegisterActivity activity;

    AuthCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        activity.handleError(error);
    }

    @Override
    public void onResponse(Response<AuthCodeResult> response,
                           Retrofit retrofit) {
        AuthCodeResult res = response.body();
        if (res.getStatusCode() == 200) {
            activity.showToast("短信验证码获取成功");
        } else {
            activity.showToast("获取失败:" + res.getStatusMsg());
        }
    }
}
