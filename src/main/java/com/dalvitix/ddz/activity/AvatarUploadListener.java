/*
 * Receives the callbacks of one picture upload for ActivityFinishProfile: success stores a URL on
 * the activity and reports completion, failure closes the progress and shows the message, and
 * progress is passed on as a whole percentage.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.upload.UploadListener;

/**
 * Upload of the shop picture: the uploaded key becomes its URL, then the form counts it as done.
 * The licence and ID pictures reuse this body and only say where their URL goes (setUrl).
 */
class AvatarUploadListener implements UploadListener {
    final ActivityFinishProfile profile;

    AvatarUploadListener(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onSuccess(int taskId, String key) {
        // The URL is qiniuHeadPrefix with the returned key appended.
        setUrl(profile.qiniuHeadPrefix + key);
        profile.onUploadFinished();
    }

    void setUrl(String url) {
        profile.shopImageUrl = url;
    }

    @Override
    public void onError(int taskId, String msg) {
        profile.dismissProgress();
        profile.showToast("上传图片失败:" + msg);
    }

    @Override
    public void onProgress(int taskId, double percent) {
        // percent is a fraction and the cast truncates, so 0.999 becomes 99 and only 1.0 gives
        // 100.
        ActivityFinishProfile.setUploadProgress(profile, (int) (percent * 100));
    }
}
