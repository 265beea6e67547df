package com.dalvitix.ddz.activity;

import android.view.View;

class PreviewSecondPictureClickListener implements View.OnClickListener {

    final OrderDetialActivity activity;

    PreviewSecondPictureClickListener(OrderDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the preview at this picture's place in previewImageUrls, kept in the view's tag.
        PreViewPictureActivity.start(activity, activity.previewImageUrls, (Integer) v.getTag());
    }
}
