/*
 * On a swipe-menu click, deletes the cart rows that match the swiped item and updates the supply
 * they belong to. It then tells other views that the cart and its price have changed. Reads and
 * writes go through the item view's Realm.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.event.PriceChangeEvent;
import com.dalvitix.ddz.event.RealmObjectDeleteEvent;

//滑动删除条目
class ClearCarItemListener implements View.OnClickListener {

    final SwipeItemView itemView;

    ClearCarItemListener(SwipeItemView view) {
        this.itemView = view;
    }

    @Override
    public void onClick(View v) {
        // A row matches on item id, model and unit, limited to the current dealer user and area,
        // so a product added in another unit stays in the cart.
        io.realm.RealmResults rowsToDelete = itemView.realm.where(ShoppingCarOrderItemEntity.class).equalTo("mid", itemView.orderItem.getMid()).equalTo("model", itemView.orderItem.getModel()).equalTo("unit", itemView.orderItem.getUnit()).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        // There must be at least one match. The first row is read before the clear because its wid
        // is needed to find the supply once the rows are gone.
        ShoppingCarOrderItemEntity entity = (ShoppingCarOrderItemEntity)rowsToDelete.get(0);
        io.realm.RealmResults supplies = itemView.realm.where(ShoppingCarSupply.class).equalTo("wid", entity.getWid()).equalTo("userid", TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        itemView.realm.beginTransaction();
        // Deletes every matching row, not just the first, so duplicate rows for the same item are
        // removed together.
        rowsToDelete.clear();
        // After the delete, an empty detail list means the supply has no items left, so its
        // preorderid is reset to "-1". The supply must exist, or get(0) fails.
        if (((ShoppingCarSupply)supplies.get(0)).getDetail().size() == 0) {
            ((ShoppingCarSupply)supplies.get(0)).setPreorderid("-1");
        }

        itemView.realm.commitTransaction();
        // Both events are posted after the commit, so subscribers that re-query already see the
        // rows gone.
        TileApplication.getInstance().getBus().post(new RealmObjectDeleteEvent());
        TileApplication.getInstance().getBus().post(new PriceChangeEvent());
    }

}
