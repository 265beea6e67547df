/*
 * Callbacks for a swipe row opening, starting a drag, being released by the user and closing.
 */
package com.dalvitix.ddz.widget;

public interface SwipeListener {

    void onOpened(SwipeLayout layout);

    void onStartDragging(SwipeLayout layout);

    void onHandRelease(SwipeLayout layout);

    void onClosed(SwipeLayout layout);

}
