/*
 * Feeds LeftRightListActivity's two-level type list from its childrenByGroup map, where key "0"
 * lists the top-level types and each other key lists the children of the type with that id. Row 0
 * is an extra "all" row backed by activity.selectedGoods, with no children. Each row view is
 * inflated anew and tagged with its type object, so the click listeners can read the type back
 * from the view. Highlighting follows the activity's selectedGroupIndex, selectedGroupPos and
 * selectedChildPos fields.
 */
package com.dalvitix.ddz.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;

class LeftRightListAdapter extends BaseExpandableListAdapter {

    final LeftRightListActivity activity;

    LeftRightListAdapter(LeftRightListActivity activity) {
        this.activity = activity;
    }

    // group 0 is the "all" entry; group n maps to top-level type n - 1
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        if (groupPosition == 0)
            return null;

        // Worked case: group 2 reads the second entry of the "0" list, and that entry's id then
        // selects its child list in the same map.
        SupplyGoodsTpyesObj groupObj = activity.childrenByGroup.get("0").get(groupPosition - 1);

        return activity.childrenByGroup.get(groupObj.getId()).get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View result = null;

        View inflater = RelativeLayout.inflate(activity.getBaseContext(), R.layout.activity_left_right_child_view, null);

        if (groupPosition == 0)
            return result;

        SupplyGoodsTpyesObj groupObj = activity.childrenByGroup.get("0").get(groupPosition - 1);

        SupplyGoodsTpyesObj childObj = activity.childrenByGroup.get(groupObj.getId()).get(childPosition);

        TextView title = (TextView) inflater.findViewById(R.id.left_right_item_title_tv);
        View divLine = inflater.findViewById(R.id.left_right_item_divline);

        title.setText(childObj.getType());

        // A child is highlighted only when both the stored group and child positions match;
        // LeftRightGroupClickListener sets both to -1 when another group is tapped, which clears
        // the highlight.
        if (activity.selectedGroupPos == groupPosition && activity.selectedChildPos == childPosition) {

                inflater.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
                title.setTextColor(activity.getResources().getColor(R.color.blue));
                divLine.setVisibility(View.VISIBLE);


        } else {
            title.setTextColor(activity.getResources().getColor(android.R.color.black));
            divLine.setVisibility(View.GONE);
        }

        // The tag carries the child type object that LeftRightChildClickListener casts back and
        // searches by.
        inflater.setTag(childObj);

        result = inflater;
        return result;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Row 0 never expands because it reports no children.
        if (groupPosition == 0)
            return 0;

        SupplyGoodsTpyesObj groupObj = activity.childrenByGroup.get("0").get(groupPosition - 1);

        // SupplyGoodsTypesCallback puts an empty list under each top-level id, so a type without
        // children yields 0 here.
        return activity.childrenByGroup.get(groupObj.getId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupPosition == 0)
            return activity.selectedGoods;
        else
            return activity.childrenByGroup.get("0").get(groupPosition - 1);
    }

    @Override
    public int getGroupCount() {

        // Counts map keys: the "0" key stands for the "all" row and each top-level id key for one
        // type row; for example, 3 top-level types and no other keys give 4 groups.
        return activity.childrenByGroup.keySet().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View result = null;

        View inflater = RelativeLayout.inflate(activity.getBaseContext(), R.layout.activity_left_right_group_view, null);

        // getGroup returns activity.selectedGoods for row 0, so the identity checks below pick out
        // the "all" row.
        SupplyGoodsTpyesObj groupNode = (SupplyGoodsTpyesObj) getGroup(groupPosition);

        TextView title = (TextView) inflater.findViewById(R.id.left_right_title_tv);
        View divLine = (View) inflater.findViewById(R.id.left_right_divline);

        divLine.setVisibility(View.GONE);

        if (groupNode == activity.selectedGoods) {
            title.setText("全部");
        } else {
            // One type name gets its own label, orange text, and an icon drawn left of the title
            // at the icon's minimum size.
            if (groupNode.getType().equals("处理品")) {
                title.setText("爆款");
                title.setTextColor(activity.getResources().getColor(R.color.orange));
                Drawable hotIcon = activity.getResources().getDrawable(R.drawable.hot_v);
                hotIcon.setBounds(0, 0, hotIcon.getMinimumWidth(), hotIcon.getMinimumHeight());
                title.setCompoundDrawables(hotIcon, null, null, null);
            } else {
                title.setText(groupNode.getType());
                title.setTextColor(activity.getResources().getColor(android.R.color.black));
            }
        }

        // The selected group gets a white background with a blue title and divider, or orange for
        // the specially labelled type; the "all" row always uses blue.
        if (activity.selectedGroupIndex == groupPosition) {

            if (groupNode == activity.selectedGoods)
            {
                inflater.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
                title.setTextColor(activity.getResources().getColor(R.color.blue));
                divLine.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                divLine.setVisibility(View.VISIBLE);
            } else {
                if (groupNode.getType().equals("处理品")) {
                    inflater.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
                    title.setTextColor(activity.getResources().getColor(R.color.orange));
                    divLine.setBackgroundColor(activity.getResources().getColor(R.color.orange));
                    divLine.setVisibility(View.VISIBLE);
                } else {
                    inflater.setBackgroundColor(activity.getResources().getColor(android.R.color.white));
                    title.setTextColor(activity.getResources().getColor(R.color.blue));
                    divLine.setBackgroundColor(activity.getResources().getColor(R.color.blue));
                    divLine.setVisibility(View.VISIBLE);
                }
            }
        } else {
            divLine.setVisibility(View.GONE);
        }

        // Stores the group's type object as the view tag for LeftRightGroupClickListener to read.
        inflater.setTag(groupNode);

        result = inflater;
        return result;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not stay stable when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
