/*
 * Carries the detail of one purchase request as Gson reads it: images, spec, quantity, delivery
 * details and remarks, plus the offers array. Gson builds each element of that array as a
 * PurchaseOfferItemObj. Values are Strings behind getters only. A missing key stays null, and that
 * includes offers, so a reply without that key gives a null list rather than an empty one.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A purchase request with the offers wholesalers made on it; finishdate is epoch seconds as text.
 */
public class PurchaseResultObj {

    /**
     * Three separate image keys rather than an array. Each slot is filled only from its own key,
     * and any absent one stays null on its own.
     */
    @SerializedName("img1_remark")
    @Expose
    private String img1Remark;
    @SerializedName("img2_remark")
    @Expose
    private String img2Remark;
    @SerializedName("img3_remark")
    @Expose
    private String img3Remark;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("finishdate")
    @Expose
    private String finishdate;
    @SerializedName("num")
    @Expose
    private String num;
    @SerializedName("areaname")
    @Expose
    private String areaname;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("recname")
    @Expose
    private String recName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("text_remark")
    @Expose
    private String textRemark;
    @SerializedName("record_remark")
    @Expose
    private String recordRemark;
    /**
     * Gson takes the element type from this field's generic signature, so changing the type
     * argument changes how each offer is parsed.
     */
    @SerializedName("offers")
    @Expose
    private List<PurchaseOfferItemObj> offers;

    public String getImg1Remark() {
        return img1Remark;
    }

    public String getImg2Remark() {
        return img2Remark;
    }

    public String getImg3Remark() {
        return img3Remark;
    }

    public String getSpec() {
        return spec;
    }

    public String getFinishdate() {
        return finishdate;
    }

    public String getNum() {
        return num;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getAddress() {
        return address;
    }

    public String getRecName() {
        return recName;
    }

    public String getPhone() {
        return phone;
    }

    public String getTextRemark() {
        return textRemark;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public List<PurchaseOfferItemObj> getOffers() {
        return offers;
    }
}
