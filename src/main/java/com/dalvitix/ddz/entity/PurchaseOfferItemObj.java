/*
 * Holds one JSON record as eighteen String fields, each bound by @SerializedName to its JSON key,
 * with a plain getter and setter per field and no other logic. Snake_case keys such as img1_remark
 * and record_remark land in camelCase fields, so the annotation string decides what is read, not
 * the field name. Every field also carries @Expose, which keeps it in play when Gson is built to
 * honour only exposed fields. A new field without @Expose would be skipped under that setting.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseOfferItemObj {

    /**
     * A key missing from the JSON leaves its field null, so any getter here may return null.
     */
    @SerializedName("offerdate")
    @Expose
    private String offerdate;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("adopted")
    @Expose
    private String adopted;
    @SerializedName("wid")
    @Expose
    private String wid;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Renaming img1Remark does not affect parsing, but editing the string img1_remark would stop
     * the value being read.
     */
    @SerializedName("img1_remark")
    @Expose
    private String img1Remark;
    @SerializedName("img2_remark")
    @Expose
    private String img2Remark;
    @SerializedName("wname")
    @Expose
    private String wname;
    /**
     * price is text, so a JSON number 12.5 is read as "12.5". Totals need Double.parseDouble or
     * BigDecimal first, and a null or malformed value throws.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("spec")
    @Expose
    private String spec;
    @SerializedName("record_remark")
    @Expose
    private String recordRemark;
    /**
     * adopted and evaluated are plain strings, so a JSON boolean arrives as "true" or "false". No
     * flag meaning is applied to either here.
     */
    @SerializedName("evaluated")
    @Expose
    private String evaluated;
    /**
     * purchasenum is kept as text like price, so counting needs Integer.parseInt first.
     */
    @SerializedName("purchasenum")
    @Expose
    private String purchasenum;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("img3_remark")
    @Expose
    private String img3Remark;
    @SerializedName("text_remark")
    @Expose
    private String textRemark;
    @SerializedName("pid")
    @Expose
    private String pid;

    public String getOfferdate() {
        return offerdate;
    }

    public String getDid() {
        return did;
    }

    public String getAdopted() {
        return adopted;
    }

    public String getWid() {
        return wid;
    }

    public String getModel() {
        return model;
    }

    public String getImg1Remark() {
        return img1Remark;
    }

    public String getImg2Remark() {
        return img2Remark;
    }

    public String getWname() {
        return wname;
    }

    public String getPrice() {
        return price;
    }

    public String getBrand() {
        return brand;
    }

    public String getSpec() {
        return spec;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public String getEvaluated() {
        return evaluated;
    }

    public String getPurchasenum() {
        return purchasenum;
    }

    public String getId() {
        return id;
    }

    public String getImg3Remark() {
        return img3Remark;
    }

    public String getTextRemark() {
        return textRemark;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Setters assign without checks, so null clears a field and the last call wins.
     */
    public void setOfferdate(String offerdate) {
        this.offerdate = offerdate;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setAdopted(String adopted) {
        this.adopted = adopted;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setImg1Remark(String img1Remark) {
        this.img1Remark = img1Remark;
    }

    public void setImg2Remark(String img2Remark) {
        this.img2Remark = img2Remark;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public void setEvaluated(String evaluated) {
        this.evaluated = evaluated;
    }

    public void setPurchasenum(String purchasenum) {
        this.purchasenum = purchasenum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg3Remark(String img3Remark) {
        this.img3Remark = img3Remark;
    }

    public void setTextRemark(String textRemark) {
        this.textRemark = textRemark;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
