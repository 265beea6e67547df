/*
 * Handles the reply to a password-reset verification code request: a success status shows a
 * confirmation toast, and a failure goes to the activity's error handler.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.AuthCodeResult;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ForgetPassAuthCodeCallback implements Callback<AuthCodeResult> {

  final ForgetPassActivity activity;

  ForgetPassAuthCodeCallback(ForgetPassActivity forgetPassActivity) {
    activity = forgetPassActivity;
  }

  @Override
  public void onResponse(Response<AuthCodeResult> response, Retrofit retrofit) {
    AuthCodeResult authCodeResult = response.body();
    int status = authCodeResult.getStatusCode();
    // A status that isSuccess rejects leads to no action in this callback.
    if (activity.isSuccess(status)) {
      activity.showToast("发送成功,请注意查收");
    }
  }

  @Override
  public void onFailure(Throwable t) {
    activity.handleError(t);
  }
}
