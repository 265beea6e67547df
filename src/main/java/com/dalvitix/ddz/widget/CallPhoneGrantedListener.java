/*
 * Dials whatever text the header's mobile phone view shows when run is called, not a number
 * captured earlier, running the CallPhoneRunnable directly on the current thread.
 */
package com.dalvitix.ddz.widget;

import com.dalvitix.ddz.utils.CallPhoneRunnable;

/**
 * Runs once the call permission is granted and dials the phone shown in the shop header.
 */
class CallPhoneGrantedListener implements Runnable {

    final SupplyShopInfoHeaderView header;

    CallPhoneGrantedListener(SupplyShopInfoHeaderView header) {
        this.header = header;
    }

    @Override
    public void run() {
        new CallPhoneRunnable(header.context, String.valueOf(header.shopinfoMobilephoneTv.getText())).run();
    }
}
