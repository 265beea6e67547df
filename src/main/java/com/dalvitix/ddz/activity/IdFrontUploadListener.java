package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

/**
 * Upload of the ID front picture: the uploaded key becomes its URL, then the form counts it as done.
 */
class IdFrontUploadListener implements UploadListener {
    final ActivityFinishProfile profile;

    IdFrontUploadListener(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onSuccess(int taskId, String key) {
        profile.idFrontImageUrl = profile.qiniuHeadPrefix + key;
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
