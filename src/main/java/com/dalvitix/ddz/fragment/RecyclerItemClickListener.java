/*
 * Adapter item-click listener that passes the clicked view and its adapter position unchanged to
 * the fragment's onItemClick.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.baseadapter.OnItemClickListener;

class RecyclerItemClickListener implements OnItemClickListener {
    final BaseRecyclerListFragment fragment;

    RecyclerItemClickListener(BaseRecyclerListFragment baseRecyclerListFragment) {
        fragment=baseRecyclerListFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemClick(view, position);
    }
}
