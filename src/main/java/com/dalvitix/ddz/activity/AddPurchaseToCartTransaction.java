/*
 * Realm transaction that turns one purchase offer into a new cart supply record holding one order
 * item. Both objects are created in the given Realm, filled from the offer and from the current
 * dealer and area in TileApplication, and then linked. CartSaveSuccessHandler and
 * CartSaveErrorHandler in this package act on the same activity type and dismiss its loading
 * indicator.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import io.realm.Realm;

class AddPurchaseToCartTransaction implements Realm.Transaction {
    final PurchaseOfferItemObj offer;
    final PurchaseDetialActivity activity;

    AddPurchaseToCartTransaction(PurchaseDetialActivity activity, PurchaseOfferItemObj offer) {
        this.activity = activity;
        this.offer = offer;
    }
    @Override
    public void execute(Realm realm) {
        // Both rows come from realm.createObject, so they are managed objects that are saved when
        // the transaction commits; this only works inside a Realm transaction, which
        // Realm.Transaction provides.
        ShoppingCarSupply shoppingCarSupply = realm.createObject(ShoppingCarSupply.class);
        ShoppingCarOrderItemEntity shoppingCarOrderItemEntity = realm.createObject(ShoppingCarOrderItemEntity.class);
        // The supply and its item carry the same offer wid, dealer user id and area id, so both
        // rows are keyed alike.
        shoppingCarSupply.setWid(this.offer.getWid());
        shoppingCarSupply.setWname(this.offer.getWname());
        shoppingCarSupply.setPreorderid("-1");
        shoppingCarSupply.setUserid(TileApplication.getInstance().getDealerUserId());
        shoppingCarSupply.setAreaid(TileApplication.getInstance().getAreaId());
        shoppingCarOrderItemEntity.setWid(this.offer.getWid());
        shoppingCarOrderItemEntity.setChecked("1");
        shoppingCarOrderItemEntity.setBrand(this.offer.getBrand());
        shoppingCarOrderItemEntity.setModel(this.offer.getModel());
        shoppingCarOrderItemEntity.setSpec(this.offer.getSpec());
        shoppingCarOrderItemEntity.setWeight("");
        shoppingCarOrderItemEntity.setSmallimg(this.offer.getImg1Remark());
        shoppingCarOrderItemEntity.setUserid(TileApplication.getInstance().getDealerUserId());
        shoppingCarOrderItemEntity.setAreaid(TileApplication.getInstance().getAreaId());
        shoppingCarOrderItemEntity.setStatus("1");
        shoppingCarOrderItemEntity.setPrice(this.offer.getPrice());
        // Linking happens last, after both managed objects exist and are filled.
        shoppingCarSupply.addOnItem(shoppingCarOrderItemEntity);
    }
}
