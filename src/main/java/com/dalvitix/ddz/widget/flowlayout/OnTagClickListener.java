/*
 * Callback for a tapped tag; TagFlowLayout ignores the boolean it returns.
 */
package com.dalvitix.ddz.widget.flowlayout;

import android.view.View;

/**
 * A tap on a tag; it runs after the tap has changed the selection.
 */
public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
}
