/*
 * Retrofit callback that merges one page into a BaseRecyclerListFragment's entities, replacing
 * them on refresh or appending them on load-more. On a successful event it sets loading, inserts
 * the header placeholder on refresh and switches between the list and the empty view. The adapter
 * is refreshed 500 ms after any response, and at once after a network failure.
 */
package com.dalvitix.ddz.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalvitix.ddz.entity.Result;

import java.util.Collection;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RecyclerPageCallback implements Callback {

    final BaseRecyclerListFragment fragment;
    boolean append;
    public RecyclerPageCallback(BaseRecyclerListFragment fragment, boolean append) {
        this.fragment = fragment;
        this.append=append;
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.handleError(t);
        fragment.refreshAdapter();
    }

    @Override
    public void onResponse(Response response, Retrofit retrofit) {
        Result result = (Result) response.body();
        if (fragment.isSuccess(result.getEvent())) {
            // A non-empty page clears loading. A null or empty page leaves it true, which stops
            // LoadMoreScrollListener from requesting more.
            fragment.loading = false;
            if (result.getObj() == null || ((List) result.getObj()).size() == 0) {
                fragment.loading = true;
            }
            if(!append) {
                fragment.entities.clear();
            }
            if (result.getObj() != null) {
                fragment.entities.addAll((Collection) result.getObj());
            }
            // null placeholder for the header row
            if (fragment.hasHeader()&&!append) {
                fragment.entities.add(0, null);
            }
            // After a refresh with a header, the list holds at least the placeholder, so size is
            // at least 1. The empty view therefore shows only without a header, and only in grid
            // mode.
            if (fragment.entities.size() == 0 && fragment.isGridMode()) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.emptyImage.setBackgroundResource(fragment.getEmptyImageRes());
                fragment.emptyText.setText(fragment.getEmptyText());
            } else {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                if (fragment.emptyLayout != null)
                    fragment.emptyLayout.setVisibility(View.GONE);
            }

        }
        // This is scheduled on the main thread for every response, whether the event succeeded or
        // not.
        new Handler(Looper.getMainLooper()).postDelayed(new RecyclerDelayedFinishTask(this),500L);
    }

}
