/*
 * The callback that SearchEditText calls with its current text.
 */
package com.dalvitix.ddz.widget;

public interface OnSearchClickListener {
    /**
     * Receives the search text when the search key is hit.
     */
    void onSearchClick(String keyword);
}
