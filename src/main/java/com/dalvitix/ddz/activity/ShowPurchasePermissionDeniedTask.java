/*
 * Denied action for the purchase camera option that shows the permission-denied toast on
 * PurchaseActivity through the sheet listener.
 */
package com.dalvitix.ddz.activity;

class ShowPurchasePermissionDeniedTask implements Runnable {
    final PurchaseImageSheetListener listener;

    ShowPurchasePermissionDeniedTask(PurchaseImageSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.showToast("没有权限");
    }
}
