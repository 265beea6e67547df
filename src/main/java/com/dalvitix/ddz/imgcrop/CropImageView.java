/*
 * Stacks an ImageView and a CropBorderView and places the picture with a matrix. fitToBorder
 * reruns whenever the bitmap or the view size changes, so either can come first; getCropImage
 * works from the bitmap alone, whatever the view's size.
 */
package com.dalvitix.ddz.imgcrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the picture under a CropBorderView, scaled to cover the frame and centred on it, and cuts
 * out the part inside the frame.
 */
public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(-1, -1));
        // Added after the image, so the frame is drawn on top of it.
        addView(new CropBorderView(context), new LayoutParams(-1, -1));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        fitToBorder();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToBorder();
    }

    private void fitToBorder() {
        // Waits until there is both a bitmap and a laid-out size; onSizeChanged catches up
        // whichever arrives later.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect frame = CropBorderView.getBorderRect(getWidth(), getHeight());
        // The larger ratio makes the picture cover the frame: a 1200 x 800 bitmap on a 900 x 900
        // frame gives max(0.75, 1.125) = 1.125, so it is drawn 1350 x 900 and shifted to share the
        // frame's centre.
        float scale = Math.max((float) frame.width() / bitmap.getWidth(), (float) frame.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(frame.exactCenterX() - bitmap.getWidth() * scale / 2, frame.exactCenterY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    /**
     * The picture's pixels under the frame: as the picture covers the frame, centred, that is the
     * largest centred part of the picture in the frame's shape.
     */
    public Bitmap getCropImage() {
        // setImageBitmap must have been called first.
        Rect part = CropBorderView.fit(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height());
    }
}
