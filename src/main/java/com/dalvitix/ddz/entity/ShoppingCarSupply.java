/*
 * Groups cart lines under one Realm object that carries an int id, several identifying strings,
 * and a RealmList of ShoppingCarOrderItemEntity held in detail. As in the item class, public
 * methods delegate to realmGet$/realmSet$ accessors so Realm's proxy can serve managed instances,
 * while the bodies here use the fields. addOnItem and removeOnItem edit the detail list in place.
 */
package com.dalvitix.ddz.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ShoppingCarSupplyRealmProxyInterface;

public class ShoppingCarSupply extends RealmObject implements ShoppingCarSupplyRealmProxyInterface {
    private int id;
    private String wname;
    private String wid;
    /**
     * detail is null on a new unmanaged instance until setDetail supplies a list.
     */
    private RealmList<ShoppingCarOrderItemEntity> detail;
    private String preorderid;
    private String userid;
    private String areaid;

    public String getAreaid() {
        return realmGet$areaid();
    }

    public RealmList<ShoppingCarOrderItemEntity> getDetail() {
        return realmGet$detail();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getPreorderid() {
        return realmGet$preorderid();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public String getWid() {
        return realmGet$wid();
    }

    public String getWname() {
        return realmGet$wname();
    }

    public void setAreaid(String areaid) {
        realmSet$areaid( areaid);
    }

    public void setDetail(RealmList<ShoppingCarOrderItemEntity> detail) {
        realmSet$detail( detail);
    }

    /**
     * Requires a non-null detail list, otherwise the call throws NullPointerException. It does not
     * check for duplicates, so adding the same item twice stores it twice, and on a managed object
     * it needs a write transaction.
     */
    public void addOnItem(ShoppingCarOrderItemEntity item) {
        realmGet$detail().add(item);
    }

    /**
     * Does nothing when detail is null or lacks the item. Otherwise List.remove drops only the
     * first matching entry, so an item added twice needs two calls.
     */
    public void removeOnItem(ShoppingCarOrderItemEntity item) {
        if (realmGet$detail() != null && realmGet$detail().contains(item)) {
            realmGet$detail().remove(item);
        }
    }

    public void setId(int id) {
        realmSet$id( id);
    }

    public void setPreorderid(String preorderid) {
        realmSet$preorderid( preorderid);
    }

    public void setUserid(String userid) {
        realmSet$userid( userid);
    }

    public void setWid(String wid) {
        realmSet$wid( wid);
    }

    public void setWname(String wname) {
        realmSet$wname( wname);
    }

    @Override
    public String realmGet$wname() {
        return wname;
    }

    @Override
    public String realmGet$wid() {
        return wid;
    }

    /**
     * Returns the raw RealmList type; getDetail gives it the element type by unchecked conversion.
     */
    @Override
    public RealmList realmGet$detail() {
        return detail;
    }

    @Override
    public String realmGet$preorderid() {
        return preorderid;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$areaid() {
        return areaid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$wname(String wname) {
        this.wname = wname;
    }

    @Override
    public void realmSet$wid(String wid) {
        this.wid = wid;
    }

    public void realmSet$detail(RealmList detail) {

        this.detail = detail;
    }

    @Override
    public void realmSet$preorderid(String preorderid) {
        this.preorderid = preorderid;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$areaid(String areaid) {
        this.areaid = areaid;
    }

    /**
     * id is an int, so an instance whose id was never set reports 0.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }
}
