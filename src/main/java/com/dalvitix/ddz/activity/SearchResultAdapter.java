package com.dalvitix.ddz.activity;

import android.content.Context;

import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.QuickAdapter;

import java.util.List;

/**
 * QuickAdapter for search results that hands each row's binding to SearchActivity.convert, keeping
 * the layout logic in the activity.
 */
class SearchResultAdapter extends QuickAdapter {
    final SearchActivity activity;

    SearchResultAdapter(SearchActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object goods) {
        activity.convert(helper, goods);
    }
}
