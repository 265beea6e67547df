/*
 * Handles the reply to an app version check made from MineFragment, hiding the loading indicator
 * first in every case. A transport failure goes to the fragment's error handler. A successful
 * reply whose end value is "2" opens the update dialog when the server version is newer than the
 * installed one, and otherwise shows a toast. Any other end value, or a null object, leaves the
 * screen unchanged.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.image.AppInfo;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class AppVersionCallback implements Callback<Result<AppVersionObj>> {

    final MineFragment fragment;

    AppVersionCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.dismissLoading();
        fragment.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<AppVersionObj>> response, Retrofit retrofit) {
        fragment.dismissLoading();
        if (fragment.isSuccess(response.body().getEvent())) {
            AppVersionObj obj = response.body().getObj();
            if (obj != null && obj.getEnd().equals("2")) {
                if (AppInfo.isVersionNewer(obj.getVersion(), fragment.getVersionName())) {
                    fragment.showUpdateDialog(obj);
                } else {
                    fragment.showToast("已经是最新版本了");
                }
            }
        }
    }
}
