/*
 * ButterKnife binder for ImageViewViewCorner. ButterKnife.bind(this) in the view's onFinishInflate
 * runs bind, which finds each required child view by resource id in the source and casts it to the
 * type of its field. unbind clears the same six fields so the target no longer holds the child
 * views.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import butterknife.ButterKnife;

public class ImageViewViewCorner$$ViewBinder<T extends ImageViewViewCorner> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The quoted field name only labels the message ButterKnife raises if the view is missing
        // or has the wrong type.
        target.cornorViewDeal = finder.castView((View)finder.findRequiredView(source, 2131558860, "field \'cornorViewDeal\'"), 2131558860, "field \'cornorViewDeal\'");
        target.cornorView = finder.castView((View)finder.findRequiredView(source, 2131558861, "field \'cornorView\'"), 2131558861, "field \'cornorView\'");
        target.myconorIamgeview = finder.castView((View)finder.findRequiredView(source, 2131558862, "field \'myconorIamgeview\'"), 2131558862, "field \'myconorIamgeview\'");
        target.mycornorSpec = finder.castView((View)finder.findRequiredView(source, 2131558864, "field \'mycornorSpec\'"), 2131558864, "field \'mycornorSpec\'");
        target.mycornorCount = finder.castView((View)finder.findRequiredView(source, 2131558865, "field \'mycornorCount\'"), 2131558865, "field \'mycornorCount\'");
        target.myconorBottominfo = finder.castView((View)finder.findRequiredView(source, 2131558863, "field \'myconorBottominfo\'"), 2131558863, "field \'myconorBottominfo\'");
    }

    @Override
    public void unbind(T target) {
        target.cornorViewDeal = null;
        target.cornorView = null;
        target.myconorIamgeview = null;
        target.mycornorSpec = null;
        target.mycornorCount = null;
        target.myconorBottominfo = null;
    }
}
