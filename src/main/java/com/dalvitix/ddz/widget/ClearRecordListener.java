/*
 * Clears the item's voice record and switches its row back to the voice input. The stored text
 * remark is then written back into the remark field.
 */
package com.dalvitix.ddz.widget;

import android.content.DialogInterface;
import android.view.View;

//Removes the voice record of the item and shows the voice input again
class ClearRecordListener implements DialogInterface.OnClickListener {
    final ShoppingCarOrderItem item;

    ClearRecordListener(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null write sits inside a Realm transaction, which Realm requires for changes to a
        // managed object.
        item.realm.beginTransaction();
        item.entity.setRecord_data(null);
        item.realm.commitTransaction();
        // Hides the player and the delete button and shows the voice input again, so a new clip
        // can be recorded.
        item.shoppingcarOrderitemVoiceplayer.setVisibility(View.GONE);
        item.shoppingcarOrderitemVoiceinput.setVisibility(View.VISIBLE);
        item.shoppingcarOrderitemDelete.setVisibility(View.GONE);
        item.shoppingcarOrderitemRemarkText.setText(item.entity.getText_remark());
    }
}
