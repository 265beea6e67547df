/*
 * Subclasses provide onLoadMore and may override getPageSize and getProgressBar. With the default
 * null bar nothing counts as loading, so every further downward scroll at the bottom calls
 * onLoadMore again.
 */
package com.dalvitix.ddz.interf;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Calls onLoadMore when the list is scrolled down to its last row, unless the progress bar shows
 * (a page is still loading) or the list holds less than one page (nothing more to load).
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    protected int getPageSize() {
        return 20;
    }

    protected ProgressBar getProgressBar() {
        return null;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or zero scrolls are ignored, and so are layout managers that are not a
        // LinearLayoutManager; GridLayoutManager extends it, so grids still count.
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        ProgressBar progressBar = getProgressBar();
        boolean loading = progressBar != null && progressBar.getVisibility() == View.VISIBLE;
        // With a page size of 20, 20 items with position 19 visible trigger a load, while 15 items
        // never do.
        if (!loading && itemCount >= getPageSize()
                && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            onLoadMore();
        }
    }
}
