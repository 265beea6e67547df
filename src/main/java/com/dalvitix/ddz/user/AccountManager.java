/*
 * Contract for holding the signed-in dealer's token and profile, and for logging in and out.
 */
package com.dalvitix.ddz.user;

import com.dalvitix.ddz.entity.UserInfoResult;

public interface AccountManager {
    UserInfoResult getUserInfo();
    void setUserInfo(UserInfoResult info);
    void setToken(String token);
    String getAreaId();
    void login(String token);
    String getToken();
    void logout();
}
