/*
 * Wraps the nested JSON object under the key dealer, which Gson parses into a UserDealerObj; the
 * field stays null when the key is absent.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoObj {

    @SerializedName("dealer")
    @Expose
    private UserDealerObj dealer;

    public UserDealerObj getDealer() {
        return dealer;
    }

    public void setDealer(UserDealerObj dealer) {
        this.dealer = dealer;
    }
}
