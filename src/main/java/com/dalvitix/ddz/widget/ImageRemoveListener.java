/*
 * Removes one of the three remark image slots on a cart item after the user confirms in a dialog.
 * Later slots shift down, so filled slots always stay together from slot 1. Each case writes
 * inside its own Realm transaction, and the item's images are then redrawn.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;

//注释删除
class ImageRemoveListener implements DialogInterface.OnClickListener {
    final DeleteImageLongClickListener owner;

    ImageRemoveListener(DeleteImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The entity stops being valid once its row is deleted or its Realm is closed, so it is
        // looked up again by mid, user and area. A closed Realm is replaced first, since a closed
        // one cannot run the query.
        if (!owner.item.entity.isValid()) {
            if (owner.item.realm.isClosed())
                owner.item.realm = io.realm.Realm.getDefaultInstance();
            owner.item.entity = owner.item.realm.where(ShoppingCarOrderItemEntity.class)
                    .equalTo("mid", owner.item.mid)
                    .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                    .equalTo("areaid", TileApplication.getInstance().getAreaId()).findFirst();

        }
        owner.item.entity.getImg1_data();
        // Slots 2 and 3 are read before any write so they can be moved down.
        byte[] img2_data = owner.item.entity.getImg2_data();
        byte[] img3_data = owner.item.entity.getImg3_data();
        owner.item.entity.getImg1_remark();
        String img2_remark = owner.item.entity.getImg2_remark();
        String img3_remark = owner.item.entity.getImg3_remark();
        // position is 1 to 3. Any other value changes nothing, but the images are still refreshed.
        switch (owner.position) {
            case 1:
                // Slot 2 empty means slot 1 is the only image, so it is just cleared. With slots 1
                // and 2 filled, removing slot 1 moves slot 2's image and remark into slot 1 and
                // clears slot 2.
                if (img2_data == null || img2_data.length == 0) {
                    owner.item.realm.beginTransaction();
                    owner.item.entity.setImg1_data(null);
                    owner.item.entity.setImg1_remark(null);
                    owner.item.realm.commitTransaction();
                } else if (img3_data == null || img3_data.length == 0) {
                    owner.item.realm.beginTransaction();
                    owner.item.entity.setImg1_data(img2_data);
                    owner.item.entity.setImg1_remark(img2_remark);
                    owner.item.entity.setImg2_data(null);
                    owner.item.entity.setImg2_remark(null);
                    owner.item.realm.commitTransaction();
                } else {
                    owner.item.realm.beginTransaction();
                    owner.item.entity.setImg1_data(img2_data);
                    owner.item.entity.setImg1_remark(img2_remark);
                    owner.item.entity.setImg2_data(img3_data);
                    owner.item.entity.setImg2_remark(img3_remark);
                    owner.item.entity.setImg3_data(null);
                    owner.item.entity.setImg3_remark(null);
                    owner.item.realm.commitTransaction();
                }
                break;
            case 2:
                // Removing slot 2 pulls slot 3 down if it holds an image, otherwise it just clears
                // slot 2.
                if (img3_data == null || img3_data.length == 0) {
                    owner.item.realm.beginTransaction();
                    owner.item.entity.setImg2_data(null);
                    owner.item.entity.setImg2_remark(null);
                    owner.item.realm.commitTransaction();
                } else {
                    owner.item.realm.beginTransaction();
                    owner.item.entity.setImg2_data(img3_data);
                    owner.item.entity.setImg2_remark(img3_remark);
                    owner.item.entity.setImg3_data(null);
                    owner.item.entity.setImg3_remark(null);
                    owner.item.realm.commitTransaction();
                }
                break;
            case 3:
                // Slot 3 is the last one, so nothing moves.
                owner.item.realm.beginTransaction();
                owner.item.entity.setImg3_data(null);
                owner.item.entity.setImg3_remark(null);
                owner.item.realm.commitTransaction();
                break;
        }
        // Runs after every commit, so the view shows the data as it now stands.
        owner.item.refreshRemarkImages();
    }
}
