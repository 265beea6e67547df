/*
 * A read-only Gson model of one price tier of a goods item. ratio and price are text, so any
 * arithmetic on them needs parsing first, and a missing key leaves null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A unit price of a goods item: ratio baseUnit make one unit.
 */
public class GoodsInfoMprice {

    @SerializedName("baseUnit")
    @Expose
    private String baseUnit;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("ratio")
    @Expose
    private String ratio;
    @SerializedName("price")
    @Expose
    private String price;

    public String getBaseUnit() {
        return baseUnit;
    }

    public String getUnit() {
        return unit;
    }

    public String getRatio() {
        return ratio;
    }

    public String getPrice() {
        return price;
    }
}
