/*
 * Drives paging for the search list. When the base scroll listener asks for more, it shows the
 * progress bar, increments the activity's pageIndex and loads that page in append mode. It shares
 * the page size and progress bar with the activity.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvitix.ddz.interf.EndlessRecyclerOnScrollListener;

class SearchTodayStarScrollListener extends EndlessRecyclerOnScrollListener {
    final SearchTodayStarActivity activity;

    SearchTodayStarScrollListener(SearchTodayStarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getPageSize() {
        return activity.pageSize;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return activity.mProgressBar;
    }

    @Override
    public void onLoadMore() {
        activity.mProgressBar.setVisibility(View.VISIBLE);
        activity.pageIndex += 1;
        activity.loadPage(activity.pageIndex, getPageSize(), true);
    }
}
