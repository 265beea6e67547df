/*
 * A Gson model of a served city: the server fields are read only, and sortLetters is the one field
 * the app writes.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city the app serves. sortLetters is not sent by the server; the city picker fills it in
 * for its letter index.
 */
public class City {

    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("joinname")
    @Expose
    private String joinname;
    private String sortLetters;

    public String getAreaid() {
        return areaid;
    }

    public String getName() {
        return name;
    }

    public String getJoinname() {
        return joinname;
    }

    public String getSortLetters() {
        return sortLetters;
    }




    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
