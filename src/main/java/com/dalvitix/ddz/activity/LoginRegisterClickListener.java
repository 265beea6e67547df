/*
 * Keeps the login binder and activity from construction, and passes each click the debouncer
 * accepts to LoginActivity.onClick, where the view argument is the only thing naming its source.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as LoginClickListener, for the register view.
 */
class LoginRegisterClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity loginActivity) {
        binder = viewBinder;
        activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
