/*
 * Only the field written by setUrl differs from the parent. All other upload handling stays in
 * AvatarUploadListener.
 */
package com.dalvitix.ddz.activity;

/**
 * Upload of the licence picture: as AvatarUploadListener, with the URL kept as the licence one.
 */
class LicenseUploadListener extends AvatarUploadListener {

    LicenseUploadListener(ActivityFinishProfile profile) {
        super(profile);
    }

    @Override
    void setUrl(String url) {
        profile.licenseImageUrl = url;
    }
}
