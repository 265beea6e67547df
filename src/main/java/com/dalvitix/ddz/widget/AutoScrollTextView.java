/*
 * A TextView that draws its own copy of its text and, while scrolling is on, moves it left two
 * pixels per frame. Once the text has fully left the view it wraps back to the right edge. setup
 * must run first to capture the paint, text and geometry. startScroll, stopScroll and clicks
 * toggle the animation, and the offset and flag survive state saving.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class AutoScrollTextView extends TextView implements View.OnClickListener {
    public static final String TAG = AutoScrollTextView.class.getSimpleName();

    private float textWidth = 0F;
    private float viewWidth = 0F;
    private float scrollX = 0F;
    private float textY = 0F;
    private float startX = 0F;
    private float endX = 0F;
    public boolean scrolling = false;    //是否开始文字滚动


    private Paint paint = null;
    private String text = "";				//绘制内容

    public AutoScrollTextView(Context context) {
        super(context);
        initView();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        //设置监听事件
        setOnClickListener(this);
    }

    //开始滚动文字
    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    /**
     * Must run before the first draw, because until then paint is null and text is empty. color is a
     * color string for Color.parseColor, and an unparseable value throws.
     */
    public void setup(WindowManager windowManager, String color) {
        paint = getPaint();
        paint.setColor(Color.parseColor(color));
        text = getText().toString();
        //计算文字宽度
        textWidth = paint.measureText(text);

        viewWidth = getWidth();

        // getWidth is 0 before layout, so the display width is used instead; with no WindowManager
        // it stays 0 and the text starts at x 0.
        if(viewWidth==0){
            if(windowManager!=null){
                Display display = windowManager.getDefaultDisplay();
                viewWidth = display.getWidth();
            }
        }
        // Drawing at startX - scrollX puts the text's left edge at viewWidth, just past the right
        // side; endX marks where it has fully passed the left side. Example: with width 300 and
        // text 100, the text starts at x 300 and wraps once scrollX exceeds 500, when x drops
        // below -100.
        scrollX = textWidth;
        startX = viewWidth + textWidth;
        endX = viewWidth + textWidth * 2;
        // Places the baseline one text size below the top padding.
        textY = getTextSize() + getPaddingTop();
    }

    //停止文字滚动
    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        //点击后重新开始或停止滚动
        if (scrolling)
            stopScroll();
        else
            startScroll();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so TextView's own rendering never appears; only this text is
        // shown.
        canvas.drawText(text, startX - scrollX, textY, paint);
        if (scrolling) {
            scrollX += 2;	//控制文字移动的距离
            if (scrollX > endX)
                scrollX = textWidth;

            // Scroll speed is therefore tied to the frame rate rather than to elapsed time.
            invalidate();	//重绘区域，循环调用方法执行动画
        }
    }

    /**
     * 重写onRestoreInstanceState方法，从数据保存对象中恢复滚动状态。
     */

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof AutoScrollTextViewSavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            AutoScrollTextViewSavedState ss = (AutoScrollTextViewSavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            scrollX = ss.scrollX;
            scrolling = ss.scrolling;
        }
    }

    //重写onSaveInstanceState方法
    @Override
    public Parcelable onSaveInstanceState() {
        //获取父接口传递的数据
        Parcelable superState = super.onSaveInstanceState();
        //保持动态变化的数据
        AutoScrollTextViewSavedState ss = new AutoScrollTextViewSavedState(superState);
        ss.scrollX = this.scrollX;
        ss.scrolling = this.scrolling;

        return ss;
    }
}
