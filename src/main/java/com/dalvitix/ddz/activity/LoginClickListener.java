/*
 * Forwards clicks from views bound by LoginActivity$$ViewBinder to LoginActivity.onClick, while
 * butterknife's debouncing base class ignores a click that closely follows another.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {

    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginClickListener(LoginActivity$$ViewBinder viewBinder, LoginActivity loginActivity) {
        binder = viewBinder;
        activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
