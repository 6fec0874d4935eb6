/*
 * Helpers that work on Bitmaps and files independently of each other. The only shared piece is
 * write, which saveImage (PNG in the app cache) and savePhotoToGallery (JPEG in shared Pictures)
 * both use to compress at full quality.
 */
package com.raltatro.misky.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding, scaling, capturing and saving of pictures.
 */
public class BitmapUtils {

    /** Decodes the file, halving it while it is larger than maxWidth x maxHeight. */
    public static Bitmap createBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode reads only the size into outWidth and outHeight
        // and allocates no pixels. For an undecodable path both are -1, the loop below is skipped
        // and the second decode returns null.
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        while (opts.outWidth / opts.inSampleSize > maxWidth || opts.outHeight / opts.inSampleSize > maxHeight) {
            // Doubling keeps the sample a power of two. For example, 3000x2000 with a 1000x1000
            // limit goes 1 (3000 too wide), 2 (1500 too wide), then 4, and decodes at 750x500.
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /** Writes the picture as PNG (keeping transparency) to the cache and returns its path. */
    public static String saveImage(Context context, Bitmap bitmap) {
        // nanoTime gives each call a new file name, so paths returned earlier keep pointing at
        // their own pictures.
        File file = new File(context.getCacheDir(), "img_" + System.nanoTime() + ".png");
        write(file, bitmap, Bitmap.CompressFormat.PNG);
        return file.getPath();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The view as drawn, or null before it has a size. */
    public static Bitmap createViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void savePhotoToGallery(Context context, Bitmap bitmap) {
        savePhotoToGallery(context, bitmap, "photo_" + System.currentTimeMillis());
    }

    /** Saves a JPEG in the shared Pictures folder and has the media store index it. */
    public static void savePhotoToGallery(Context context, Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        if (write(file, bitmap, Bitmap.CompressFormat.JPEG)) {
            // The media scanner is told only after a successful compress, so it indexes only
            // complete files.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        }
    }

    private static boolean write(File file, Bitmap bitmap, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports success as a boolean. The quality of 100 has no effect on PNG,
            // which is lossless.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
