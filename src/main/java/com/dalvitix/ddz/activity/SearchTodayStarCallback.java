/*
 * Receives one page of search results and merges it into the activity's result list, which the
 * activity's adapter then redraws. loadMore tells a first page, which replaces the list, apart
 * from a further page, which is appended to it.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.entity.Result;

import java.util.Collection;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SearchTodayStarCallback implements Callback {
    final SearchTodayStarActivity activity;
    boolean loadMore;

    public SearchTodayStarCallback(SearchTodayStarActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(Throwable t) {
        // Hides the spinner only if it is showing, then leaves error handling to the activity.
        if (activity.mProgressBar.isShown()) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response response, Retrofit retrofit) {
        Result result = (Result) response.body();
        if (activity.isSuccess(result.getEvent())) {
            // An empty first page shows the not-found view and returns before the progress bar is
            // hidden and the adapter is notified. An empty later page falls through and appends
            // nothing.
            if (((List) result.getObj()).size() == 0 && loadMore == false) {
                activity.showToast("没有你想要的..");
                activity.mSearchFailedView.setVisibility(View.VISIBLE);
                return;
            } else {
                activity.mSearchFailedView.setVisibility(View.GONE);
                if (!loadMore) {
                    activity.results.clear();
                }
                activity.results.addAll((Collection) result.getObj());
            }
        }
        if (activity.mProgressBar.isShown()) {
            activity.mProgressBar.setVisibility(View.GONE);
        }
        activity.resultAdapter.notifyDataSetChanged();
    }
}
