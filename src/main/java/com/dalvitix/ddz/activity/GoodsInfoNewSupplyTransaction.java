/*
 * Starts a cart supply for the current goods' seller and puts the first item in it, all in one
 * Realm transaction. The supply gets the seller's wid and wname, the current area and dealer ids,
 * and a preorderid of "-1". The item copies the goods fields, goodId, the trimmed unit and a
 * price. Both objects are created in the same transaction, so a failure leaves neither behind.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Inside a Realm transaction, writes a new cart supply holding one item built from the current
 * goods screen.
 */
class GoodsInfoNewSupplyTransaction implements Realm.Transaction {

  final GoodsInfoActivity activity;

  GoodsInfoNewSupplyTransaction(GoodsInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void execute(Realm realm) {
    // Each call creates a new supply object, so no existing supply for the same wid is reused
    // here.
    ShoppingCarSupply shoppingCarSupply = realm.createObject(ShoppingCarSupply.class);
    shoppingCarSupply.setWid(activity.goodsInfo.getWid());
    shoppingCarSupply.setWname(activity.goodsInfo.getWname());
    shoppingCarSupply.setPreorderid("-1");
    // wid, areaid and userid are the fields GoodsInfoAddItemTransaction filters on, so a later add
    // for the same seller finds this supply.
    shoppingCarSupply.setAreaid(TileApplication.getInstance().getAreaId());
    shoppingCarSupply.setUserid(TileApplication.getInstance().getDealerUserId());
    // Guards against a null detail list on the new object before an item is added to it.
    if (shoppingCarSupply.getDetail() == null) {
      shoppingCarSupply.setDetail(new RealmList<ShoppingCarOrderItemEntity>());
    }
    // Created as a separate managed object and linked at the end; its areaid and userid repeat the
    // supply's.
    ShoppingCarOrderItemEntity shoppingCarOrderItemEntity = realm.createObject(ShoppingCarOrderItemEntity.class);
    shoppingCarOrderItemEntity.setWid(activity.goodsInfo.getWid());
    shoppingCarOrderItemEntity.setMid(activity.goodId);
    shoppingCarOrderItemEntity.setChecked("0");
    shoppingCarOrderItemEntity.setBrand(activity.goodsInfo.getBrand());
    shoppingCarOrderItemEntity.setModel(activity.goodsInfo.getModel());
    shoppingCarOrderItemEntity.setSpec(activity.goodsInfo.getSpec());
    shoppingCarOrderItemEntity.setWeight(activity.goodsInfo.getWeight());
    shoppingCarOrderItemEntity.setSmallimg(activity.goodsInfo.getSmallimg());
    // Read from unitTv when the transaction runs and trimmed, e.g. "  m2 " becomes "m2".
    shoppingCarOrderItemEntity.setUnit(activity.unitTv.getText().toString().trim());
    shoppingCarOrderItemEntity.setAreaid(TileApplication.getInstance().getAreaId());
    shoppingCarOrderItemEntity.setUserid(TileApplication.getInstance().getDealerUserId());
    shoppingCarOrderItemEntity.setStatus("1");
    // 价格取自 TextView
    if (activity.flag.equals("0")) {
      String tx = activity.goodsinfoPriceTv.getText().toString();
      // substring(1) drops the first character, so "¥8.00" gives "8.00"; text without the sign,
      // such as "8.00", is stored as it is.
      if (tx.contains("¥")) {
        shoppingCarOrderItemEntity.setPrice(tx.substring(1));
      } else {
        shoppingCarOrderItemEntity.setPrice(tx);
      }
    } else {
      // Otherwise the price comes from mpriceInfo. If that is null, the item has no price.
      if (activity.mpriceInfo != null) {
        shoppingCarOrderItemEntity.setPrice(activity.mpriceInfo.getPrice());
      }
    }
    // The item is linked to the supply last, after all its fields are set.
    shoppingCarSupply.addOnItem(shoppingCarOrderItemEntity);
  }
}
