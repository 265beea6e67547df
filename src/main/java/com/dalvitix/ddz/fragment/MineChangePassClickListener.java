/*
 * Keeps the MineFragment$$ViewBinder and the fragment given at construction; a click uses only the
 * fragment, and the clicked view is handed to onClick so it can choose the action.
 */
package com.dalvitix.ddz.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to MineFragment.onClick. Rapid repeat clicks are dropped by the
 * debouncing base.
 */
class MineChangePassClickListener extends DebouncingOnClickListener {
    final MineFragment$$ViewBinder binder;
    final MineFragment fragment;

    MineChangePassClickListener(MineFragment$$ViewBinder b, MineFragment f) {
        binder = b;
        fragment = f;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }
}
