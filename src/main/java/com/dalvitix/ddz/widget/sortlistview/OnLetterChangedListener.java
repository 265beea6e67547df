/*
 * Callback that SideBar calls with each new letter the finger reaches.
 */
package com.dalvitix.ddz.widget.sortlistview;

/**
 * Told the letter under the finger while the side bar is touched.
 */
public interface OnLetterChangedListener {
    void onLetterChanged(String letter);
}
