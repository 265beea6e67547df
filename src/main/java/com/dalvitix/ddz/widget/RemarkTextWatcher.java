/*
 * Every edit writes the whole remark into the item's entity inside its own Realm write
 * transaction, so each keystroke commits once, on the thread that delivers text changes.
 */
package com.dalvitix.ddz.widget;

import android.text.Editable;
import android.text.TextWatcher;

//Stores the typed text remark of the item
class RemarkTextWatcher implements TextWatcher {
    final ShoppingCarOrderItem item;

    RemarkTextWatcher(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        item.realm.beginTransaction();
        item.entity.setText_remark(s.toString());
        item.realm.commitTransaction();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
