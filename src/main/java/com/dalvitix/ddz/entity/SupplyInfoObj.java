/*
 * Gson reads a reply's name and phone keys into this class. Both have getters only, and either
 * stays null if its key is missing.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The name and phone of a wholesaler, for the home page's contact line.
 */
public class SupplyInfoObj {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
