package com.dalvitix.ddz.widget;

import android.content.Intent;
import android.net.Uri;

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
        header.context.startActivity(new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + header.shopinfoMobilephoneTv.getText())));
    }
}
