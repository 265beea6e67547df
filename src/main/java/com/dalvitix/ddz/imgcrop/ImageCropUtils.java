/*
 * The shared locations come from CropPaths, and deleteTempFiles works on them.
 */
package com.dalvitix.ddz.imgcrop;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving, rotating and scaling of the picture being cropped, and removal of the crop's temporary
 * files.
 */
public class ImageCropUtils {

    /**
     * Writes the bitmap as JPEG to dir + name; null when it cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // dir and name are joined as plain strings, so dir must end with a path separator.
        File file = new File(dir + name);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. The stream is closed in finally even if
                // compress throws, and an IOException gives null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the result, and a turn of 90 or 270 degrees swaps the sides, so 400 x
        // 300 becomes 300 x 400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Deletes the cropped pictures and the camera's picture; true when none is left.
     */
    public static boolean deleteTempFiles() {
        boolean deleted = true;
        File[] files = new File(CropPaths.tileCropDir).listFiles();
        // listFiles returns null when the folder does not exist, and that counts as nothing to
        // delete.
        if (files != null) {
            for (File file : files) {
                // The non-short-circuit &= goes on trying every file while remembering any
                // failure.
                deleted &= file.delete();
            }
        }
        File photo = new File(CropPaths.needCropPath);
        // A missing camera picture leaves the result true.
        if (photo.exists()) {
            deleted &= photo.delete();
        }
        return deleted;
    }
}
