package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.ImageRecordChangeEvent;

/**
 * Posts ImageRecordChangeEvent. Its values are read from the activity when this runs, not when the
 * task is built.
 */
class ShoppingCarSyncEventTask implements io.realm.r {
    final ShoppingCarActivity activity;

    ShoppingCarSyncEventTask(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        TileApplication.getInstance().getBus().post(
                new ImageRecordChangeEvent(activity.imageWidth, activity.uploadMode, activity.imagePath));
    }
}
