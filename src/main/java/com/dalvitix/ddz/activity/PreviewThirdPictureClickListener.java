package com.dalvitix.ddz.activity;

import android.view.View;

class PreviewThirdPictureClickListener implements View.OnClickListener {

    final OrderDetialActivity activity;

    PreviewThirdPictureClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the preview at this picture's place in previewImageUrls, kept in the view's tag.
        PreViewPictureActivity.start(activity, activity.previewImageUrls, (Integer) v.getTag());
    }
}
