/*
 * Handles the login reply: the loading indicator is hidden in both outcomes, and on success the
 * token is stored and user info fetched before the account status decides the next step.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.LoginResult;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class LoginResponseCallback implements Callback<LoginResult> {

    final LoginDeviceRunnable parent;

    LoginResponseCallback(LoginDeviceRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Throwable throwable) {
        parent.activity.dismissLoading();
        parent.activity.handleError(throwable);
    }

    @Override
    public void onResponse(Response<LoginResult> response, Retrofit retrofit) {
        parent.activity.dismissLoading();
        LoginResult loginResult = response.body();
        // A null body or a failing event stops here, after only the loading indicator has been
        // hidden.
        if (loginResult != null && parent.activity.isSuccess(loginResult.getEvent().intValue())) {
            BaseActivity.getAccountManager().setToken(loginResult.getToken());
            parent.activity.fetchUserInfo();
            // Status "0" opens the finishprofile URI and "2" shows a pending-review toast; any
            // other value completes the login with the token.
            if (loginResult.getObj().getStatus().equals("0")) {
                parent.activity.openUri("tileRetail://finishprofile");
            } else if (loginResult.getObj().getStatus().equals("2")) {
                parent.activity.showToast("用户正在审核中,请稍后登陆");
            } else {
                BaseActivity.getAccountManager().login(loginResult.getToken());
            }
        }
    }
}
