package com.dalvitix.ddz.widget;

import android.widget.CompoundButton;

//设置全选
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ShoppingCarListitemView itemView;

    CheckChangeListener(ShoppingCarListitemView view) {
        this.itemView = view;
    }

    /**
     * Checking always checks all. An uncheck clears all while propagateUncheck is set; otherwise
     * (the view unchecked the box itself) it only sets the flag again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.itemView.setAllChecked(isChecked);
        } else if (this.itemView.propagateUncheck) {
            this.itemView.setAllChecked(isChecked);
        } else {
            this.itemView.propagateUncheck = true;
        }

    }


}
