/*
 * Creates a cart line from a purchase offer inside a Realm write transaction. It finds the current
 * dealer's supply record for the offer's wid and area, creates a new order item holding the
 * offer's fields, and attaches that item to the supply. Because everything happens in execute, the
 * new object and its link are committed together.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

class AddOfferToCartTransaction implements io.realm.Realm.Transaction {
    final PurchaseDetialActivity activity;
    final PurchaseOfferItemObj offer;

    AddOfferToCartTransaction(PurchaseDetialActivity activity, PurchaseOfferItemObj offer) {
        this.activity = activity;
        this.offer = offer;
    }

    @Override
    public void execute(io.realm.Realm realm) {

        // At least one supply must match the wid, user and area. Only the first match receives the
        // item, and an empty result makes get(0) throw, which aborts the whole transaction.
        ShoppingCarSupply supply = realm.where(ShoppingCarSupply.class).equalTo("wid", offer.getWid())
                .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                .equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll().get(0);
        // createObject returns a managed object bound to the open transaction, so each setter
        // below writes straight into the database.
        ShoppingCarOrderItemEntity ent = realm.createObject(ShoppingCarOrderItemEntity.class);

        ent.setWid(offer.getWid());
        ent.setChecked("0");
        ent.setBrand(offer.getBrand());
        ent.setModel(offer.getModel());
        ent.setSpec(offer.getSpec());
        ent.setWeight("");
        ent.setSmallimg(offer.getImg1Remark());
        ent.setUserid(TileApplication.getInstance().getDealerUserId());
        ent.setAreaid(TileApplication.getInstance().getAreaId());
        ent.setStatus("1");
        ent.setPrice(offer.getPrice());
        supply.addOnItem(ent);
    }
}
