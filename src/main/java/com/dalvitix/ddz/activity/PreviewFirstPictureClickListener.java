package com.dalvitix.ddz.activity;

import android.view.View;

class PreviewFirstPictureClickListener implements View.OnClickListener {

    final OrderDetialActivity activity;

    PreviewFirstPictureClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the preview at the first image, so previewImageUrls needs at least one.
        PreViewPictureActivity.start(activity, activity.previewImageUrls, 0);
    }
}
