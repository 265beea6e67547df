/*
 * Only the field written by setUrl differs from the parent. All other upload handling stays in
 * AvatarUploadListener.
 */
package com.dalvitix.ddz.activity;

/**
 * Upload of the ID front picture: as AvatarUploadListener, with the URL kept as the ID front one.
 */
class IdFrontUploadListener extends AvatarUploadListener {

    IdFrontUploadListener(ActivityFinishProfile profile) {
        super(profile);
    }

    @Override
    void setUrl(String url) {
        profile.idFrontImageUrl = url;
    }
}
