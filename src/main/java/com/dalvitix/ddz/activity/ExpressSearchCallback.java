/*
 * Applies a search reply to MyExpressSearchActivity's result list: a new search replaces the list
 * and a load-more reply appends to it. Only items whose name contains the current trimmed search
 * text are kept. The progress bar is hidden on failure and on every reply except an empty first
 * page, which returns early.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.entity.Result;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ExpressSearchCallback implements Callback<Result<List<ExpressObj>>> {

    /**
     * True when this reply is a further page, so results are appended and an empty page is not
     * reported as a miss.
     */
    boolean loadMore;
    final MyExpressSearchActivity activity;

    public ExpressSearchCallback(MyExpressSearchActivity activity, boolean loadMore){
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(Throwable t) {
        if (activity.mProgressBar.isShown())
            activity.mProgressBar.setVisibility(View.GONE);
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<List<ExpressObj>>> response, Retrofit retrofit) {

        Result<List<ExpressObj>> result = response.body();

        if (activity.isSuccess( result.getEvent() )) {

            if(result.getObj().size()==0&&!loadMore)
            {
                activity.showToast("没有你想要的..");
                activity.mSearchFailedView.setVisibility(View.VISIBLE);
                return;
            }

            activity.mSearchFailedView.setVisibility(View.GONE);
            if(!loadMore)
                activity.results.clear();
            
            // Filters by whatever the box holds when the reply arrives; an empty box matches every
            // name, since contains("") is true.
            String keyWord = activity.searchEdit.getText().toString().trim();
            for(ExpressObj obj:result.getObj()){
                if(obj.getName().contains(keyWord))
                    activity.results.add(obj);
            }
        }
        if (activity.mProgressBar.isShown())
            activity.mProgressBar.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }
}
