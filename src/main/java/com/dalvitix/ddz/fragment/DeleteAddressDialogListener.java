/*
 * Dialog listener bound to one address: the which argument is ignored, so every button wired to it
 * passes that address's id to deleteAddress.
 */
package com.dalvitix.ddz.fragment;

import android.content.DialogInterface;

import com.dalvitix.ddz.entity.AddressItemObj;

class DeleteAddressDialogListener implements DialogInterface.OnClickListener {
    final ManagerAddressFragment fragment;
    final AddressItemObj address;

    DeleteAddressDialogListener(ManagerAddressFragment f, AddressItemObj a) {
        fragment = f;
        address = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteAddress(address.getId());
    }
}
