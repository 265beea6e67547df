/*
 * Binds LoginActivity's two inputs and its login button. It routes clicks on the login,
 * forgot-password and register views to listener objects built from this binder and the target.
 * The forget and register views are looked up only to attach listeners and are never stored in
 * fields, so unbind clears just the three bound fields.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;

public class LoginActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.account_input = finder.castView((View) finder.findRequiredView(source, R.id.account_input, "field 'account_input'"), R.id.account_input, "field 'account_input'");
    target.pass_input = finder.castView((View) finder.findRequiredView(source, R.id.pass_input, "field 'pass_input'"), R.id.pass_input, "field 'pass_input'");
    View view;
    // The same View variable is reused for each lookup, so its listener has to be set before the
    // next lookup replaces it.
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_forget, "method 'onClick'");
    view.setOnClickListener(new LoginForgetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_register, "method 'onClick'");
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override public void unbind(final T target) {
    target.account_input = null;
    target.pass_input = null;
    target.loginButton = null;
  }
}
