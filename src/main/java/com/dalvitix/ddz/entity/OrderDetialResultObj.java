/*
 * A read-only Gson model of one order: header fields for the wholesaler, recipient, delivery,
 * date, status and totals, plus the goods lines in detail. Every scalar is text, and a key the
 * reply omits leaves null. detail likewise is null, not empty, when its key is absent.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An order with its lines. payment is "1".."3"; orderdate is epoch seconds as text.
 */
public class OrderDetialResultObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("wid")
    @Expose
    private String wid;
    @SerializedName("wname")
    @Expose
    private String wname;
    /**
     * The recipient fields use the same keys as AddressItemObj (recname, phone and address), but
     * zipcode and areaid are not carried here.
     */
    @SerializedName("recname")
    @Expose
    private String recName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("deliveryphone")
    @Expose
    private String deliveryphone;
    /**
     * A Java Date needs the parsed value times 1000, since Date counts milliseconds.
     */
    @SerializedName("orderdate")
    @Expose
    private String orderdate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("cancel_reason")
    @Expose
    private String cancel_reason;
    @SerializedName("leftday")
    @Expose
    private String leftday;
    /**
     * Text, so parse it before summing or comparing, because "100" sorts before "99" as a string.
     */
    @SerializedName("ordertotal")
    @Expose
    private String ordertotal;
    /**
     * Compared as text, not as a number.
     */
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("ordernum")
    @Expose
    private String ordernum;
    @SerializedName("detail")
    @Expose
    private List<OrderItemDetialObj> detail;

    public String getId() {
        return id;
    }

    public String getWid() {
        return wid;
    }

    public String getWname() {
        return wname;
    }

    public String getRecName() {
        return recName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLname() {
        return lname;
    }

    public String getDeliveryphone() {
        return deliveryphone;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getStatus() {
        return status;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getLeftday() {
        return leftday;
    }

    public String getOrdertotal() {
        return ordertotal;
    }

    public String getPayment() {
        return payment;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public List<OrderItemDetialObj> getDetail() {
        return detail;
    }
}
