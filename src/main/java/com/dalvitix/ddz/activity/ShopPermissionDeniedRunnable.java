/*
 * Shows the "没有权限" (no permission) toast on the shop-image listener's profile activity; it is the
 * second runnable of that sheet's camera request.
 */
package com.dalvitix.ddz.activity;

class ShopPermissionDeniedRunnable implements Runnable
{
    final ShopImageSheetListener listener;

    ShopPermissionDeniedRunnable(ShopImageSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.profile.showToast("没有权限");
    }
}
