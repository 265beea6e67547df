/*
 * Runnable that shows the permission-denied toast on the publish purchase screen when a permission
 * request is refused.
 */
package com.dalvitix.ddz.activity;

class ShowPublishPermissionDeniedTask implements Runnable {
    final PublishPurchaseActivity activity;

    ShowPublishPermissionDeniedTask(PublishPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showToast("没有权限");
    }
}
