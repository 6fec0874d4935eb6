// Stand-in for ImageSelector (not served here): only the members this app calls.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/** Shows a picture from a path in an image view. */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
