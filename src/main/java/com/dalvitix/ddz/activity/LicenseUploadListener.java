package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

/**
 * Upload of the licence picture: the uploaded key becomes its URL, then the form counts it as done.
 */
class LicenseUploadListener implements UploadListener {
    final ActivityFinishProfile profile;

    LicenseUploadListener(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onSuccess(int taskId, String key) {
        profile.licenseImageUrl = profile.qiniuHeadPrefix + key;
        profile.onUploadFinished();
    }

    @Override
    public void onError(int taskId, String msg) {
        profile.dismissProgress();
        profile.showToast("上传图片失败:" + msg);
    }

    @Override
    public void onProgress(int taskId, double percent) {
        ActivityFinishProfile.setUploadProgress(profile, (int) (percent * 100));
    }
}
