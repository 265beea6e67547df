/*
 * Runs to show a short "no permission" toast in the shop header's context.
 */
package com.dalvitix.ddz.widget;

import android.widget.Toast;

//没有权限
class ShopHeaderNoPermissionToast implements Runnable {

    final SupplyShopInfoHeaderView header;

    ShopHeaderNoPermissionToast(SupplyShopInfoHeaderView header) {
        this.header = header;
    }

    @Override
    public void run() {
        Toast.makeText(header.context, "没有权限", Toast.LENGTH_SHORT).show();
    }

}
