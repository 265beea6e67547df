/*
 * Lets a list header route its click to the fragment it was built with; every click, from
 * whichever view fired it, goes to onHeaderClick.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

/**
 * Forwards a click on the list header to the fragment's onHeaderClick along with the clicked view.
 */
class HeaderClickListener implements View.OnClickListener {

    final BaseListViewFagment fragment;

    HeaderClickListener(BaseListViewFagment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        fragment.onHeaderClick(v);
    }
}
