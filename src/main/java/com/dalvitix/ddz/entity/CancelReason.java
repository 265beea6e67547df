/*
 * A read-only Gson model of a cancel reason. group is text, so the dealers' reasons are picked by
 * comparing it with "1".
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason a dealer may give for cancelling; group "1" marks the dealers' reasons.
 */
public class CancelReason {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("group")
    @Expose
    private String group;

    public String getReason() {
        return reason;
    }

    public String getGroup() {
        return group;
    }
}
