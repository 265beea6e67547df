/*
 * Receives a photo picked through GalleryFinal. It records the first photo's path in the
 * activity's uploadedUrl and decodes a sampled bitmap from that path. It then shows the bitmap as
 * the placeholder of the profile image view, with a 300 ms fade.
 */
package com.dalvitix.ddz.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dalvitix.ddz.image.BitmapUtils;

import java.util.List;

class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
  final EditSingleProfileActivity activity;

  GalleryResultCallback(EditSingleProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Failure is ignored, so uploadedUrl and the shown image keep their previous values.
   */
  @Override
  public void onHanlderFailure(int requestCode, String errorMsg) {

  }

  @Override
  public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
    // Only the first entry is used; an empty result list would throw here.
    activity.uploadedUrl = resultList.get(0).getPhotoPath();
    Bitmap mBitmap = BitmapUtils.decodeSampledFile(activity.uploadedUrl);
    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(activity.getResources())
        .setFadeDuration(300)
        .setPlaceholderImage(new BitmapDrawable(mBitmap))

        .build();
    activity.mEditProfileImg.setHierarchy(hierarchy);
  }
}
