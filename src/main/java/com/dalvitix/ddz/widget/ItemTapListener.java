package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener the view binder attaches to cart item views. It drops fast repeats and
 * passes the clicked view to the item's onClick.
 */
class ItemTapListener extends DebouncingOnClickListener {
    final ShoppingCarOrderItem$$ViewBinder binder;
    final ShoppingCarOrderItem item;

    ItemTapListener(ShoppingCarOrderItem$$ViewBinder binder, ShoppingCarOrderItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void doClick(View view) {
        this.item.onClick(view);
    }

}
