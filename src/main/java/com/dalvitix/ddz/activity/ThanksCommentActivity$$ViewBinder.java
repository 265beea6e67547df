/*
 * ButterKnife view binder for ThanksCommentActivity. bind finds the image and the button in the
 * source, casts them into the target's fields and gives the button a click listener. unbind clears
 * both fields. findRequiredView fails with the given description if a view is missing.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvitix.ddz.R;

public class ThanksCommentActivity$$ViewBinder<T extends ThanksCommentActivity> implements ViewBinder<T>
{
    @Override
    public void bind(final Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.thankscommentImg, "field 'thankscommentImg'");
        target.thankscommentImg = finder.castView(view, R.id.thankscommentImg, "field 'thankscommentImg'");
        view = finder.findRequiredView(source, R.id.thankscommentButtn, "field 'thankscommentButtn' and method 'onClick'");
        target.thankscommentButtn = finder.castView(view, R.id.thankscommentButtn, "field 'thankscommentButtn'");
        view.setOnClickListener(new ThanksCommentClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.thankscommentImg = null;
        target.thankscommentButtn = null;
    }
}
