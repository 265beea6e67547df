package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvitix.ddz.interf.EndlessRecyclerOnScrollListener;

/**
 * Connects endless scrolling to SearchActivity by supplying the activity's progress bar and page
 * size.
 */
class SearchScrollListener extends EndlessRecyclerOnScrollListener {
    final SearchActivity activity;

    SearchScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return activity.mProgressBar;
    }

    @Override
    protected int getPageSize() {
        return activity.pageSize;
    }

    @Override
    public void onLoadMore() {
        // The spinner is shown before the request and later hidden by SearchResultCallback.
        // pageIndex is advanced first, so the request fetches the next page, and loadMore=true
        // makes the callback append.
        activity.mProgressBar.setVisibility(View.VISIBLE);
        activity.pageIndex += 1;
        activity.requestSearch(activity.pageIndex, getPageSize(), true);
    }
}
