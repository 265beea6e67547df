/*
 * Callback given a copy of the selected positions each time a tap toggles a tag.
 */
package com.dalvitix.ddz.widget.flowlayout;

import java.util.Set;

/**
 * The positions selected after a tap toggled a tag.
 */
public interface OnSelectionChangedListener {
    void onSelectionChanged(Set<Integer> selectPosSet);
}
