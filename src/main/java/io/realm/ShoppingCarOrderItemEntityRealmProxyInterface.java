/*
 * Declares a getter and setter pair, named realmGet$ or realmSet$ plus a field name, for each
 * field of a shopping-cart order item. The fields are identifiers, product description, price and
 * quantity, up to three image blobs each with a remark, a text remark, an audio recording blob
 * with its remark, status, user id and area id. The interface holds no state; an implementing
 * class supplies each pair.
 */
package io.realm;

public interface ShoppingCarOrderItemEntityRealmProxyInterface {
    /**
     * The checked flag is stored as a String, not a boolean, so callers compare its text.
     */
    public String realmGet$checked();
    public void realmSet$checked(String value);
    public String realmGet$wid();
    public void realmSet$wid(String value);
    public String realmGet$mid();
    public void realmSet$mid(String value);
    public String realmGet$smallimg();
    public void realmSet$smallimg(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$spec();
    public void realmSet$spec(String value);
    public String realmGet$weight();
    public void realmSet$weight(String value);
    /**
     * Price and quantity values are Strings, so any arithmetic needs parsing first, and newprice
     * below is kept as a separate field from price.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$quantity();
    public void realmSet$quantity(String value);
    public String realmGet$pro_quantity();
    public void realmSet$pro_quantity(String value);
    public String realmGet$img1_remark();
    public void realmSet$img1_remark(String value);
    /**
     * Image and recording contents are raw byte arrays stored on the item itself, each paired with
     * a String remark.
     */
    public byte[] realmGet$img1_data();
    public void realmSet$img1_data(byte[] value);
    public String realmGet$img2_remark();
    public void realmSet$img2_remark(String value);
    public byte[] realmGet$img2_data();
    public void realmSet$img2_data(byte[] value);
    public String realmGet$img3_remark();
    public void realmSet$img3_remark(String value);
    public byte[] realmGet$img3_data();
    public void realmSet$img3_data(byte[] value);
    public String realmGet$text_remark();
    public void realmSet$text_remark(String value);
    public String realmGet$record_remark();
    public void realmSet$record_remark(String value);
    public byte[] realmGet$record_data();
    public void realmSet$record_data(byte[] value);
    public String realmGet$newprice();
    public void realmSet$newprice(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$areaid();
    public void realmSet$areaid(String value);
}
