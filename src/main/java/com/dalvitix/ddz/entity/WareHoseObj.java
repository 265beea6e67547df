/*
 * Gson reads one followed-wholesaler row into these seven String fields, with getters only. A key
 * the reply leaves out stays null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A followed wholesaler (warehouse) of the dealer.
 */
public class WareHoseObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * outtername and name are separate keys, and each is kept exactly as read.
     */
    @SerializedName("outtername")
    @Expose
    private String outtername;
    @SerializedName("headimg")
    @Expose
    private String headimg;
    /**
     * Text: parse it before any numeric use, and note that Integer.parseInt throws on null or on a
     * string that is not all digits.
     */
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOuttername() {
        return outtername;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
