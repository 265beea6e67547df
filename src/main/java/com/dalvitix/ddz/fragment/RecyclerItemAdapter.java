/*
 * QuickAdapter for a list with a header row, choosing layouts through an ItemTypeResolver. Items
 * are bound through the fragment's convert only when hasHeader is true and the item is non-null,
 * so the null placeholder at position 0 is never bound.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;

import com.dalvitix.ddz.baseadapter.BaseAdapterHelper;
import com.dalvitix.ddz.baseadapter.ItemTypeResolver;
import com.dalvitix.ddz.baseadapter.QuickAdapter;

import java.util.List;

class RecyclerItemAdapter extends QuickAdapter {
    final BaseRecyclerListFragment fragment;

    RecyclerItemAdapter(BaseRecyclerListFragment baseRecyclerListFragment, Context context, ItemTypeResolver itemTypeResolver, List list) {
        super(context,itemTypeResolver,list);
        fragment=baseRecyclerListFragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        if (fragment.hasHeader()&&item!=null)
            fragment.convert(helper, item);
    }
}
