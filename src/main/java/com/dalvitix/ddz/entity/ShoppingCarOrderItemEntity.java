/*
 * Persists one shopping-cart line as a Realm object: identifier strings, two price strings,
 * quantity and status strings, product attributes, userid and areaid, and four byte-array payloads
 * each paired with a remark string. Every public getter and setter goes through a realmGet$ or
 * realmSet$ accessor rather than the field, and the accessors here simply read or write the
 * package-private fields. Realm's generated proxy subclass overrides those accessors, so a managed
 * instance reads and writes the database while an unmanaged one uses the fields shown. Nothing is
 * parsed, validated or defaulted here, and every numeric value is kept as text.
 */
package com.dalvitix.ddz.entity;

import io.realm.RealmObject;
import io.realm.ShoppingCarOrderItemEntityRealmProxyInterface;

public class ShoppingCarOrderItemEntity extends RealmObject implements ShoppingCarOrderItemEntityRealmProxyInterface {

    /**
     * Fields start null on a new unmanaged instance, and none is given a default or marked as a
     * key, so a line may be saved with any subset filled.
     */
    String mid;
    String wid;
    /**
     * newprice and price are separate strings; nothing in this class compares them or picks one,
     * so callers decide which to show or total.
     */
    String newprice;
    String price;
    /**
     * quantity is text, so raising 3 by one means Integer.parseInt("3") + 1 and then
     * String.valueOf(4) back into setQuantity. A null or non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    String quantity;
    String status;
    /**
     * pro_quantity is stored independently of quantity, and no code here links the two.
     */
    String pro_quantity;
    /**
     * checked is a String, not a boolean, so tests must compare text; the class gives it no
     * default.
     */
    String checked;
    String smallimg;
    String img1_remark;
    /**
     * On an unmanaged instance the shown accessor keeps the caller's array itself, so later writes
     * to that array change what this object holds.
     */
    byte[] img1_data;
    String img2_remark;
    byte[] img2_data;
    String img3_remark;
    byte[] img3_data;
    String text_remark;
    String record_remark;
    byte[] record_data;
    String model;
    String brand;
    String spec;
    String weight;
    String unit;
    /**
     * userid and areaid also exist on ShoppingCarSupply; setting them here does not touch any
     * supply object that lists this line.
     */
    String userid;
    String areaid;

