/*
 * Shows the "没有权限" (no permission) toast on the license listener's profile activity; it is the
 * second runnable of the camera request.
 */
package com.dalvitix.ddz.activity;

class LicensePermissionDeniedRunnable implements Runnable
{
    final LicenseSheetListener listener;

    LicensePermissionDeniedRunnable(LicenseSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.profile.showToast("没有权限");
    }
}
