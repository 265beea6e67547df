/*
 * Gson reads each goods row of a category listing into these five String fields. There are no
 * setters, and a key absent from the JSON leaves its field null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A goods row under a category.
 */
public class SupplyGoodsUnderTypeObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("spec")
    @Expose
    private String spec;
    /**
     * Returned exactly as parsed; nothing here builds a full address from it.
     */
    @SerializedName("smallimg")
    @Expose
    private String smallimg;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getSpec() {
        return spec;
    }

    public String getSmallimg() {
        return smallimg;
    }
}
