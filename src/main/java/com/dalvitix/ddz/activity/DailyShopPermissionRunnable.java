/*
 * Shows the held daily-shop search activity a toast with the fixed "没有权限" (no permission) message
 * when run.
 */
package com.dalvitix.ddz.activity;

class DailyShopPermissionRunnable implements Runnable
{
    final DailyShopSearchActivity activity;

    DailyShopPermissionRunnable(DailyShopSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.showToast("没有权限");
    }
}
