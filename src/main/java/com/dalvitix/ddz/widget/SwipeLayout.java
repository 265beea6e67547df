/*
 * Lets a row's content slide left over a menu laid out just past its right edge, driven by a
 * ViewDragHelper whose callback is given this layout. open and close start a settle animation, and
 * computeScroll keeps it running frame by frame. Touches reach the helper through the intercept
 * and touch methods. lastLeft is shared by layout and dispatchSwipeEvent: a relayout keeps the row
 * where it stood, and the first move away from closed can be told apart.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose content (first child) slides left to show a menu (second child) on its right.
 */
public class SwipeLayout extends FrameLayout {
    View contentView;
    View menuView;
    int contentWidth;
    int menuWidth;
    private final ViewDragHelper dragHelper;
    private SwipeListener swipeListener;
    /**
     * Left edge of the content: 0 when closed, -menuWidth when fully open.
     */
    private int lastLeft = 0;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
    }

    public void setOnSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        contentWidth = contentView.getMeasuredWidth();
        menuWidth = menuView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // Children are placed from lastLeft rather than 0, so a relayout during or after a swipe
        // does not snap the row shut. The menu always starts where the content ends.
        contentView.layout(lastLeft, 0, lastLeft + contentWidth, height);
        menuView.layout(lastLeft + contentWidth, 0, lastLeft + contentWidth + menuWidth, height);
    }

    public void open() {
        if (dragHelper.smoothSlideViewTo(contentView, -menuWidth, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        if (dragHelper.smoothSlideViewTo(contentView, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Tells the listener where the content now stands: closed, opened or being dragged.
     */
    void dispatchSwipeEvent() {
        int left = contentView.getLeft();
        if (swipeListener != null) {
            // With menuWidth 200 and left going 0 → -15 → -40 → -200, this reports onStartDragging
            // once at -15, nothing at -40, then onOpened. A drag that starts from -200 never
            // reports onStartDragging.
            if (left == 0) {
                swipeListener.onClosed(this);
            } else if (left == -menuWidth) {
                swipeListener.onOpened(this);
            } else if (lastLeft == 0) {
                swipeListener.onStartDragging(this);
            }
        }
        lastLeft = left;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onHandRelease runs before the helper has seen the release.
        if (event.getAction() == MotionEvent.ACTION_UP && swipeListener != null) {
            swipeListener.onHandRelease(this);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }
}
