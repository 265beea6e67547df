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

    /**
     * Removes the image at owner.position (1 to 3) and shifts later images down, so the filled
     * slots stay contiguous from slot 1.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A stale entity is looked up again by mid, user and area before any getter runs.
        if (!owner.item.entity.isValid()) {
            if (owner.item.realm.k())
                owner.item.realm = io.realm.i.n();
            owner.item.entity = (ShoppingCarOrderItemEntity) owner.item.realm.b(ShoppingCarOrderItemEntity.class)
                    .a("mid", owner.item.mid)
                    .a("userid", TileApplication.getInstance().getUserId())
                    .a("areaid", TileApplication.getInstance().getAreaId()).b();
        }
        owner.item.entity.getImg1_data();
        byte[] img2_data = owner.item.entity.getImg2_data();
        byte[] img3_data = owner.item.entity.getImg3_data();
        owner.item.entity.getImg1_remark();
        String img2_remark = owner.item.entity.getImg2_remark();
        String img3_remark = owner.item.entity.getImg3_remark();
        switch (owner.position) {
            case 1:
                // A null or empty array counts as no image. With slot 2 empty, only slot 1 is
                // cleared.
                if (img2_data == null || img2_data.length == 0) {
                    owner.item.realm.c();
                    owner.item.entity.setImg1_data(null);
                    owner.item.entity.setImg1_remark(null);
                    owner.item.realm.d();
                } else if (img3_data == null || img3_data.length == 0) {
                    owner.item.realm.c();
                    owner.item.entity.setImg1_data(img2_data);
                    owner.item.entity.setImg1_remark(img2_remark);
                    owner.item.entity.setImg2_data(null);
                    owner.item.entity.setImg2_remark(null);
                    owner.item.realm.d();
                } else {
                    // With all three slots full, 2 and 3 move up to 1 and 2 and slot 3 ends empty.
                    owner.item.realm.c();
                    owner.item.entity.setImg1_data(img2_data);
                    owner.item.entity.setImg1_remark(img2_remark);
                    owner.item.entity.setImg2_data(img3_data);
                    owner.item.entity.setImg2_remark(img3_remark);
                    owner.item.entity.setImg3_data(null);
                    owner.item.entity.setImg3_remark(null);
                    owner.item.realm.d();
                }
                break;
            case 2:
                if (img3_data == null || img3_data.length == 0) {
                    owner.item.realm.c();
                    owner.item.entity.setImg2_data(null);
                    owner.item.entity.setImg2_remark(null);
                    owner.item.realm.d();
                } else {
                    owner.item.realm.c();
                    owner.item.entity.setImg2_data(img3_data);
                    owner.item.entity.setImg2_remark(img3_remark);
                    owner.item.entity.setImg3_data(null);
                    owner.item.entity.setImg3_remark(null);
                    owner.item.realm.d();
                }
                break;
            // Slot 3 has nothing after it, so it is just cleared.
            case 3:
                owner.item.realm.c();
                owner.item.entity.setImg3_data(null);
                owner.item.entity.setImg3_remark(null);
                owner.item.realm.d();
                break;
        }
        // Redraws from the entity after every branch. A position outside 1 to 3 changes nothing
        // but still refreshes.
        owner.item.refreshRemarkImages();
    }
}
