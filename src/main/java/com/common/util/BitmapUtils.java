/*
 * Rotates a bitmap by copying the whole image through a rotation matrix with filtering on; at 90
 * or 270 degrees the result's width and height are swapped.
 */
package com.common.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns pictures.
 */
public class BitmapUtils {

    /** The picture turned clockwise by degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
