/*
 * Holds one row of an order list as Gson reads it from the server's JSON. Each field is filled
 * from the key in its @SerializedName, and a key the reply leaves out stays null. Every value
 * arrives as a String, numeric ones included, so callers parse status, the dates, leftday and
 * ordertotal themselves. There are only getters, so app code reads the object but never fills it.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order in the order lists. status is "0".."8"; orderdate and finishdate are epoch seconds as
 * text; leftday is the days left before receipt is confirmed by itself.
 */
public class OrderListItemObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ordernum")
    @Expose
    private String ordernum;
    @SerializedName("wid")
    @Expose
    private String wid;
    @SerializedName("wname")
    @Expose
    private String wname;
    /**
     * The field name recName differs from the JSON key recname. The annotation, not the field
     * name, decides which key fills it, so renaming the field is harmless but changing the
     * annotation value is not.
     */
    @SerializedName("recname")
    @Expose
    private String recName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("areaname")
    @Expose
    private String areaname;
    /**
     * Seconds, not milliseconds: multiply by 1000 for a millisecond time, so "60" becomes 60000.
     */
    @SerializedName("orderdate")
    @Expose
    private String orderdate;
    @SerializedName("finishdate")
    @Expose
    private String finishdate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("leftday")
    @Expose
    private String leftday;
    @SerializedName("ordertotal")
    @Expose
    private String ordertotal;
    @SerializedName("headimg")
    @Expose
    private String headimg;

    public String getId() {
        return id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getWid() {
        return wid;
    }

    public String getWname() {
        return wname;
    }

    public String getRecName() {
        return recName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public String getStatus() {
        return status;
    }

    public String getLeftday() {
        return leftday;
    }

    public String getOrdertotal() {
        return ordertotal;
    }

    public String getHeadimg() {
        return headimg;
    }
}
