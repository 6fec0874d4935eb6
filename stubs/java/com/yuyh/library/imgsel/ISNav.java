// Stand-in for ImageSelector (not served here): only the members this app calls.
package com.yuyh.library.imgsel;

import com.yuyh.library.imgsel.common.ImageLoader;

/** Keeps the loader the picture selector shows its pictures with. */
public class ISNav {

    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }
}
