/*
 * Supplies TagFlowLayout with one view per element of data and owns the set of selected positions.
 * Every setter replaces the whole set and, once setAdapter has linked a layout, has that layout
 * restyle its children.
 */
package com.dalvitix.ddz.widget.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Makes one view per tag and holds the selected positions; changing them redraws the layout.
 */
public abstract class TagAdapter<T> {
    final T[] data;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(T[] data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(Integer... positions) {
        setSelectedSet(new HashSet<>(Arrays.asList(positions)));
    }

    public void setSelectedSet(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        // Before setAdapter the positions are only stored, and setAdapter shows them. A position
        // with no child marks nothing.
        if (layout != null) {
            layout.showSelection();
        }
    }

    public void clearSelection() {
        setSelectedSet(new HashSet<Integer>());
    }
}
