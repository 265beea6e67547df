/*
 * Receives the account manager once its user information is available.
 */
package com.dalvitix.ddz.user;

public interface UserInfoCallback {
    void onUserInfoReady(AccountManager userInfo);
}
