/*
 * A read-only Gson model of one goods line in an order's detail list. price and quantity are text,
 * so any arithmetic on them, such as "2.5" times "4" giving 10, needs both parsed first.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A goods line of an order with the dealer's remarks (image and voice URLs, text).
 */
public class OrderItemDetialObj {

    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("img1_remark")
    @Expose
    private String img1Remark;
    @SerializedName("img2_remark")
    @Expose
    private String img2Remark;
    @SerializedName("img3_remark")
    @Expose
    private String img3Remark;
    @SerializedName("record_remark")
    @Expose
    private String recordRemark;
    @SerializedName("text_remark")
    @Expose
    private String textRemark;

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getSpec() {
        return spec;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getImg1Remark() {
        return img1Remark;
    }

    public String getImg2Remark() {
        return img2Remark;
    }

    public String getImg3Remark() {
        return img3Remark;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public String getTextRemark() {
        return textRemark;
    }
}
