/*
 * Adds nothing to ExpandableListView. It has only the two-argument constructor, so it can be
 * inflated from XML but not built in code from a Context alone.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The goods-type list on the left of the find-tile and seller shop screens.
 */
public class MyExpandableListView extends ExpandableListView {
    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
