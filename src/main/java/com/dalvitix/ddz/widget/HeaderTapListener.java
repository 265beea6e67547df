package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener the view binder attaches to a shop header view. Fast repeat taps are
 * dropped, and each remaining tap calls the header's onClick with the tapped view.
 */
class HeaderTapListener extends DebouncingOnClickListener {

    final SupplyShopInfoHeaderView$$ViewBinder binder;
    final SupplyShopInfoHeaderView header;

    HeaderTapListener(SupplyShopInfoHeaderView$$ViewBinder binder, SupplyShopInfoHeaderView header) {
        this.binder = binder;
        this.header = header;
    }

    @Override
    public void doClick(View view) {
        this.header.onClick(view);
    }

}
