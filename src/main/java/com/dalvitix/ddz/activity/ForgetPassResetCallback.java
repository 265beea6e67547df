/*
 * Handles the reply to a password reset. On success it shows a toast, saves the phone and password
 * typed into the form, opens the login screen by URI and finishes. A failure hides the loading
 * indicator and goes to the error handler.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ForgetPassResetCallback implements Callback<Result> {
  final ForgetPassActivity activity;

  ForgetPassResetCallback(ForgetPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable t) {
    // Loading is hidden first on both paths.
    activity.dismissLoading();
    activity.handleError(t);
  }

  @Override
  public void onResponse(Response<Result> response, Retrofit retrofit) {
    activity.dismissLoading();
    Result result = response.body();
    int status = result.getEvent();
    if (activity.isSuccess(status)) {
      activity.showToast("修改成功");
      // The login screen logs in by itself with the saved phone and password: save the new ones.
      activity.getSharedPreferences("phonepass", android.content.Context.MODE_PRIVATE).edit()
          .putString("phone", activity.registerAccountInput.getText().toString())
          .putString("pass", activity.registerPassInput.getText().toString()).apply();
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the login screen opened next already sees the new phone and password.
      activity.openUri("tileRetail://login");
      activity.finish();
    }
  }
}
