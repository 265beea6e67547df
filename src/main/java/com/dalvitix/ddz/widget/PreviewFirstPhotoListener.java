/*
 * Opens the picture preview on the item's image path list, starting at the first image.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import com.dalvitix.ddz.activity.PreViewPictureActivity;

//查看图片原型
class PreviewFirstPhotoListener implements View.OnClickListener {
    final OrderConfirmItemView itemView;

    PreviewFirstPhotoListener(OrderConfirmItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        // Index 0 is the first path; the whole list is passed so the preview can move on to the
        // other images.
        PreViewPictureActivity.start(this.itemView.context, this.itemView.imagePaths, 0);
    }

}
