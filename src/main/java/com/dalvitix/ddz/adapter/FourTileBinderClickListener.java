/*
 * Click listener that forwards each click to the FourTileViewHolder's onClick along with the
 * clicked view. As a DebouncingOnClickListener, it drops clicks that arrive while a previous one
 * is still being handled.
 */
package com.dalvitix.ddz.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourTileBinderClickListener extends DebouncingOnClickListener {
  private final MainFragmentAdapter$FourTileViewHolder$$ViewBinder binder;
  private final MainFragmentAdapter.FourTileViewHolder holder;

  FourTileBinderClickListener(MainFragmentAdapter$FourTileViewHolder$$ViewBinder binder,
      MainFragmentAdapter.FourTileViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.onClick(view);
  }
}
