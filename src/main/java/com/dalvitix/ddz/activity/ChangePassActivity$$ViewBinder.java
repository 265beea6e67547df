/*
 * Binds ChangePassActivity's three password fields to views looked up by resource id, and releases
 * them on unbind.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChangePassActivity$$ViewBinder<T extends ChangePassActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // Each view must exist in the source; the quoted name identifies the field in the report
        // if the lookup fails.
        view = finder.findRequiredView(source, 2131558518, "field \'pass\'");
        target.pass = finder.castView(view, 2131558518, "field \'pass\'");
        view = finder.findRequiredView(source, 2131558520, "field \'confirmPass\'");
        target.confirmPass = finder.castView(view, 2131558520, "field \'confirmPass\'");
        view = finder.findRequiredView(source, 2131558522, "field \'changepassPassInputRepeat\'");
        target.changepassPassInputRepeat = finder.castView(view, 2131558522, "field \'changepassPassInputRepeat\'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls all three fields, so the activity stops referencing the views.
        target.pass = null;
        target.confirmPass = null;
        target.changepassPassInputRepeat = null;
    }
}
