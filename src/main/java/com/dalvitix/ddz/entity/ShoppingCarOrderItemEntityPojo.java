/*
 * Plain mutable bean that is filled through its setters and then serialized into the order
 * request. The underscored getter names are deliberate: fastjson lowercases the first letter after
 * "get" and keeps the rest, so renaming a getter to camel case changes the key that goes out. All
 * values are Strings, so prices and quantities are sent as text exactly as set.
 */
package com.dalvitix.ddz.entity;

/**
 * A plain copy of a cart line for the order request. fastjson names each key after its getter, so
 * the getters spell the keys the server reads.
 */
public class ShoppingCarOrderItemEntityPojo {
    /**
     * The fields carry no annotations, and only the getter names shape fastjson's output. A field
     * can therefore be renamed as long as its getter keeps its name.
     */
    private String mid;
    private String wid;
    private String checked;
    private String brand;
    private String model;
    private String spec;
    private String weight;
    private String unit;
    private String price;
    /**
     * quantity and pro_quantity are two separate keys, and both are sent as set. By default
     * fastjson leaves out a key whose value is null, so an unset field is missing from the JSON
     * rather than sent as null.
     */
    private String quantity;
    private String pro_quantity;
    private String status;
    private String text_remark;
    private String record_remark;
    private String img1_remark;
    private String img2_remark;
    private String img3_remark;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The getter keeps the underscore, so fastjson writes this value under the key pro_quantity.
     */
    public String getPro_quantity() {
        return pro_quantity;
    }

    public void setPro_quantity(String pro_quantity) {
        this.pro_quantity = pro_quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText_remark() {
        return text_remark;
    }

    public void setText_remark(String text_remark) {
        this.text_remark = text_remark;
    }

    public String getRecord_remark() {
        return record_remark;
    }

    public void setRecord_remark(String record_remark) {
        this.record_remark = record_remark;
    }

    /**
     * getImg1_remark gives the key img1_remark, with the digit and the underscore kept as written.
     */
    public String getImg1_remark() {
        return img1_remark;
    }

    public void setImg1_remark(String img1_remark) {
        this.img1_remark = img1_remark;
    }

    public String getImg2_remark() {
        return img2_remark;
    }

    public void setImg2_remark(String img2_remark) {
        this.img2_remark = img2_remark;
    }

    public String getImg3_remark() {
        return img3_remark;
    }

    public void setImg3_remark(String img3_remark) {
        this.img3_remark = img3_remark;
    }
}
