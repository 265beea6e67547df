/*
 * Records a tapped child type as LeftRightListActivity's selected row, searches goods of that type
 * with an empty keyword, and redraws the left list so the highlight follows the tap.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;

class LeftRightChildClickListener implements ExpandableListView.OnChildClickListener {

    final LeftRightListActivity activity;

    LeftRightChildClickListener(LeftRightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        activity.selectedGroupPos = groupPosition;
        activity.selectedChildPos = childPosition;
        if (groupPosition != activity.selectedGroupIndex)
            activity.selectedGroupIndex = groupPosition;
        activity.searchGoods((SupplyGoodsTpyesObj) v.getTag(), "");
        activity.selectedGoodsType = (SupplyGoodsTpyesObj) v.getTag();
        activity.leftAdapter.notifyDataSetChanged();

        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }
}
