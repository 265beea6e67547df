/*
 * Single-layout QuickAdapter that passes every bind straight to the fragment's convert. Unlike
 * RecyclerItemAdapter, it checks neither hasHeader nor null items.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;

import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.QuickAdapter;

import java.util.List;

class RecyclerLayoutAdapter extends QuickAdapter {

    final BaseRecyclerListFragment fragment;

    RecyclerLayoutAdapter(BaseRecyclerListFragment baseRecyclerListFragment, Context context, int layoutRes, List list) {
        super(context, layoutRes, list);
        fragment = baseRecyclerListFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        fragment.convert(helper, item);
    }
}
