/*
 * Sets its background to bgColor with an alpha that rises from 0 to 255 as the value passed to
 * setChangeTop goes from 0 to offset. It reports the same fraction to its scroll listener.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A title bar over scrolled content: transparent at the top, fading to its colour as the content
 * scrolls through the first offset pixels.
 */
public class TransparentToolBar extends RelativeLayout {
    private int bgColor = Color.WHITE;
    private int offset = 1;
    private OnScrollListener listener;

    public TransparentToolBar(Context context) {
        super(context);
    }

    public TransparentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        setChangeTop(0);
    }

    public void setOnScrollStateListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void setOffset(int offset) {
        // Kept at 1 or more so setChangeTop never divides by zero.
        this.offset = Math.max(offset, 1);
    }

    public void setChangeTop(int top) {
        // With offset 200 and top 50 the fraction is 0.25, giving alpha 63. A top below 0 clamps
        // to 0, and one past offset clamps to 1.
        float fraction = Math.min(1f, Math.max(0f, top / (float) offset));
        setBackgroundColor(Color.argb((int) (255 * fraction), Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)));
        if (listener != null) {
            listener.onScroll(fraction);
        }
    }
}
