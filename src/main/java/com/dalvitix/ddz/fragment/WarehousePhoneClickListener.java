/*
 * Dials the phone of one warehouse entry shown by MyWareHouseFragment, asking for the call
 * permission through that fragment first; each listener is tied to the entry it was created for.
 */
package com.dalvitix.ddz.fragment;

import android.Manifest;
import android.view.View;

import com.dalvitix.ddz.entity.WareHoseObj;
import com.dalvitix.ddz.utils.CallPhoneRunnable;

class WarehousePhoneClickListener implements View.OnClickListener {

    final MyWareHouseFragment fragment;

    /**
     * The number is read from this entry at each click through getPhone, not captured when the
     * listener is made.
     */
    final WareHoseObj warehouse;

    WarehousePhoneClickListener(MyWareHouseFragment frag, WareHoseObj wh) {
        fragment =frag;
        warehouse = wh;
    }

    @Override
    public void onClick(View v) {
        // Asks for CALL_PHONE with request code 1. CallPhoneRunnable runs if it is granted, and
        // WarehousePhoneNoPermissionRunnable runs if it is refused.
        fragment.requestPermission(1,
                Manifest.permission.CALL_PHONE,
                new CallPhoneRunnable(fragment.getActivity(), warehouse.getPhone()),
                new WarehousePhoneNoPermissionRunnable(this));
    }
}
