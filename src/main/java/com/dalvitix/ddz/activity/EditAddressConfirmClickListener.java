/*
 * Holds the binder and the screen. doClick runs only for clicks the debouncing base accepts and
 * gives the view to EditAddress.onClick, which uses that view to decide what happens.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to the EditAddress activity's onClick.
 */
class EditAddressConfirmClickListener extends DebouncingOnClickListener
{
    final EditAddress$$ViewBinder binder;

    final EditAddress address;

    EditAddressConfirmClickListener(EditAddress$$ViewBinder binder, EditAddress editAddress)
    {
        this.binder = binder;
        this.address = editAddress;
    }

    @Override
    public void doClick(View v) {
        address.onClick(v);
    }
}
