/*
 * A read-only Gson model of a logistics company. There are no setters, so only Gson fills it, and
 * any key the reply omits leaves its field null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A logistics company the dealer works with.
 */
public class ExpressObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contacts")
    @Expose
    private String contacts;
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

    public String getContacts() {
        return contacts;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
