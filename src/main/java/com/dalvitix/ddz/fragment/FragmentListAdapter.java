/*
 * List adapter from the com.pacific.adapter library that binds each item by calling back into the
 * owning BaseListViewFagment's convert, so the fragment decides how each row is filled.
 */
package com.dalvitix.ddz.fragment;

import android.content.Context;

import com.pacific.adapter.Adapter;
import com.pacific.adapter.AdapterHelper;

class FragmentListAdapter extends Adapter {

    final BaseListViewFagment fragment;

    FragmentListAdapter(BaseListViewFagment fr, Context context, int itemResourceId) {
        super(context, itemResourceId);
        fragment = fr;
    }

    @Override
    protected void convert(AdapterHelper holder, Object item) {

        fragment.convert(holder, item);
    }
}
