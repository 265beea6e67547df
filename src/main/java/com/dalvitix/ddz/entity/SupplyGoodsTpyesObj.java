/*
 * Gson reads a category row into this class. setId is the only setter, so after parsing only the
 * id can change, while parentId and type stay as read.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A goods category. parentId "0" marks a top-level category; type is its name.
 */
public class SupplyGoodsTpyesObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("parentId")
    @Expose
    private String parentId;
    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
