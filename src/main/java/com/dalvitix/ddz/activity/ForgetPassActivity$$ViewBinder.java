/*
 * Binds the ForgetPassActivity view fields to views looked up by resource id, and releases them
 * again. bind resolves each of eight ids from the source, casts each view into the matching field
 * and attaches a click listener to the button. unbind clears the same eight fields, so the two
 * lists must stay in step.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the source,
        // so every id here must exist in the inflated layout. castView then converts the view to
        // the field's declared type.
        view = finder.findRequiredView(source, R.id.register_account_input, "field 'registerAccountInput'");
        target.registerAccountInput = finder.castView(view, R.id.register_account_input, "field 'registerAccountInput'");
        view = finder.findRequiredView(source, R.id.register_pass_input, "field 'registerPassInput'");
        target.registerPassInput = finder.castView(view, R.id.register_pass_input, "field 'registerPassInput'");
        view = finder.findRequiredView(source, R.id.register_pass_content, "field 'registerPassContent'");
        target.registerPassContent = finder.castView(view, R.id.register_pass_content, "field 'registerPassContent'");
        view = finder.findRequiredView(source, R.id.register_verycode_input, "field 'registerVerycodeInput'");
        target.registerVerycodeInput = finder.castView(view, R.id.register_verycode_input, "field 'registerVerycodeInput'");
        // The description names both the field and onClick because this one view is stored in a
        // field and also gets the listener below.
        view = finder.findRequiredView(source, R.id.register_buttn, "field 'registerButtn' and method 'onClick'");
        target.registerButtn = finder.castView(view, R.id.register_buttn, "field 'registerButtn'");
        // The listener is built from this binder and the target activity, and is attached to the
        // same view just stored in registerButtn.
        view.setOnClickListener(new ForgetPassClickListener(this, target));
        view = finder.findRequiredView(source, R.id.register_content, "field 'registerContent'");
        target.registerContent = finder.castView(view, R.id.register_content, "field 'registerContent'");
        view = finder.findRequiredView(source, R.id.register_text, "field 'registerText'");
        target.registerText = finder.castView(view, R.id.register_text, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.register_bottom_tip, "field 'registerBottomTip'");
        target.registerBottomTip = finder.castView(view, R.id.register_bottom_tip, "field 'registerBottomTip'");
    }

    @Override
    public void unbind(T target) {
        // Sets every field assigned in bind back to null so the activity no longer holds these
        // views. Any field added to bind needs a matching line here.
        target.registerAccountInput = null;
        target.registerPassInput = null;
        target.registerPassContent = null;
        target.registerVerycodeInput = null;
        target.registerButtn = null;
        target.registerContent = null;
        target.registerText = null;
        target.registerBottomTip = null;
    }
}
