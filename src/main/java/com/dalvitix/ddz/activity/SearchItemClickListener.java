package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.baseadapter.OnItemClickListener;

/**
 * Forwards a result click to SearchActivity together with the result at that position, so the
 * position must be inside results.
 */
class SearchItemClickListener implements OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.onItemClick(view, position, activity.results.get(position));
    }
}
