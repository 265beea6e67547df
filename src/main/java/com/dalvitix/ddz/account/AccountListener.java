/*
 * Callbacks for an account switch and for a profile update succeeding or failing.
 */
package com.dalvitix.ddz.account;

public interface AccountListener {
    void onAccountChanged(AccountService account);
    void onProfileChanged(boolean status);
}
