/*
 * Only the field written by setUrl differs from the parent. All other upload handling stays in
 * AvatarUploadListener.
 */
package com.dalvitix.ddz.activity;

/**
 * Upload of the ID back picture: as AvatarUploadListener, with the URL kept as the ID back one.
 */
class IdBackUploadListener extends AvatarUploadListener {

    IdBackUploadListener(ActivityFinishProfile profile) {
        super(profile);
    }

    @Override
    void setUrl(String url) {
        profile.idBackImageUrl = url;
    }
}
