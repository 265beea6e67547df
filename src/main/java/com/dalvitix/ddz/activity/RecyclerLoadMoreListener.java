/*
 * Adapts a BaseRecyclerListActivity to the endless-scroll listener. The page size and progress bar
 * come from the activity. onLoadMore shows the bar, clears the activity's loading flag and asks
 * the activity to refresh its data.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvitix.ddz.interf.EndlessRecyclerOnScrollListener;

class RecyclerLoadMoreListener extends EndlessRecyclerOnScrollListener
{
    final BaseRecyclerListActivity activity;

    RecyclerLoadMoreListener(BaseRecyclerListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected int getPageSize()
    {
        return activity.getPageSize();
    }

    @Override
    protected ProgressBar getProgressBar()
    {
        return activity.progressBar;
    }

    @Override
    public void onLoadMore()
    {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loading = false;
        activity.refreshData();
    }
}
