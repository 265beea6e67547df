package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks bound by the view binder to RegisterActivity.onClick. Because it extends
 * DebouncingOnClickListener, quick repeated clicks are dropped before doClick runs.
 */
class RegisterClickListener extends DebouncingOnClickListener {
    final RegisterActivity activity;
    final RegisterActivity$$ViewBinder binder;

    RegisterClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
