/*
 * A read-only Gson model of a goods list row. Unlike GoodsInfoObj it carries no price, stock or
 * contact fields, only text describing the item plus sales and isshow.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A goods row of the star list: wname is the wholesaler, smallimg the thumbnail URL.
 */
public class MerChandiseObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("wname")
    @Expose
    private String wname;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Text, so ordering rows by sales means parsing it first, because string order puts "10"
     * before "9".
     */
    @SerializedName("sales")
    @Expose
    private String sales;
    @SerializedName("isshow")
    @Expose
    private String isshow;
    /**
     * This model has only a thumbnail; it has no large-image fields.
     */
    @SerializedName("smallimg")
    @Expose
    private String smallimg;

    public String getId() {
        return id;
    }

    public String getWname() {
        return wname;
    }

    public String getKind() {
        return kind;
    }

    public String getBrand() {
        return brand;
    }

    public String getSpec() {
        return spec;
    }

    public String getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getSales() {
        return sales;
    }

    public String getIsshow() {
        return isshow;
    }

    public String getSmallimg() {
        return smallimg;
    }
}
