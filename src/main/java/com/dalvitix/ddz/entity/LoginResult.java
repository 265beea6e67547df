/*
 * A Gson model of the login reply that carries its own event field rather than extending Result,
 * along with a token and a nested LoginStatus.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login reply. obj carries only the account status: "0" profile not completed, "2" under
 * review, anything else approved.
 */
public class LoginResult {

    /**
     * Boxed, so an absent event stays null, and unboxing it throws a NullPointerException.
     */
    @SerializedName("event")
    @Expose
    private Integer event;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("obj")
    @Expose
    private LoginStatus obj;

    public Integer getEvent() {
        return event;
    }

    public String getToken() {
        return token;
    }

    public LoginStatus getObj() {
        return obj;
    }

    /**
     * Nested so that the reply's obj object maps to a single status string.
     */
    public static class LoginStatus {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
