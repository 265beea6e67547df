package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

class GoodsInfoAddItemTransaction implements io.realm.Realm.Transaction {

    final GoodsInfoActivity activity;

    GoodsInfoAddItemTransaction(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // Filters on this goods' wid and the current user and area ids; the result at index 0 is
        // used, so a matching supply row must already exist.
        ShoppingCarSupply shoppingCarSupply = realm.where(ShoppingCarSupply.class)
                .equalTo("wid", activity.goodsInfo.getWid())
                .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                .equalTo("areaid", TileApplication.getInstance().getAreaId())
                .findAll()
                .get(0);

        // createObject makes a managed object inside this transaction; it is saved on commit even
        // before it is linked to the supply.
        ShoppingCarOrderItemEntity itemEntity = realm.createObject(ShoppingCarOrderItemEntity.class);

        itemEntity.setWid(activity.goodsInfo.getWid());
        // New items start unchecked ("0") with status "1".
        itemEntity.setChecked("0");
        itemEntity.setMid(activity.goodId);
        itemEntity.setBrand(activity.goodsInfo.getBrand());
        itemEntity.setModel(activity.goodsInfo.getModel());
        itemEntity.setSpec(activity.goodsInfo.getSpec());
        itemEntity.setWeight(activity.goodsInfo.getWeight());
        itemEntity.setSmallimg(activity.goodsInfo.getSmallimg());
        itemEntity.setAreaid(TileApplication.getInstance().getAreaId());
        itemEntity.setUserid(TileApplication.getInstance().getDealerUserId());
        itemEntity.setStatus("1");
        // The unit is the on-screen text with surrounding spaces trimmed, e.g. " box " becomes
        // "box".
        itemEntity.setUnit(activity.unitTv.getText().toString().trim());

        // Flag "0" takes the price shown on screen, e.g. "¥12.50" becomes "12.50"; otherwise the
        // price comes from mpriceInfo and stays unset when that is null.
        if (activity.flag.equals("0")) {
            String price = activity.goodsinfoPriceTv.getText().toString();
            // strip the leading currency sign
            if (price.contains("¥"))
                price = price.substring(1);
            itemEntity.setPrice(price);
        } else {
            if (activity.mpriceInfo != null)
                itemEntity.setPrice(activity.mpriceInfo.getPrice());
        }

        // Makes sure getDetail() is non-null before addOnItem.
        if (shoppingCarSupply.getDetail() == null)
            shoppingCarSupply.setDetail(new io.realm.RealmList());


        // The item goes at the end of the detail list. No existing item with the same mid is
        // looked for, so adding the same goods twice gives two items.
        shoppingCarSupply.addOnItem(itemEntity);
    }
}
