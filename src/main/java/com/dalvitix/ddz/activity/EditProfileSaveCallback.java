/*
 * Handles the reply to a profile save. On success it shows a toast and stores any new token in the
 * account manager. With that token and group "1", it fetches dealer details through
 * UserInfoFetchCallback. It then posts UpdateProfileEvent on the app bus and finishes the
 * activity. A failure goes to the activity's error handler.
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

class EditProfileSaveCallback implements Callback<Result> {
  final EditSingleProfileActivity activity;

  EditProfileSaveCallback(EditSingleProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Throwable t) {
    activity.handleError(t);
    // Loading is hidden on the failure path as well as the success path.
    activity.dismissLoading();
  }

  @Override
  public void onResponse(Response<Result> response, Retrofit retrofit) {
    activity.dismissLoading();
    int event = response.body().getEvent();
    if (activity.isSuccess(event)) {
      activity.showToast("提交成功");
      final HashMap<String, String> mapToken = new HashMap<>();
      mapToken.put("group", "1");
      // Without a token, the dealer-detail refresh is skipped and only logged; the event post and
      // finish still happen.
      if(!TextUtils.isEmpty(response.body().getToken())){
         // 提交成功，再次调用token接口
        mapToken.put("token", response.body().getToken());
        // The token is stored before the fetch is queued, so the account manager already holds it
        // when the reply arrives.
        BaseActivity.getAccountManager().setToken(response.body().getToken());
        ApiClient.getApiService().getDealerDetail(mapToken).enqueue(new UserInfoFetchCallback(this));
      }else {
        Logger.log("login token is null");
      }
      TileApplication.getInstance().getBus().post(new UpdateProfileEvent());
      activity.finish();
    }
  }

}
