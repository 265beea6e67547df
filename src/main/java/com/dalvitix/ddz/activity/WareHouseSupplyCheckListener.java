/*
 * Keeps the add activity's two pending lists in step with follow toggles by comparing each new
 * checked state with isCollected as the server sent it. Every change ends in updateHeader, so the
 * header reflects the lists after the change.
 */
package com.dalvitix.ddz.activity;

import android.widget.CompoundButton;

import com.dalvitix.ddz.entity.FindSupplyObj;

/**
 * A seller's follow toggle: a change from the server's state is queued as an addition or a
 * removal, a change back drops it again; the header then offers "提交" while anything is queued.
 */
class WareHouseSupplyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final WareHouseAddActivity activity;

    WareHouseSupplyCheckListener(WareHouseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The toggle's tag must hold its FindSupplyObj. FindSupplyObj does not override equals, so
        // the lists find it by identity.
        FindSupplyObj supply = (FindSupplyObj) buttonView.getTag();
        // Example: a followed shop ("1") that is unchecked joins removedSuppliers, and checking it
        // again takes it out, so nothing stays queued.
        if (supply.getIsCollected().equals("1")) {
            if (isChecked) {
                activity.removedSuppliers.remove(supply);
            } else {
                activity.removedSuppliers.add(supply);
            }
        } else {
            if (isChecked) {
                activity.addedSuppliers.add(supply);
            } else {
                activity.addedSuppliers.remove(supply);
            }
        }
        activity.updateHeader();
    }
}
