/*
 * Runs once read permission is granted. It reads PHOTO_PATH from the launching intent, decodes
 * that file, halves both sides, recycles the decoded original and shows the half-size bitmap in
 * the crop view.
 */
package com.dalvitix.ddz.imgcrop;

import android.text.TextUtils;

import com.dalvitix.ddz.image.BitmapUtils;

class LoadPhotoTask implements Runnable{

    final ImageCropActivity activity;

    LoadPhotoTask(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.extras = activity.getIntent().getExtras();
        if (activity.extras != null) {
            activity.photoPath = activity.extras.getString("PHOTO_PATH");
        }
        // With no path, nothing is loaded and the crop view stays empty.
        if (!TextUtils.isEmpty(activity.photoPath)) {
            try {
                activity.sourceBitmap = BitmapUtils.decodeScaledFile(activity, activity.photoPath);
                // Integer halving: a 2001x1500 decode becomes 1000x750.
                activity.scaledBitmap = ImageCropUtils.scaleBitmap(activity.sourceBitmap, activity.sourceBitmap.getWidth()/2, activity.sourceBitmap.getHeight()/2);
                activity.sourceBitmap.recycle();

                activity.cropimageview.setImageBitmap(activity.scaledBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
