/*
 * Updates the preview activity's index label each time the pager settles on a new page.
 */
package com.dalvitix.ddz.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the preview's "i/n" label on the page shown.
 */
class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PreViewPictureActivity activity;

    PreviewPageChangeListener(PreViewPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Addition runs left to right, so position 0 of 5 images gives 1/5, not 01/5. The total is
        // read from imageUrls on every call.
        activity.mTvIndex.setText(position + 1 + "/" + activity.imageUrls.size());
    }
}
