package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.baseadapter.OnItemClickListener;

/**
 * Forwards an item click to SearchTodayStarActivity together with the result at that position,
 * which must be inside results.
 */
class TodayStarItemClickListener implements OnItemClickListener {
    final SearchTodayStarActivity activity;

    TodayStarItemClickListener(SearchTodayStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.onItemClick(view, position, activity.results.get(position));
    }

}
