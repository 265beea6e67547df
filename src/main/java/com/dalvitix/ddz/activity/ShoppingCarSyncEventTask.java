package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.ShoppingCarImgRecodChangeResponse;

/**
 * Posts ShoppingCarImgRecodChangeResponse. Its values are read from the activity when this runs,
 * not when the task is built.
 */
class ShoppingCarSyncEventTask implements io.realm.Realm.Transaction.OnSuccess {
    final ShoppingCarActivity activity;

    ShoppingCarSyncEventTask(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        TileApplication.getInstance().getBus().post(
                new ShoppingCarImgRecodChangeResponse(activity.mediaType, activity.imageSlot, activity.itemMid));
    }
}
