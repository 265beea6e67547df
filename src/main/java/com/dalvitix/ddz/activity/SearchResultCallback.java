package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.entity.Result;

import java.util.Collection;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Handles one page of search results. The loadMore flag decides whether the results replace the
 * current list or are appended to it. Failures hide the progress bar and go to handleError.
 */
public class SearchResultCallback implements Callback {
    final SearchActivity activity;
    boolean loadMore;

    public SearchResultCallback(SearchActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(Throwable error) {
        if (activity.mProgressBar.isShown()) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
        activity.handleError(error);
    }

    @Override
    public void onResponse(Response response, Retrofit retrofit) {
        Result res = (Result) response.body();
        if (activity.isSuccess((res.getEvent()))) {
            // An empty first page shows the failure view and returns early, which leaves the
            // progress bar and the adapter untouched. An empty later page falls through and
            // appends nothing.
            if (((List) res.getObj()).size() == 0 && !loadMore) {
                activity.showToast("没有你想要的..");
                activity.mSearchFailedView.setVisibility(View.VISIBLE);
                return;
            }
            activity.mSearchFailedView.setVisibility(View.GONE);
            // A new search clears the old results before adding, while a load-more keeps them and
            // appends.
            if (!loadMore) {
                activity.results.clear();
            }
            activity.results.addAll((Collection) res.getObj());
        }
        // This step also runs when the event is not a success: the list stays unchanged but the
        // spinner is hidden and the adapter refreshed.
        if (activity.mProgressBar.isShown()) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
