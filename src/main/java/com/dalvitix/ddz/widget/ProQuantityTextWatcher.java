/*
 * Saves the text of the pro quantity field into the item's Realm entity after each edit. Unlike
 * the plain quantity watcher, it raises no price event.
 */
package com.dalvitix.ddz.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

//Stores the typed pro quantity of the item
class ProQuantityTextWatcher implements TextWatcher {
    final ShoppingCarOrderItem item;

    ProQuantityTextWatcher(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text is stored as typed, with no check that it is a number, for example "3" or
        // "abc".
        if (!TextUtils.isEmpty(s.toString())) {
            item.realm.beginTransaction();
            item.entity.setPro_quantity(s.toString());
            item.realm.commitTransaction();
        } else {
            item.realm.beginTransaction();
            item.entity.setPro_quantity("0");
            item.realm.commitTransaction();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
