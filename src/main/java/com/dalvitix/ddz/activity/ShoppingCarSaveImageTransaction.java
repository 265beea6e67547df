package com.dalvitix.ddz.activity;

import android.text.TextUtils;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;

/**
 * Saves image or record data and a remark into the matching
 * ShoppingCarOrderItemEntity.
 */
class ShoppingCarSaveImageTransaction implements io.realm.Realm.Transaction {
    final ShoppingCarActivity activity;
    final byte[] imageData;
    final String remark;

    ShoppingCarSaveImageTransaction(ShoppingCarActivity activity, byte[] data, String remark) {
        this.activity = activity;
        this.imageData = data;
        this.remark = remark;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // Matches by mid (taken from activity.itemMid), current user id and area id. With no
        // match, nothing is written.
        io.realm.RealmResults result = realm.where(ShoppingCarOrderItemEntity.class).equalTo("mid", activity.itemMid).equalTo("userid",
                TileApplication.getInstance().getDealerUserId()).equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
        if (result.size() != 0) {
            ShoppingCarOrderItemEntity item = (ShoppingCarOrderItemEntity) result.get(0);

            // mediaType 0 stores image bytes in slot imageSlot 1 to 3, and mediaType 1 stores
            // record bytes. Any other value stores no bytes, but the remark is still written.
            if (activity.mediaType == 0) {
                if (activity.imageSlot == 1) {
                    item.setImg1_data(imageData);
                } else if (activity.imageSlot == 2) {
                    item.setImg2_data(imageData);
                } else if (activity.imageSlot == 3) {
                    item.setImg3_data(imageData);
                }
            } else if (activity.mediaType == 1) {
                item.setRecord_data(imageData);
            }
            // The remark goes into the first empty remark slot. If all three are filled, slot 3 is
            // overwritten.
            if (TextUtils.isEmpty(item.getImg1_remark())) {
                item.setImg1_remark(remark);
            } else if (TextUtils.isEmpty(item.getImg2_remark())) {
                item.setImg2_remark(remark);
            } else {
                item.setImg3_remark(remark);
            }
        }
    }
}
