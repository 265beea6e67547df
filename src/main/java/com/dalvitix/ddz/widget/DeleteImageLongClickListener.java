/*
 * On a long press, asks the user to confirm removing an image at a given position. The dialog's
 * yes-button and no-button listeners receive this listener.
 */
package com.dalvitix.ddz.widget;

import android.view.View;

//Asks before removing an image on long click
class DeleteImageLongClickListener implements View.OnLongClickListener {
    final ShoppingCarOrderItem item;
    int position;

    public DeleteImageLongClickListener(ShoppingCarOrderItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        new DialogBuilder(item.context).setTitle("提示").setMessage("确认要删除这个图片吗?").setPositiveButton("是的", new ImageRemoveListener(this)).setNegativeButton("点错了", new CancelDialogListener(this)).create().show();
        // Returning false reports the long press as not consumed by this listener.
        return false;
    }
}
