/*
 * A read-only Gson model of a wholesaler row. The pending follow lists that
 * WareHouseSupplyCheckListener fills hold these instances directly.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wholesaler in the seller lists. areaid is the numeric district code as text; isCollected is "1"
 * when the dealer follows the shop.
 */
public class FindSupplyObj {

    /**
     * Equality is by identity: there is no equals or hashCode here, so two objects with the same
     * id stay distinct in a collection, and only the added instance removes itself.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("outtername")
    @Expose
    private String outtername;
    @SerializedName("headimg")
    @Expose
    private String headimg;
    /**
     * WareHouseSupplyCheckListener compares this with "1" to decide whether a toggle change is a
     * removal or an addition. Any other value counts as not followed.
     */
    @SerializedName("isCollected")
    @Expose
    private String isCollected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAddress() {
        return address;
    }

    public String getOuttername() {
        return outtername;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getIsCollected() {
        return isCollected;
    }
}
