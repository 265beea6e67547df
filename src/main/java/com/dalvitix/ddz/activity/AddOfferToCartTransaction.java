package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

class AddOfferToCartTransaction implements io.realm.p {
    final PurchaseDetialActivity activity;
    final PurchaseOfferItemObj offer;

    AddOfferToCartTransaction(PurchaseDetialActivity activity, PurchaseOfferItemObj offer) {
        this.activity = activity;
        this.offer = offer;
    }

    @Override
    public void a(io.realm.i realm) {

        ShoppingCarSupply supply = realm.b(ShoppingCarSupply.class).a("wid", offer.getWid())
                .a("userid", TileApplication.getInstance().getUserId())
                .a("areaid", TileApplication.getInstance().getAreaId()).a().a(0);
        ShoppingCarOrderItemEntity ent = realm.a(ShoppingCarOrderItemEntity.class);
        ent.setWid(offer.getWid());
        ent.setChecked("0");
        ent.setBrand(offer.getBrand());
        ent.setModel(offer.getModel());
        ent.setSpec(offer.getSpec());
        ent.setWeight("");
        ent.setSmallimg(offer.getImg1Remark());
        ent.setUserid(TileApplication.getInstance().getUserId());
        ent.setAreaid(TileApplication.getInstance().getAreaId());
        ent.setStatus("1");
        supply.addOnItem(ent);
    }
}
