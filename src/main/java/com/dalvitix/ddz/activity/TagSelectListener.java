package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.widget.flowlayout.FlowLayout;
import com.dalvitix.ddz.widget.flowlayout.OnTagClickListener;

/**
 * Turns tag clicks into the order type filter. Position 0 means "all" and toggles every tag.
 * Clicking another tag rebuilds orderType from selectedTags as a "|" list of codes, or "0" when
 * everything is selected.
 */
class TagSelectListener implements OnTagClickListener {
    final SearchOrderActivity activity;

    TagSelectListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position,
                              FlowLayout parent) {
        if (position == 0) {
            if (!activity.hasSelection) {
                // All eight positions, 0 to 7, are selected, so "all" also lights every individual
                // tag.
                activity.adapter.setSelectedList(0, 1, 2, 3, 4, 5, 6, 7);
                activity.hasSelection = true;
                activity.orderType = "0";
            } else {
                activity.adapter.clearSelection();
                activity.hasSelection = false;
                activity.orderType = "";
            }
        } else {
            // With "all" on, clicking a tag calls remove(0) on selectedTags, clears the flag and
            // encodes what remains. When selectedTags is null or empty, orderType keeps its
            // previous value.
            if (activity.hasSelection) { // unlimited selected
                if (activity.selectedTags != null
                        && activity.selectedTags.size() > 0) {
                    activity.selectedTags.remove(0);
                    activity.hasSelection = false;
                    StringBuffer sb = new StringBuffer();
                    for (Integer tid : activity.selectedTags) {
                        if (sb.length() > 0) {
                            sb.append("|");
                        }
                        // Positions 3 and above are sent as one higher than their index, so the
                        // selection {1, 3, 5} becomes "1|4|6".
                        if (tid >= 3) {
                            sb.append(tid + 1);
                        } else {
                            sb.append("" + (tid));
                        }
                    }
                    activity.orderType = sb.toString();
                }
            } else {
                if (activity.selectedTags != null
                        && activity.selectedTags.size() > 0) {
                    // Seven selected tags means every tag from 1 to 7 is on, so 0 is added and the
                    // filter turns into "all" ("0").
                    if (activity.selectedTags.size() == 7) {
                        activity.selectedTags.add(0);
                        activity.hasSelection = true;
                        activity.orderType = "0";
                    } else {
                        StringBuffer sb = new StringBuffer();
                        for (Integer tid : activity.selectedTags) {
                            if (sb.length() > 0) {
                                sb.append("|");
                            }
                            if (tid >= 3) {
                                sb.append(tid + 1);
                            } else {
                                sb.append("" + (tid));
                            }
                        }
                        activity.orderType = sb.toString();
                    }

                }
            }
            // Pushes selectedTags back to the adapter so the highlighted tags match any "all"
            // entry added or removed above.
            activity.adapter.setSelectedSet(activity.selectedTags);
        }
        return true;
    }
}
