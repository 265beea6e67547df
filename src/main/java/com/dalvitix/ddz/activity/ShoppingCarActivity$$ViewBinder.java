/*
 * Binds ShoppingCarActivity's annotated view fields to views found through ButterKnife's Finder,
 * and clears them again. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. The check-all toggle and the confirm button also get click listeners built
 * from this binder and the target. unbind nulls the same seven fields, so the activity stops
 * holding its views after teardown.
 */
package com.dalvitix.ddz.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.MyListView;

public class ShoppingCarActivity$$ViewBinder<T extends ShoppingCarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // names the field in that error. castView repeats the description in case the view is not
        // of the field's type.
        target.mSwipeRefreshLayout =
                ((SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source,
                        R.id.swipe_container, "field 'mSwipeRefreshLayout'"),
                        R.id.swipe_container, "field 'mSwipeRefreshLayout'"));

        target.shoppingcarLsit = ((MyListView) finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_lsit, "field 'shoppingcarLsit'"), R.id.shoppingcar_lsit, "field 'shoppingcarLsit'"));


        // The view is kept in a local because it is used twice: it is cast into the field, and it
        // is given a click listener.
        view = (View) finder.findRequiredView(source, R.id.shoppingcar_buttom_check_all,
                "field 'shoppingcarButtomCheckAll' and method 'onClick'");
        target.shoppingcarButtomCheckAll = ((ToggleButton) finder.castView(view, R.id.shoppingcar_buttom_check_all, "field 'shoppingcarButtomCheckAll'"));
        // Each of the two clickable views gets its own listener object, and each one holds the
        // target.
        view.setOnClickListener(new ShoppingCarCheckAllClickListener(this, target));


        view = (View) finder.findRequiredView(source, R.id.shoppingcar_buttom_confirm,
                "field 'shoppingcarButtomConfirm' and method 'onClick'");
        target.shoppingcarButtomConfirm = ((Button) finder.castView(view,R.id.shoppingcar_buttom_confirm,"field 'shoppingcarButtomConfirm'"));
        view.setOnClickListener(new ShoppingCarConfirmClickListener(this, target));


        target.shoppingcarButtomPrice = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_buttom_price, "field 'shoppingcarButtomPrice'"), R.id.shoppingcar_buttom_price, "field 'shoppingcarButtomPrice'"));

        target.mShoppingcarContentHolder = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_content_holder, "field 'mShoppingcarContentHolder'"), R.id.shoppingcar_content_holder, "field 'mShoppingcarContentHolder'"));

        target.mShoppingcarEmptyHolder = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.shoppingcar_empty_holder, "field 'mShoppingcarEmptyHolder'"), R.id.shoppingcar_empty_holder, "field 'mShoppingcarEmptyHolder'"));

    }

    @Override
    public void unbind(T target) {
        // unbind must clear exactly the fields bind assigned, so any binding added above needs a
        // matching null here.
        target.mSwipeRefreshLayout = null;

        target.shoppingcarLsit = null;

        target.shoppingcarButtomCheckAll = null;

        target.shoppingcarButtomConfirm = null;

        target.shoppingcarButtomPrice = null;

        target.mShoppingcarContentHolder = null;

        target.mShoppingcarEmptyHolder = null;
    }
}
