/*
 * Holds one purchase-request row from a Gson-parsed list reply, with getters only; a key missing
 * from the JSON leaves its field null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purchase request in the list: deal "1" means closed, count is the number of offers.
 */
public class PurchaseItemObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("deal")
    @Expose
    private String deal;
    /**
     * Kept as text, so count and deal must be parsed or compared as Strings by the caller; count
     * "3" means three offers.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("img1_remark")
    @Expose
    private String img1Remark;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("num")
    @Expose
    private String num;

    public String getId() {
        return id;
    }

    public String getDeal() {
        return deal;
    }

    public String getCount() {
        return count;
    }

    public String getImg1Remark() {
        return img1Remark;
    }

    public String getSpec() {
        return spec;
    }

    public String getNum() {
        return num;
    }
}
