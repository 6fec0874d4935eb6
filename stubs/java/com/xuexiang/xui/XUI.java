// Stand-in for XUI (not served here): only the members this app calls.
package com.xuexiang.xui;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/** Sets the app's default font for every text view inflated through ViewPump. */
public class XUI {

    public static void initFontStyle(String fontPath) {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(fontPath)
                        .build()))
                .build());
    }
}
