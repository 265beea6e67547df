package com.dalvitix.ddz.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.event.ShoppingCarChangedEvent;

//Stores the typed quantity of the item
class QuantityTextWatcher implements TextWatcher {
    final ShoppingCarOrderItem item;

    QuantityTextWatcher(ShoppingCarOrderItem item) {
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is stored as "0", so the quantity is never an empty string. Each write sits
        // between realm.c() and realm.d().
        if (!TextUtils.isEmpty(s.toString())) {
            item.realm.c();
            item.entity.setQuantity(s.toString());
            item.realm.d();
        } else {
            item.realm.c();
            item.entity.setQuantity("0");
            item.realm.d();
        }
        // Only checked items raise a ShoppingCarChangedEvent. Edits to unchecked items are only
        // stored.
        if (item.checked) {
            TileApplication.getInstance().getBus().b(new ShoppingCarChangedEvent());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
