/*
 * Binds the four text fields of AddExpressionActivity to views looked up in a source by resource
 * id, and clears them on unbind. Each findRequiredView call is paired with a castView call on the
 * same id. The quoted field name is the description the binding library uses when it reports a
 * missing view.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddExpressionActivity$$ViewBinder<T extends AddExpressionActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131558724, "field \'addexpressionName\'");
        target.addexpressionName = finder.castView(view, 2131558724, "field \'addexpressionName\'");
        view = finder.findRequiredView(source, 2131558725, "field \'addexpressionPeople\'");
        target.addexpressionPeople = finder.castView(view, 2131558725, "field \'addexpressionPeople\'");
        view = finder.findRequiredView(source, 2131558726, "field \'addexpressionPhone\'");
        target.addexpressionPhone = finder.castView(view, 2131558726, "field \'addexpressionPhone\'");
        view = finder.findRequiredView(source, 2131558727, "field \'addexpressionAddress\'");
        target.addexpressionAddress = finder.castView(view, 2131558727, "field \'addexpressionAddress\'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets every field assigned in bind back to null, so the activity no longer holds
        // the views.
        target.addexpressionName = null;
        target.addexpressionPeople = null;
        target.addexpressionPhone = null;
        target.addexpressionAddress = null;
    }
}
