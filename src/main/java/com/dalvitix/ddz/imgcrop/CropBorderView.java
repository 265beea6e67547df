/*
 * Draws a crop frame over a picture. fit finds the largest centred rectangle of the shape chosen
 * in the static borderOption, getBorderRect applies it to nine tenths of the view, and onDraw dims
 * everything outside it. CropImageView calls the same static methods, so the frame, the picture's
 * placement and the cut-out share one shape.
 */
package com.dalvitix.ddz.imgcrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The crop frame drawn over the picture, in the shape the opening screen chose.
 */
public class CropBorderView extends View {
    /**
     * Set by the screen that opens the crop, before it opens.
     */
    public static CropBorderOption borderOption = CropBorderOption.ONE2ONE;

    private final Paint paint = new Paint();

    public CropBorderView(Context context) {
        super(context);
    }

    /**
     * The largest rectangle of the chosen shape that fits a width x height area, centred in it.
     */
    static Rect fit(int width, int height) {
        int rw = borderOption == CropBorderOption.THREE2TWO ? 3 : borderOption == CropBorderOption.TWO2THREE ? 2 : 1;
        int rh = borderOption == CropBorderOption.THREE2TWO ? 2 : borderOption == CropBorderOption.TWO2THREE ? 3 : 1;
        int w = width;
        int h = w * rh / rw;
        // The ratio is 3:2 for THREE2TWO, 2:3 for TWO2THREE, and 1:1 for anything else. Full width
        // is tried first and full height when that is too tall: 3:2 in 900 x 1600 gives h = 600,
        // so left 0 and top 500. Integer division truncates.
        if (h > height) {
            h = height;
            w = h * rw / rh;
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /**
     * The frame: the chosen shape fitted to nine tenths of a width x height view, centred.
     */
    static Rect getBorderRect(int width, int height) {
        // For a 1:1 frame in a 1000 x 2000 view, fit(900, 1800) gives (0, 450, 900, 1350), and the
        // offset moves it to (50, 550, 950, 1450).
        Rect frame = fit(width * 9 / 10, height * 9 / 10);
        frame.offset(width / 20, height / 20);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getBorderRect(getWidth(), getHeight());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // Four translucent black strips cover the areas above, below, left and right of the frame,
        // then a 2-pixel white stroke outlines it.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(frame, paint);
    }
}
