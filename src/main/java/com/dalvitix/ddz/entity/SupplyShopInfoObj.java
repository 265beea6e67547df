/*
 * Gson reads the obj of the shop-detail reply into this class and builds each evaluateList entry
 * as a SupplyShopInfoCommentObj. Everything else is a String, so callers must parse the average
 * marks and openTs themselves. Any key missing from the reply leaves its field null, the list
 * included.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A shop's details with its evaluations; ePrice, eSpeed and eService are the average marks
 * "0".."5".
 */
public class SupplyShopInfoObj {

    /**
     * The declared element type is what lets Gson build typed entries. A null list means the key
     * was absent or null, not that the list came back empty.
     */
    @SerializedName("evaluateList")
    @Expose
    private List<SupplyShopInfoCommentObj> evaluateList;
    @SerializedName("accountHolder")
    @Expose
    private String accountHolder;
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contacts")
    @Expose
    private String contacts;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("openTs")
    @Expose
    private String openTs;
    @SerializedName("account")
    @Expose
    private String account;
    @SerializedName("headimg")
    @Expose
    private String headimg;
    /**
     * A mark such as "4.5" is text: parse it, for example with Float.parseFloat, before using it
     * as a number, and expect null if the key was left out.
     */
    @SerializedName("ePrice")
    @Expose
    private String ePrice;
    @SerializedName("eSpeed")
    @Expose
    private String eSpeed;
    @SerializedName("eService")
    @Expose
    private String eService;

    public List<SupplyShopInfoCommentObj> getEvaluateList() {
        return evaluateList;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getBank() {
        return bank;
    }

    public String getOpenTs() {
        return openTs;
    }

    public String getAccount() {
        return account;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getEPrice() {
        return ePrice;
    }

    public String getESpeed() {
        return eSpeed;
    }

    public String getEService() {
        return eService;
    }
}
