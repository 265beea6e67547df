/*
 * Retrofit callback that loads one page into a BaseListViewFagment's entities, replacing them on
 * refresh or appending them on load-more. On a successful event it switches between the list and
 * loadingLayout and flags the list as fully loaded after an empty appended page. Every response
 * notifies the fragment and hands the entities to the adapter; a failure notifies and then reports
 * the error.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import com.dalvitix.ddz.entity.Result;

import java.util.Collection;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ListPageCallback implements Callback {
    final BaseListViewFagment fragment;
    boolean append;

    public ListPageCallback(BaseListViewFagment fragment,boolean append) {
        this.fragment = fragment;
        this.append=append;
    }

    @Override
    public void onResponse(Response response, Retrofit retrofit) {
        Result result = (Result) response.body();
        if (fragment.isSuccess(result.getEvent())) {
            // A refresh resets the all-loaded flag before clearing the list. A load-more advances
            // currentPage only after its page arrives with a successful event.
            if(!append) {
                fragment.listView.setLoadAllDone(false);
                fragment.entities.clear();
            }else
                fragment.currentPage++;
            fragment.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.entities.addAll((Collection) result.getObj());
            // This branch runs when nothing is loaded at all. For example, an appended empty page
            // on top of 20 entries leaves size 20, so the else branch flags all-loaded instead.
            if (fragment.entities.size() == 0) {
                fragment.swipeRefresh.setVisibility(View.GONE);
                fragment.loadingLayout.setVisibility(View.VISIBLE);
            }
            else if (((List) result.getObj()).size() == 0&&append) {
                fragment.listView.setLoadAllDone(true);
            }
        }
        fragment.notifyDataChanged();

        fragment.adapter.setData(fragment.entities);
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.notifyDataChanged();
        fragment.handleError(t);
    }
}
