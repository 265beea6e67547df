/*
 * A ScrollView that passes its vertical scroll offset to a TransparentToolBar on every scroll
 * change.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private TransparentToolBar titleBar;

    public void setTitleBar(TransparentToolBar titleBar)
    {
        this.titleBar = titleBar;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // titleBar is used without a null check, so setTitleBar must be called before the view
        // first scrolls.
        titleBar.setChangeTop(t);
    }
}
