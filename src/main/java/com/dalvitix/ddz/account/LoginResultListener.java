/*
 * Callbacks that report, with the account, whether a login flow succeeded or was cancelled.
 */
package com.dalvitix.ddz.account;

public interface LoginResultListener {
    void onLoginSuccess(AccountService account);

    void onLoginCancel(AccountService account);
}
