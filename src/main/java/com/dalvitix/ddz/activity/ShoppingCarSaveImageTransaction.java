package com.dalvitix.ddz.activity;

import android.text.TextUtils;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;

/**
 * Saves image or record data and a remark into the matching
 * ShoppingCarOrderItemEntity.
 */
class ShoppingCarSaveImageTransaction implements io.realm.p {
    final ShoppingCarActivity activity;
    final byte[] imageData;
    final String remark;

    ShoppingCarSaveImageTransaction(ShoppingCarActivity activity, byte[] data, String remark) {
        this.activity = activity;
        this.imageData = data;
        this.remark = remark;
    }

    @Override
    public void a(io.realm.i realm) {
        // Matches by mid (taken from activity.imagePath), current user id and area id. With no
        // match, nothing is written.
        io.realm.ah result = realm.b(ShoppingCarOrderItemEntity.class).a("mid", activity.imagePath).a("userid",
                TileApplication.getInstance().getUserId()).a("areaid", TileApplication.getInstance().getAreaId()).a();
        if (result.size() != 0) {
            ShoppingCarOrderItemEntity item = (ShoppingCarOrderItemEntity) result.a(0);
            // imageWidth 0 stores image bytes in slot uploadMode 1 to 3, and imageWidth 1 stores
            // record bytes. Any other value stores no bytes, but the remark is still written.
            if (activity.imageWidth == 0) {
                if (activity.uploadMode == 1) {
                    item.setImg1_data(imageData);
                } else if (activity.uploadMode == 2) {
                    item.setImg2_data(imageData);
                } else if (activity.uploadMode == 3) {
                    item.setImg3_data(imageData);
                }
            } else if (activity.imageWidth == 1) {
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
