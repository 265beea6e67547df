/*
 * Binds the register screen's phone, password and code inputs, the send-code button, the terms
 * text and the agreement check box onto fields of a RegisterActivity, and nulls them in unbind.
 * Only the send-code button gets a click listener here, a RegisterClickListener built from this
 * binder and the target.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131558687, "field 'account'");
    target.account = finder.castView(view, 2131558687, "field 'account'");
    view = (View) finder.findRequiredView(source, 2131558689, "field 'pass'");
    target.pass = finder.castView(view, 2131558689, "field 'pass'");
    view = (View) finder.findRequiredView(source, 2131558690, "field 'veryCode'");
    target.veryCode = finder.castView(view, 2131558690, "field 'veryCode'");
    // The description names both the field and onClick because this view is bound and also
    // receives the listener.
    view = (View) finder.findRequiredView(source, 2131558691, "field 'sendVerCodeBtn' and method 'onClick'");
    target.sendVerCodeBtn = finder.castView(view, 2131558691, "field 'sendVerCodeBtn'");
    view.setOnClickListener(
      new RegisterClickListener(this, target)
    );
    view = (View) finder.findRequiredView(source, 2131558696, "field 'legalText'");
    target.legalText = finder.castView(view, 2131558696, "field 'legalText'");
    view = (View) finder.findRequiredView(source, 2131558693, "field 'registerCheckBox'");
    target.registerCheckBox = finder.castView(view, 2131558693, "field 'registerCheckBox'");
  }

  /**
   * Releases every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.account = null;
    target.pass = null;
    target.veryCode = null;
    target.sendVerCodeBtn = null;
    target.legalText = null;
    target.registerCheckBox = null;
  }
}
