package com.dalvitix.ddz.widget;

import android.view.View;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.event.ShoppingCarChangedEvent;

//滑动删除条目
class ClearCarItemListener implements View.OnClickListener {

    final SwipeItemView itemView;

    ClearCarItemListener(SwipeItemView view) {
        this.itemView = view;
    }

    /**
     * Deletes every cart row matching this item's mid, model and unit for the current user and
     * area.
     */
    @Override
    public void onClick(View v) {
        io.realm.ah rowsToDelete = itemView.realm.b(ShoppingCarOrderItemEntity.class).a("mid", itemView.orderItem.getMid()).a("model", itemView.orderItem.getModel()).a("unit", itemView.orderItem.getUnit()).a("userid", TileApplication.getInstance().getUserId()).a("areaid", TileApplication.getInstance().getAreaId()).a();
        // Assumes at least one match. The wid is read here because the row is gone after clear().
        ShoppingCarOrderItemEntity entity = (ShoppingCarOrderItemEntity)rowsToDelete.a(0);
        io.realm.ah wid = itemView.realm.b(ShoppingCarSupply.class).a("wid", entity.getWid()).a("userid", TileApplication.getInstance().getUserId()).a("areaid", TileApplication.getInstance().getAreaId()).a();
        itemView.realm.c();
        rowsToDelete.clear();
        // A supply left with no detail rows gets preorderid "-1".
        if (((ShoppingCarSupply)wid.a(0)).getDetail().size() == 0) {
            ((ShoppingCarSupply)wid.a(0)).setPreorderid("-1");
        }

        itemView.realm.d();
        // Posted after the write so listeners read the updated cart.
        TileApplication.getInstance().getBus().post(new ShoppingCarChangedEvent());
    }

}
