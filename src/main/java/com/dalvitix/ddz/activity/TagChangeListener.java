/*
 * Copies the flow layout's selected positions into activity.selectedTags, which TagSelectListener
 * then reads to build the order type filter.
 */
package com.dalvitix.ddz.activity;

import java.util.Set;

import com.dalvitix.ddz.widget.flowlayout.OnSelectionChangedListener;

class TagChangeListener implements OnSelectionChangedListener {

    final SearchOrderActivity activity;

    TagChangeListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(Set<Integer> selectPosSet) {
        // The tags are cleared first so the collection matches the current selection instead of
        // collecting positions from earlier changes.
        activity.selectedTags.clear();
        for (Integer tid : selectPosSet) {
            activity.selectedTags.add(tid);
        }
    }
}
