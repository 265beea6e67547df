/*
 * Adapts a ButterKnife debouncing click to the item's own onClick. Every view bound to this
 * listener goes to that single method.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//Click listener for ShoppingCarOrderItem.onClick
class ShoppingCarOrderItemClickListener extends DebouncingOnClickListener {
    final ShoppingCarOrderItem$$ViewBinder binder;
    final ShoppingCarOrderItem item;

    ShoppingCarOrderItemClickListener(ShoppingCarOrderItem$$ViewBinder binder, ShoppingCarOrderItem item) {
        this.binder = binder;
        this.item = item;
    }

    /**
     * DebouncingOnClickListener calls doClick from its onClick and filters rapid repeat clicks
     * first.
     */
    @Override
    public void doClick(View view) {
        item.onClick(view);
    }
}
