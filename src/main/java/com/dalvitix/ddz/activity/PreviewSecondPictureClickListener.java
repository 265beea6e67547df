package com.dalvitix.ddz.activity;

import android.view.View;

class PreviewSecondPictureClickListener implements View.OnClickListener {

    final OrderDetialActivity activity;

    PreviewSecondPictureClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the preview at the second image, so previewImageUrls needs at least two.
        PreViewPictureActivity.start(activity, activity.previewImageUrls, 1);
    }
}
