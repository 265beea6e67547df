/*
 * ButterKnife binder run from OrderConfirmItemHeadrView's onFinishInflate. bind finds the check
 * toggle, shop name text and order list container by resource id and casts each to its field's
 * type; unbind sets those three public fields back to null.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife;

public class OrderConfirmItemHeadrView$$ViewBinder<T extends OrderConfirmItemHeadrView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted name labels the error raised when the view is missing.
        target.shoppingcarListitemCheckbox = finder.castView((View)finder.findRequiredView(source, 2131558908, "field 'shoppingcarListitemCheckbox'"), 2131558908, "field 'shoppingcarListitemCheckbox'");
        target.shoppingcarLsititemShopname = finder.castView((View)finder.findRequiredView(source, 2131558909, "field 'shoppingcarLsititemShopname'"), 2131558909, "field 'shoppingcarLsititemShopname'");
        target.shoppingcarOrderlistContainer = finder.castView((View) finder.findRequiredView(source, 2131558910, "field 'shoppingcarOrderlistContainer'"), 2131558910, "field 'shoppingcarOrderlistContainer'");
    }

    @Override
    public void unbind(T target) {
        target.shoppingcarListitemCheckbox = null;
        target.shoppingcarLsititemShopname = null;
        target.shoppingcarOrderlistContainer = null;
    }
}
