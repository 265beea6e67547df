/*
 * A ViewPager whose two touch handlers catch IllegalArgumentException thrown by the base class.
 * Each prints the stack trace and returns false instead of letting the exception reach the caller.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(final Context context) {
        super(context);
    }

    public ViewPagerFixed(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // When the base call throws, the false below means the event is neither intercepted nor
        // consumed.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (final IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (final IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return false;

    }
}
