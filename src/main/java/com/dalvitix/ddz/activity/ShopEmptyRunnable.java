/*
 * Does nothing when run; ShopImageSheetListener passes it as the second runnable of its storage
 * permission request.
 */
package com.dalvitix.ddz.activity;

class ShopEmptyRunnable implements Runnable
{
    final ShopImageSheetListener listener;

    ShopEmptyRunnable(ShopImageSheetListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
    }
}
