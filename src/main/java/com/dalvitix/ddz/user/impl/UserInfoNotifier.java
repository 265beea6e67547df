/*
 * Runnable that posts a GetUserInfoFinishEvent on the application's bus. DefaultAccountManager
 * schedules it after storing a fetched profile.
 */
package com.dalvitix.ddz.user.impl;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.GetUserInfoFinishEvent;

class UserInfoNotifier implements Runnable {
    final DefaultAccountManager accountManager;

    UserInfoNotifier(DefaultAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void run() {
        // publish event
        TileApplication.getInstance().getBus().post(new GetUserInfoFinishEvent());


    }
}
