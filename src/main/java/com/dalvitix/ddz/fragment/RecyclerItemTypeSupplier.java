/*
 * Resolves view types for the header list. Position 0 gets type 0 and every other position gets
 * type 1, whether or not the fragment has a header. Type 0 maps to the fragment's header layout
 * and any other type to its item layout.
 */
package com.dalvitix.ddz.fragment;

import com.dalvitix.ddz.baseadapter.ItemTypeResolver;

class RecyclerItemTypeSupplier implements ItemTypeResolver {

    final BaseRecyclerListFragment fragment;

    RecyclerItemTypeSupplier(BaseRecyclerListFragment baseRecyclerListFragment) {
        fragment = baseRecyclerListFragment;
    }

    // position 0 holds the header row
    @Override
    public int resolveItemViewType(final int position, Object item) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? fragment.getHeaderLayoutRes() : fragment.getItemLayoutRes();
    }

}
