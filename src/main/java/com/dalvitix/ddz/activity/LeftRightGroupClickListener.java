/*
 * Handles taps on group rows: it marks the group as selected, clears the child selection when that
 * selection belonged to another group, then searches goods of the tapped type and redraws the
 * list.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;

class LeftRightGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final LeftRightListActivity activity;

    LeftRightGroupClickListener(LeftRightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        activity.selectedGroupIndex = groupPosition;
        if (activity.selectedGroupPos != groupPosition) {
            activity.selectedChildPos = activity.selectedGroupPos = -1;

        }
        // Row 0 is tagged with activity.selectedGoods, so setting its id to "0" changes that
        // shared object before it is used as the search type.
        if (groupPosition == 0) {
            SupplyGoodsTpyesObj selectedGoods = (SupplyGoodsTpyesObj) v.getTag();
            selectedGoods.setId("0");
            activity.selectedGoodsType = selectedGoods;
            activity.searchGoods(selectedGoods, "");
        } else {
            activity.searchGoods((SupplyGoodsTpyesObj) v.getTag(), "");
            activity.selectedGoodsType = (SupplyGoodsTpyesObj) v.getTag();

        }
        activity.leftAdapter.notifyDataSetChanged();

        return false;
    }
}
