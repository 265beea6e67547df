/*
 * Routes clicks from the generated view binder to the activity's onClick. The debouncing base
 * class drops clicks that follow too closely, so a double tap acts once.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThanksCommentClickListener extends DebouncingOnClickListener {
    final ThanksCommentActivity$$ViewBinder binder;
    final ThanksCommentActivity activity;

    ThanksCommentClickListener(ThanksCommentActivity$$ViewBinder binder, ThanksCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
