/*
 * A read-only Gson model of a goods detail that combines the item with its wholesaler's contact
 * details and a list of price tiers. Every scalar arrives as text, including status, repertory and
 * dprice, so checks compare strings and prices need parsing. A key that the reply omits leaves its
 * field null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A goods item with its wholesaler. repertory "1" means in stock; status "0" means off the shelf.
 */
public class GoodsInfoObj {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * wid and wname name the wholesaler, apart from the goods' own id.
     */
    @SerializedName("wid")
    @Expose
    private String wid;
    @SerializedName("wname")
    @Expose
    private String wname;
    /**
     * Text here, unlike Area's int areaid, so matching against the area list needs a conversion.
     */
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contacts")
    @Expose
    private String contacts;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("repertory")
    @Expose
    private String repertory;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeid")
    @Expose
    private String typeid;
    /**
     * Text, so a price that is shown or summed must be parsed first.
     */
    @SerializedName("dprice")
    @Expose
    private String dprice;
    @SerializedName("weight")
    @Expose
    private String weight;
    /**
     * smallimg and the three bigimg fields are separate keys, so this model holds at most three
     * large images.
     */
    @SerializedName("smallimg")
    @Expose
    private String smallimg;
    @SerializedName("bigimg1")
    @Expose
    private String bigimg1;
    @SerializedName("bigimg2")
    @Expose
    private String bigimg2;
    @SerializedName("bigimg3")
    @Expose
    private String bigimg3;
    /**
     * Gson builds the GoodsInfoMprice list, which is null, not empty, when the reply has no mprice
     * key.
     */
    @SerializedName("mprice")
    @Expose
    private List<GoodsInfoMprice> mprice;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getWid() {
        return wid;
    }

    public String getWname() {
        return wname;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getSpec() {
        return spec;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getRepertory() {
        return repertory;
    }

    public String getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getDprice() {
        return dprice;
    }

    public String getWeight() {
        return weight;
    }

    public String getSmallimg() {
        return smallimg;
    }

    public String getBigimg1() {
        return bigimg1;
    }

    public String getBigimg2() {
        return bigimg2;
    }

    public String getBigimg3() {
        return bigimg3;
    }

    public List<GoodsInfoMprice> getMprice() {
        return mprice;
    }
}
