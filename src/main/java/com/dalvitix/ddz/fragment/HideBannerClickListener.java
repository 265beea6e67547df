/*
 * Click listener that sets the fragment's headerLayout to GONE, so it stops taking layout space
 * until made visible again.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

class HideBannerClickListener implements View.OnClickListener {

    final MainpageFragment fragment;

    HideBannerClickListener(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.headerLayout.setVisibility(View.GONE);
    }
}
