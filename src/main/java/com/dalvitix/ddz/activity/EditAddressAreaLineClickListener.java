/*
 * Bridges one bound view to EditAddress. The debouncing base calls doClick for each accepted click
 * and doClick passes the view on unchanged, so EditAddress.onClick tells the views apart.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for EditAddress; every click is passed on to EditAddress.onClick with
 * the tapped view.
 */
class EditAddressAreaLineClickListener extends DebouncingOnClickListener {
  final EditAddress$$ViewBinder binder;
  final EditAddress address;

  EditAddressAreaLineClickListener(EditAddress$$ViewBinder binder, EditAddress address) {
    this.binder = binder;
    this.address = address;
  }

  @Override
  public void doClick(View view) {
    address.onClick(view);
  }
}
