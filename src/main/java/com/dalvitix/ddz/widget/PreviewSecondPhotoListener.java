/*
 * Opens the picture preview on the item's image path list, starting at the second image.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import com.dalvitix.ddz.activity.PreViewPictureActivity;

class PreviewSecondPhotoListener implements View.OnClickListener {
    final OrderConfirmItemView itemView;

    PreviewSecondPhotoListener(OrderConfirmItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        // Index 1 requires at least two paths in the list.
        PreViewPictureActivity.start(this.itemView.context, this.itemView.imagePaths, 1);
    }

}
