package com.dalvitix.ddz.activity;

import android.content.Context;

import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.QuickAdapter;

import java.util.List;

/**
 * QuickAdapter for the today-star results that hands each row's binding to
 * SearchTodayStarActivity.convertItem.
 */
class TodayStarAdapter extends QuickAdapter {
    final SearchTodayStarActivity activity;

    TodayStarAdapter(SearchTodayStarActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object psItemObject) {
        activity.convertItem(helper, psItemObject);
    }
}
