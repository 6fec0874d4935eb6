/*
 * Builds Glide requests that load a URL into an ImageView, using the same drawable both while
 * loading and on failure. The plain variant lets Glide set the image itself. The circle and
 * rounded variants both go through showRounded, which asks for a bitmap and wraps it in a
 * RoundedBitmapDrawable before setting it. The circle variant passes -1 so that the
 * negative-radius branch picks circular clipping.
 */
package com.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads a picture from its address into an image view, plain, round or with rounded corners.
 */
public class GlideUtils {

    public static void showImageView(Context context, Drawable placeholder, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void showImageViewToCircle(Context context, Drawable placeholder, String url, ImageView imageView) {
        showRounded(context, placeholder, url, imageView, -1);
    }

    public static void showImageViewToRound(Context context, Drawable placeholder, String url, ImageView imageView, int radius) {
        showRounded(context, placeholder, url, imageView, radius);
    }

    /**
     * A radius below 0 makes the picture a circle.
     */
    private static void showRounded(Context context, Drawable placeholder, String url, ImageView imageView, int radius) {
        // asBitmap makes the target receive a Bitmap, which RoundedBitmapDrawableFactory needs as
        // its input.
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // Example: showImageViewToRound with radius 8 takes the else branch and
                        // rounds each corner by 8 pixels; radius 0 also takes the else branch and
                        // keeps square corners.
                        if (radius < 0) {
                            drawable.setCircular(true);
                        } else {
                            drawable.setCornerRadius(radius);
                        }
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