    /**
     * Public getters call realmGet$ instead of returning the field, so on a managed object Realm's
     * override serves the stored value. Returning the field directly could miss the stored value
     * there.
     */
    public String getAreaid() {
        return realmGet$areaid();
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public String getChecked() {
        return realmGet$checked();
    }

    /**
     * Byte-array getters return the stored array, or null when none was set, so callers must
     * null-check before reading its length.
     */
    public byte[] getImg1_data() {
        return realmGet$img1_data();
    }

    public String getImg1_remark() {
        return realmGet$img1_remark();
    }

    public byte[] getImg2_data() {
        return realmGet$img2_data();
    }

    public String getImg2_remark() {
        return realmGet$img2_remark();
    }

    public byte[] getImg3_data() {
        return realmGet$img3_data();
    }

    public String getImg3_remark() {
        return realmGet$img3_remark();
    }

    public String getMid() {
        return realmGet$mid();
    }

    public String getModel() {
        return realmGet$model();
    }

    public String getNewprice() {
        return realmGet$newprice();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public String getPro_quantity() {
        return realmGet$pro_quantity();
    }

    public String getQuantity() {
        return realmGet$quantity();
    }

    public byte[] getRecord_data() {
        return realmGet$record_data();
    }

    public String getRecord_remark() {
        return realmGet$record_remark();
    }

    public String getSmallimg() {
        return realmGet$smallimg();
    }

    public String getSpec() {
        return realmGet$spec();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getText_remark() {
        return realmGet$text_remark();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public String getWeight() {
        return realmGet$weight();
    }

    public String getWid() {
        return realmGet$wid();
    }

    /**
     * Setters call realmSet$, so a managed object writes through to Realm. This requires an open
     * write transaction on that Realm, and Realm throws IllegalStateException otherwise; on an
     * unmanaged object the setters only assign.
     */
    public void setAreaid(String areaid) {
        realmSet$areaid( areaid);
    }

    public void setBrand(String brand) {
        realmSet$brand( brand);
    }

    public void setChecked(String checked) {
        realmSet$checked( checked);
    }

    /**
     * Passing null clears the payload; no size or content check is made on the bytes.
     */
    public void setImg1_data(byte[] img1_data) {
        realmSet$img1_data( img1_data);
    }

    public void setImg1_remark(String img1_remark) {
        realmSet$img1_remark( img1_remark);
    }

    public void setImg2_data(byte[] img2_data) {
        realmSet$img2_data( img2_data);
    }

    public void setImg2_remark(String img2_remark) {
        realmSet$img2_remark( img2_remark);
    }

    public void setImg3_data(byte[] img3_data) {
        realmSet$img3_data( img3_data);
    }

    public void setImg3_remark(String img3_remark) {
        realmSet$img3_remark( img3_remark);
    }

    public void setMid(String mid) {
        realmSet$mid( mid);
    }

    public void setModel(String model) {
        realmSet$model( model);
    }

    public void setNewprice(String newprice) {
        realmSet$newprice( newprice);
    }

    public void setPrice(String price) {
        realmSet$price( price);
    }

    public void setPro_quantity(String pro_quantity) {
        realmSet$pro_quantity( pro_quantity);
    }

    public void setQuantity(String quantity) {
        realmSet$quantity( quantity);
    }

    public void setRecord_data(byte[] record_data) {
        realmSet$record_data( record_data);
    }

    public void setRecord_remark(String record_remark) {
        realmSet$record_remark( record_remark);
    }

    public void setSmallimg(String smallimg) {
        realmSet$smallimg( smallimg);
    }

    public void setSpec(String spec) {
        realmSet$spec( spec);
    }

    public void setStatus(String status) {
        realmSet$status( status);
    }

    public void setText_remark(String text_remark) {
        realmSet$text_remark( text_remark);
    }

    public void setUnit(String unit) {
        realmSet$unit( unit);
    }

    public void setUserid(String userid) {
        realmSet$userid( userid);
    }

    public void setWeight(String weight) {
        realmSet$weight( weight);
    }

    public void setWid(String wid) {
        realmSet$wid( wid);
    }

    /**
     * These accessor bodies serve the unmanaged case only. Each returns its field unchanged, so a
     * getter on a fresh instance returns null.
     */
    @Override
    public String realmGet$mid() {
        return mid;
    }

    @Override
    public String realmGet$wid() {
        return wid;
    }

    @Override
    public String realmGet$newprice() {
        return newprice;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$pro_quantity() {
        return pro_quantity;
    }

    @Override
    public String realmGet$checked() {
        return checked;
    }

    @Override
    public String realmGet$smallimg() {
        return smallimg;
    }

    @Override
    public String realmGet$img1_remark() {
        return img1_remark;
    }

    @Override
    public byte[] realmGet$img1_data() {
        return img1_data;
    }

    @Override
    public String realmGet$img2_remark() {
        return img2_remark;
    }

    @Override
    public byte[] realmGet$img2_data() {
        return img2_data;
    }

    @Override
    public String realmGet$img3_remark() {
        return img3_remark;
    }

    @Override
    public byte[] realmGet$img3_data() {
        return img3_data;
    }

    @Override
    public String realmGet$text_remark() {
        return text_remark;
    }

    @Override
    public String realmGet$record_remark() {
        return record_remark;
    }

    @Override
    public byte[] realmGet$record_data() {
        return record_data;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public String realmGet$spec() {
        return spec;
    }

    @Override
    public String realmGet$weight() {
        return weight;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$areaid() {
        return areaid;
    }

    /**
     * Setter accessors assign without checks and accept null for every field, so the last call
     * wins.
     */
    @Override
    public void realmSet$mid(String mid) {
        this.mid = mid;
    }

    @Override
    public void realmSet$wid(String wid) {
        this.wid = wid;
    }

    @Override
    public void realmSet$newprice(String newprice) {
        this.newprice = newprice;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$pro_quantity(String pro_quantity) {
        this.pro_quantity = pro_quantity;
    }

    @Override
    public void realmSet$checked(String checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$smallimg(String smallimg) {
        this.smallimg = smallimg;
    }

    @Override
    public void realmSet$img1_remark(String img1_remark) {
        this.img1_remark = img1_remark;
    }

    @Override
    public void realmSet$img1_data(byte[] img1_data) {
        this.img1_data = img1_data;
    }

    @Override
    public void realmSet$img2_remark(String img2_remark) {
        this.img2_remark = img2_remark;
    }

    @Override
    public void realmSet$img2_data(byte[] img2_data) {
        this.img2_data = img2_data;
    }

    @Override
    public void realmSet$img3_remark(String img3_remark) {
        this.img3_remark = img3_remark;
    }

    @Override
    public void realmSet$img3_data(byte[] img3_data) {
        this.img3_data = img3_data;
    }

    @Override
    public void realmSet$text_remark(String text_remark) {
        this.text_remark = text_remark;
    }

    @Override
    public void realmSet$record_remark(String record_remark) {
        this.record_remark = record_remark;
    }

    @Override
    public void realmSet$record_data(byte[] record_data) {
        this.record_data = record_data;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$spec(String spec) {
        this.spec = spec;
    }

    @Override
    public void realmSet$weight(String weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$areaid(String areaid) {
        this.areaid = areaid;
    }
}
