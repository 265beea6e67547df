package com.dalvitix.ddz.widget;

import android.widget.CompoundButton;

//设置全选
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ShoppingCarListitemView itemView;

    CheckChangeListener(ShoppingCarListitemView view) {
        this.itemView = view;
    }

    /**
     * Checking always checks all. The first uncheck only sets ignoreCheckChange. Later unchecks
     * clear all, since nothing here resets the flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.itemView.setAllChecked(isChecked);
        } else if (this.itemView.ignoreCheckChange) {
            this.itemView.setAllChecked(isChecked);
        } else {
            this.itemView.ignoreCheckChange = true;
        }

    }


}
