/*
 * Debounced click listener the view binder attaches to shop header views. Repeat clicks inside the
 * debounce window are dropped, and the rest go to the header's onClick.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {

    final SupplyShopInfoHeaderView$$ViewBinder binder;
    final SupplyShopInfoHeaderView header;

    HeaderClickListener(SupplyShopInfoHeaderView$$ViewBinder binder, SupplyShopInfoHeaderView header) {
        this.binder = binder;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the header's onClick can tell its views apart.
        this.header.onClick(view);
    }

}
