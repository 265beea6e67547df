/*
 * Gson reads one entry of a shop's evaluateList into this class; name, remark and ts are Strings
 * with no setters.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer's evaluation of a shop; ts is epoch seconds as text.
 */
public class SupplyShopInfoCommentObj {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * Multiply by 1000 for a millisecond time, so "90" gives 90000.
     */
    @SerializedName("ts")
    @Expose
    private String ts;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTs() {
        return ts;
    }
}
