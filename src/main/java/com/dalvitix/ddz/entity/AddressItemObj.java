/*
 * An address record that Gson reads from the server's keys and that fastjson writes back and reads
 * through its getters and setters. Every field is text, and Gson leaves a field null when its key
 * is missing.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery address. joinname holds the area names joined with '|'. Saved as the chosen address
 * with fastjson, so it keeps its setters.
 */
public class AddressItemObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("recname")
    @Expose
    private String recName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("zipcode")
    @Expose
    private String zipCode;
    /**
     * Text here, while Area keeps areaid as an int, so moving a value between the two needs a
     * conversion.
     */
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("joinname")
    @Expose
    private String joinname;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("default_add")
    @Expose
    private String defaultAdd;

    public String getId() {
        return id;
    }

    public String getRecName() {
        return recName;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getJoinname() {
        return joinname;
    }

    public String getAddress() {
        return address;
    }

    public String getDefaultAdd() {
        return defaultAdd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaultAdd(String defaultAdd) {
        this.defaultAdd = defaultAdd;
    }
}
