package com.dalvitix.ddz.fragment;

import android.view.View;

/**
 * Forwards any click to the fragment's onHeaderBound along with the clicked view.
 */
class ListItemClickListener implements View.OnClickListener {

    final BaseListViewFagment fragment;

    ListItemClickListener(BaseListViewFagment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        fragment.onHeaderBound(v);
    }
}
