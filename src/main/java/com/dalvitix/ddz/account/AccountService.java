/*
 * Contract for the app's single account: storing and clearing the profile, reading id, token and
 * area, registering AccountListener callbacks, and running login or signup flows that report
 * through LoginResultListener.
 */
package com.dalvitix.ddz.account;

import com.dalvitix.ddz.entity.UserInfoResult;

public interface AccountService {

    /**
     * 设置用户信息到pref中
     *
     * @param profile
     */
    void update(UserInfoResult profile);

    /**
     * 清除presences
     */
    void logout();

    /**
     * 注册回调
     *
     * @param l
     */
    void addListener(AccountListener l);

    /**
     * 移除注册回调
     *
     * @param l
     */
    void removeListener(AccountListener l);

    /**
     * 更新token
     * @param token
     */
    void updateLoginToken(String token);

    /**
     * 获取用户信息
     *
     * @return
     */
    UserInfoResult profile();

    /**
     * 获取用户id
     *
     * @return
     */
    String id();

    String token();

    String areaId();

    /**
     * 开始登录流程并在登录成功后回调listener
     *
     * @param listener
     */
    void login(LoginResultListener listener);

    void login(LoginResultListener listener, String token);

    /**
     * BaseAccountService sends this token to the user-info endpoint and keeps it as the fallback
     * for token().
     */
    void getUserResultInfoAfterLogin(String token);

    void signup(LoginResultListener listener);

}
