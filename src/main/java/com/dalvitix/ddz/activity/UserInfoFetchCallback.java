/*
 * Handles the dealer-detail reply that EditProfileSaveCallback queues when a save returns a token.
 * On success it stores the user info in the account manager, posts UpdateProfileEvent and finishes
 * the edit activity. A failure goes to the activity's error handler.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.event.UpdateProfileEvent;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class UserInfoFetchCallback implements Callback<UserInfoResult> {
  final EditProfileSaveCallback parent;

  UserInfoFetchCallback(EditProfileSaveCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onFailure(Throwable t) {
    parent.activity.handleError(t);
  }

  @Override
  public void onResponse(Response<UserInfoResult> response, Retrofit retrofit) {
    int status = response.body().getEvent();
    if (parent.activity.isSuccess(status)) {
      // The info is stored before the event is posted, so a subscriber that reads the account
      // manager on that event gets the fresh data.
      BaseActivity.getAccountManager().setUserInfo(response.body());
      TileApplication.getInstance().getBus().post(new UpdateProfileEvent());
      parent.activity.finish();
    }
  }
}
