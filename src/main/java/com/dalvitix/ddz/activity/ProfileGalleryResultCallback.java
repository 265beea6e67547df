/*
 * Handles a picked or captured avatar. It stores the path on ProfileActivity, shows a downsampled
 * preview as the image view's placeholder, then uploads the file. ProfileImageUploadCallback
 * continues the chain with the uploaded URL.
 */
package com.dalvitix.ddz.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dalvitix.ddz.image.BitmapUtils;
import com.dalvitix.ddz.upload.QiniuUploader;

import java.io.File;
import java.util.List;

class ProfileGalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final ProfileActivity activity;

    ProfileGalleryResultCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
        // Only the first photo in the result list is used; its path is kept on the activity as
        // headImageUrl.
        this.activity.headImageUrl = resultList.get(0).getPhotoPath();
        Bitmap bitmap = BitmapUtils.decodeSampledFile(this.activity.headImageUrl);
        // The decoded bitmap becomes the placeholder with a 300 ms fade, so the new avatar shows
        // before the upload finishes.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(this.activity.getResources()).setFadeDuration(300).setPlaceholderImage(new BitmapDrawable(bitmap)).build();

        this.activity.profileImg.setHierarchy(hierarchy);
        this.activity.showLoading("正在上传图片");
        // Index 0 is passed because only one file is uploaded; the upload callbacks receive it
        // back as their index argument.
        QiniuUploader.uploadFile(new File(this.activity.headImageUrl), 0, new ProfileImageUploadCallback(this));
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
    }
}
