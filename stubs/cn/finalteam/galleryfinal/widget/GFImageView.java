// Stand-in for GalleryFinal's GFImageView (no registry serves GalleryFinal): an ImageView passing its attach, detach, draw and drawable checks to a listener.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Forwards attach and detach to an optional listener after super, draw before super.onDraw, and
 * accepts a drawable when super or the listener does.
 */
public class GFImageView extends ImageView {
    private OnImageViewListener listener;

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnImageViewListener(OnImageViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) listener.onDetach();
    }

    @Override
    protected boolean verifyDrawable(Drawable dr) {
        return super.verifyDrawable(dr) || (listener != null && listener.verifyDrawable(dr));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (listener != null) listener.onDraw(canvas);
        super.onDraw(canvas);
    }

    public interface OnImageViewListener {
        void onDetach();

        void onAttach();

        boolean verifyDrawable(Drawable dr);

        void onDraw(Canvas canvas);
    }
}
