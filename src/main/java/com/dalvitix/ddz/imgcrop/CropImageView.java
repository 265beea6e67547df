package com.dalvitix.ddz.imgcrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the picture fitted to the view under a CropBorderView, and cuts out the part inside the
 * frame.
 */
public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(-1, -1));
        addView(new CropBorderView(context), new LayoutParams(-1, -1));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /**
     * The picture's pixels under the frame; the whole picture while the view has no size.
     */
    public Bitmap getCropImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return bitmap;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        Rect frame = CropBorderView.getBorderRect(getWidth(), getHeight());
        int left = Math.max(0, (int) ((frame.left - dx) / scale));
        int top = Math.max(0, (int) ((frame.top - dy) / scale));
        int right = Math.min(bitmap.getWidth(), (int) ((frame.right - dx) / scale));
        int bottom = Math.min(bitmap.getHeight(), (int) ((frame.bottom - dy) / scale));
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
