/*
 * Fills itself from a TagAdapter and links the adapter back, so the adapter's selection setters
 * can restyle the children. Each child's view tag is its position. onClick reads that position,
 * toggles it in the adapter's set, restyles every child with setSelected, then notifies the
 * selection listener and then the click listener.
 */
package com.dalvitix.ddz.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;

/**
 * FlowLayout of the adapter's tags; a tap toggles the tag's selection, then tells the selection
 * listener and the click listener, in that order.
 */
public class TagFlowLayout extends FlowLayout implements View.OnClickListener {
    private TagAdapter adapter;
    private OnTagClickListener tagClickListener;
    private OnSelectionChangedListener selectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        // Old children are removed first, so calling setAdapter again rebuilds the tags instead of
        // adding to them.
        removeAllViews();
        for (int i = 0; i < adapter.data.length; i++) {
            View tag = adapter.getView(this, i, adapter.data[i]);
            tag.setTag(i);
            tag.setOnClickListener(this);
            addView(tag);
        }
        showSelection();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectionChangedListener listener) {
        selectListener = listener;
    }

    void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(adapter.selected.contains(i));
        }
    }

    @Override
    public void onClick(View v) {
        Integer position = (Integer) v.getTag();
        // remove returns false when the position was absent, which is exactly when it must be
        // added, so these two lines toggle it.
        if (!adapter.selected.remove(position)) {
            adapter.selected.add(position);
        }
        showSelection();
        if (selectListener != null) {
            // Selections changed through the adapter's setters never reach this listener; only
            // taps do.
            selectListener.onSelectionChanged(new HashSet<Integer>(adapter.selected));
        }
        if (tagClickListener != null) {
            tagClickListener.onTagClick(v, position, this);
        }
    }
}
