package com.dalvitix.ddz.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.PriceChangeEvent;

//Stores the typed quantity of the item
class QuantityTextWatcher implements TextWatcher {
    final ShoppingCarOrderItem item;

    QuantityTextWatcher(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is stored as "0", so the quantity is never an empty string. Each write sits
        // between realm.beginTransaction() and realm.commitTransaction().
        if (!TextUtils.isEmpty(s.toString())) {
            item.realm.beginTransaction();
            item.entity.setQuantity(s.toString());
            item.realm.commitTransaction();
        } else {
            item.realm.beginTransaction();
            item.entity.setQuantity("0");
            item.realm.commitTransaction();
        }
        // Only checked items raise a PriceChangeEvent. Edits to unchecked items are only
        // stored.
        if (item.checked) {
            TileApplication.getInstance().getBus().post(new PriceChangeEvent());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
