/*
 * Observer told of profile changes and of login-state transitions.
 */
package com.dalvitix.ddz.user;

public interface UserInfoListener {
    void onUserInfoChanged(AccountManager userInfo);
    void onLoginStateChanged(boolean isLogined);
}
