package com.dalvitix.ddz.fragment;

import android.content.Context;

import com.pacific.adapter.a_2;
import com.pacific.adapter.b;

/**
 * Adapter that hands each holder and item straight to the fragment's convert for binding.
 */
class FragmentListAdapter extends a_2 {

    final BaseListViewFagment fragment;

    FragmentListAdapter(BaseListViewFagment fr, Context context, int itemResourceId) {
        super(context, itemResourceId);
        fragment = fr;
    }

    @Override
    protected void a(b holder, Object item) {
        fragment.convert(holder, item);
    }
}
