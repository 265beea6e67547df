/*
 * Handles the reply to a registration request. The loading indicator is closed in every outcome,
 * and failures go to the activity's error handler. On a successful event it shows a toast, saves
 * the entered phone and password under "phone" and "pass", and replaces the whole task with the
 * login route.
 */
package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.net.Uri;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class RegisterCallback implements Callback<Result> {
    final String phone;
    final String password;
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onFailure(Throwable error) {
        activity.dismissLoading();
        activity.handleError(error);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {

        // The indicator is closed before the body is read, so it is also closed when the event is
        // not a success.
        activity.dismissLoading();
        Result result = response.body();
        if (activity.isSuccess(result.getEvent())) {
            activity.showToast("注册成功");
            activity.preferences.edit().putString("phone", phone).apply();
            activity.preferences.edit().putString("pass", password).apply();
            Intent loginIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tileRetail://login"));
            // NEW_TASK together with CLEAR_TASK removes every existing activity, so pressing back
            // from login cannot return to the register screen.
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(loginIntent);
            activity.finish();
        }
    }
}
