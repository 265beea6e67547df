/*
 * Upload listener for the avatar file. On success it builds the profile-update parameters with the
 * uploaded URL and passes them to uploadProfileData. On error it dismisses the loading indicator
 * and shows a toast with the message.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.upload.UploadListener;

import java.util.HashMap;

class ProfileImageUploadCallback implements UploadListener {
    final ProfileGalleryResultCallback handler;

    ProfileImageUploadCallback(ProfileGalleryResultCallback handler) {
        this.handler = handler;
    }

    @Override
    public void onProgress(int index, double percent) {
    }

    @Override
    public void onSuccess(int index, String fileUrl) {
        // The group value comes from TileApplication.clientVersion and the token from the account
        // manager, sent with the new headimg URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token", BaseActivity.getAccountManager().getToken());
        params.put("headimg", fileUrl);
        this.handler.activity.uploadProfileData(params);
    }

    @Override
    public void onError(int index, String errorMessage) {
        this.handler.activity.dismissLoading();
        this.handler.activity.showToast("上传图片失败了" + errorMessage);
    }
}
