package com.dalvitix.ddz.activity;

import android.view.View;

class PreviewThirdPictureClickListener implements View.OnClickListener {

    final OrderDetialActivity activity;

    PreviewThirdPictureClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the preview at the third image, so previewImageUrls needs at least three.
        PreViewPictureActivity.start(activity, activity.previewImageUrls, 2);
    }
}
