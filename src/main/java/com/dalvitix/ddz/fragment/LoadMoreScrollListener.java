/*
 * Endless-scroll listener for BaseRecyclerListFragment. When the base class asks for more, it
 * shows the progress bar, advances the page counter and requests that page in append mode. Page
 * size and progress bar are read from the fragment.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvitix.ddz.interf.EndlessRecyclerOnScrollListener;

class LoadMoreScrollListener extends EndlessRecyclerOnScrollListener {
    final BaseRecyclerListFragment fragment;

    LoadMoreScrollListener(BaseRecyclerListFragment baseRecyclerListFragment) {
        fragment=baseRecyclerListFragment;
    }

    @Override
    public void onLoadMore() {
        // loading also acts as a stop flag. RecyclerPageCallback leaves it true after an empty
        // page, so no further pages are requested.
        if (!fragment.loading) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            // The counter moves before the request, so from page 1 this asks for page 2.
            fragment.currentPage++;
            // the header row takes one slot of the page
            fragment.loadData(fragment.currentPage, fragment.hasHeader() ? fragment.pageSize - 1 : fragment.pageSize, true);
        }
    }

    @Override
    protected int getPageSize() {
        return fragment.pageSize;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return fragment.progressBar;
    }

}
