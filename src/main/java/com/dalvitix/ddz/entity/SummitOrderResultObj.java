/*
 * Gson fills only the keys present in each row and leaves the rest null, so one class can hold
 * either kind of row. Callers pick which getters to read by the reply's event code.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the order reply: on event 812 a changed or removed goods line with its message; on
 * success an order made, with its total.
 */
public class SummitOrderResultObj {

    @SerializedName("mid")
    @Expose
    private String mid;
    /**
     * These keys are camel case (newPrice, orderTotal), and Gson matches key names exactly and
     * case-sensitively, so the annotation text must keep this spelling.
     */
    @SerializedName("newPrice")
    @Expose
    private String newPrice;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("mpack")
    @Expose
    private String mpack;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("orderTotal")
    @Expose
    private String orderTotal;
    @SerializedName("wid")
    @Expose
    private String wid;
    @SerializedName("orderid")
    @Expose
    private String orderid;

    public String getMid() {
        return mid;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getSpec() {
        return spec;
    }

    public String getStatus() {
        return status;
    }

    public String getMpack() {
        return mpack;
    }

    public String getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getWid() {
        return wid;
    }

    public String getOrderid() {
        return orderid;
    }
}
