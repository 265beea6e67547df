/*
 * Reacts to a compound button in an address row: when it becomes checked it asks the fragment to
 * make that row's address the default, by id; unchecking does nothing.
 */
package com.dalvitix.ddz.fragment;

import android.widget.CompoundButton;

import com.dalvitix.ddz.entity.AddressItemObj;

class DefaultAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ManagerAddressFragment fragment;
    final AddressItemObj address;

    DefaultAddressCheckListener(ManagerAddressFragment f, AddressItemObj a) {
        fragment = f;
        address = a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.setDefaultAddress(address.getId());
        }
    }
}
