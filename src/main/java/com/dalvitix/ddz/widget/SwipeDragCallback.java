/*
 * Drag rules for a swipe row in which a content view and a menu view sit side by side and move
 * together. Drags are clamped so the content slides left by at most the menu width. Each move
 * shifts the other view by the same amount and notifies listeners. On release the row snaps open
 * or closed.
 */
package com.dalvitix.ddz.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class SwipeDragCallback extends ViewDragHelper.Callback {
    final SwipeLayout layout;

    SwipeDragCallback(SwipeLayout layout) {
        this.layout = layout;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Content left is clamped to the range from -menuWidth to 0, so it never moves right of
        // its resting place.
        if (child == layout.contentView) {
            if (left > 0)
                left = 0;
            else if (left < -layout.menuWidth)
                left = -layout.menuWidth;
        } else if (child == layout.menuView) {
            // The menu's left is clamped to the range from contentWidth - menuWidth to
            // contentWidth. For example, with contentWidth 1080 and menuWidth 200 it stays between
            // 880 and 1080.
            if (left < layout.contentWidth - layout.menuWidth)
                left = layout.contentWidth - layout.menuWidth;
            else if (left > layout.contentWidth)
                left = layout.contentWidth;
        }
        return left;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // The menu width is the full drag range for either child.
        return layout.menuWidth;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        // Moving one view by dx moves the other by the same dx, so the menu stays right next to
        // the content.
        if (changedView == layout.contentView)
            layout.menuView.offsetLeftAndRight(dx);
        else if (changedView == layout.menuView)
            layout.contentView.offsetLeftAndRight(dx);
        // Listeners are told about every step of the move, and the layout is redrawn.
        layout.dispatchSwipeEvent();
        layout.invalidate();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // With no fling, the row opens once the content is past half the menu. With menuWidth 200,
        // a left of -120 is below -100 and opens. A leftward fling always opens; anything else
        // closes.
        if (xvel == 0 && layout.contentView.getLeft() < -layout.menuWidth * .5f)
            layout.open();
        else if (xvel < 0)
            layout.open();
        else
            layout.close();
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Any child can start a drag, whether it is the content or the menu.
        return true;
    }
}
