/*
 * Connects the three fields of a ShoppingCarListitemView (the shop's check toggle, its name and
 * the container for its item rows) to their views under a root, and sets them back to null in
 * unbind.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class ShoppingCarListitemView$$ViewBinder<T extends ShoppingCarListitemView> implements ViewBinder<T> {
    /**
     * Each lookup throws if its id is missing or the view's type does not match the field, naming
     * the quoted field in the message.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.shoppingcar_listitem_checkbox, "field 'shoppingcarListitemCheckbox'");
        target.shoppingcarListitemCheckbox = finder.castView(view, R.id.shoppingcar_listitem_checkbox, "field 'shoppingcarListitemCheckbox'");
        view = finder.findRequiredView(source, R.id.shoppingcar_lsititem_shopname, "field 'shoppingcarLsititemShopname'");
        target.shoppingcarLsititemShopname = finder.castView(view, R.id.shoppingcar_lsititem_shopname, "field 'shoppingcarLsititemShopname'");
        view = finder.findRequiredView(source, R.id.shoppingcar_orderlist_container, "field 'shoppingcarOrderlistContainer'");
        target.shoppingcarOrderlistContainer = finder.castView(view, R.id.shoppingcar_orderlist_container, "field 'shoppingcarOrderlistContainer'");
    }

    @Override
    public void unbind(T target) {
        target.shoppingcarListitemCheckbox = null;
        target.shoppingcarLsititemShopname = null;
        target.shoppingcarOrderlistContainer = null;
    }
}
