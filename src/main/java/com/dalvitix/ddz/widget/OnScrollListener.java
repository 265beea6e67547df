/*
 * A single-method callback; implementers get a fraction, not pixels.
 */
package com.dalvitix.ddz.widget;

/**
 * Told how far the content under a TransparentToolBar has scrolled, from 0 (top) to 1.
 */
public interface OnScrollListener {
    void onScroll(float scrollY);
}
