/*
 * Does nothing when run; LicenseSheetListener passes it as the second runnable of its storage
 * permission request.
 */
package com.dalvitix.ddz.activity;

class LicenseEmptyRunnable implements Runnable
{
    final LicenseSheetListener listener;

    LicenseEmptyRunnable(LicenseSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
    }
}
