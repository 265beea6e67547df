/*
 * Opens the picture preview on the item's image path list, starting at the third image.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import com.dalvitix.ddz.activity.PreViewPictureActivity;

class PreviewThirdPhotoListener implements View.OnClickListener {
    final OrderConfirmItemView itemView;

    PreviewThirdPhotoListener(OrderConfirmItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        // Index 2 requires at least three paths in the list.
        PreViewPictureActivity.start(this.itemView.context, this.itemView.imagePaths, 2);
    }

}
