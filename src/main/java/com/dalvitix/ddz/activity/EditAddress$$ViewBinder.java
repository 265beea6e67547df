/*
 * Binds EditAddress's eight form views by resource id. For the confirm button and the area row it
 * also installs click listeners that are given the binder and the activity. unbind releases the
 * views again.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class EditAddress$$ViewBinder<T extends EditAddress> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558529, "field \'editAddressName\'");
        target.editAddressName = finder.castView(view, 2131558529, "field \'editAddressName\'");
        view = finder.findRequiredView(source, 2131558530, "field \'editAddressPhone\'");
        target.editAddressPhone = finder.castView(view, 2131558530, "field \'editAddressPhone\'");
        view = finder.findRequiredView(source, 2131558531, "field \'editAddressPostcode\'");
        target.editAddressPostcode = finder.castView(view, 2131558531, "field \'editAddressPostcode\'");
        view = finder.findRequiredView(source, 2131558534, "field \'editAddressArea\'");
        target.editAddressArea = finder.castView(view, 2131558534, "field \'editAddressArea\'");
        view = finder.findRequiredView(source, 2131558535, "field \'editAddressDetialAddr\'");
        target.editAddressDetialAddr = finder.castView(view, 2131558535, "field \'editAddressDetialAddr\'");
        view = finder.findRequiredView(source, 2131558536, "field \'editAddressSetdefault\'");
        target.editAddressSetdefault = finder.castView(view, 2131558536, "field \'editAddressSetdefault\'");
        // This lookup label names both the field and onClick, because the view serves as the field
        // and also as the click source for that method.
        view = finder.findRequiredView(source, 2131558537, "field \'editAddressConfirm\' and method \'onClick\'");
        target.editAddressConfirm = finder.castView(view, 2131558537, "field \'editAddressConfirm\'");
        // A new listener is created on each bind call; unbind does not remove it.
        view.setOnClickListener(new EditAddressConfirmClickListener(this, target));
        // The whole area row, not only the area text, is wired as a click source, and its label
        // names onClick as the method this listener serves.
        view = finder.findRequiredView(source, 2131558532, "field \'editAddressLine\' and method \'onClick\'");
        target.editAddressLine = finder.castView(view, 2131558532, "field \'editAddressLine\'");
        view.setOnClickListener(new EditAddressAreaLineClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind nulls all eight fields but leaves the click listeners set on the views.
        target.editAddressName = null;
        target.editAddressPhone = null;
        target.editAddressPostcode = null;
        target.editAddressArea = null;
        target.editAddressDetialAddr = null;
        target.editAddressSetdefault = null;
        target.editAddressConfirm = null;
        target.editAddressLine = null;
    }
}
