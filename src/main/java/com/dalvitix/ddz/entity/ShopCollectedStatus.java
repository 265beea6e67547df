/*
 * Reads the JSON key isCollected into a String through Gson. A JSON boolean true arrives as
 * "true", and a missing key leaves null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShopCollectedStatus {

    @SerializedName("isCollected")
    @Expose
    private String isCollected;

    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }
}
