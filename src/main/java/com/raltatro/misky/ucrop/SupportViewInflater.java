/*
 * createView maps an androidx class name to its support-library name by prefix, loads that class
 * with the context's class loader and calls its (Context, AttributeSet) constructor. Names that
 * match no prefix return null, which leaves their creation to the rest of the inflater.
 */
package com.raltatro.misky.ucrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

/**
 * uCrop's screen runs on the old support appcompat, whose window decor and menu layouts
 * (abc_screen_*, abc_action_menu_*) share their names with androidx appcompat's, so the apk holds
 * androidx's versions naming androidx classes. Named by the crop screen's theme (viewInflaterClass),
 * this builds the support library's class of the same name in their place.
 */
public class SupportViewInflater extends android.support.v7.app.AppCompatViewInflater {

    private static final String[][] PACKAGES = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
            {"androidx.core.widget.", "android.support.v4.widget."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        for (String[] p : PACKAGES) {
            if (name.startsWith(p[0])) {
                // Example: androidx.appcompat.widget.Toolbar becomes
                // android.support.v7.widget.Toolbar.
                String support = p[1] + name.substring(p[0].length());
                try {
                    return (View) Class.forName(support, false, context.getClassLoader())
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    // A missing class or constructor becomes an InflateException with the
                    // reflective error as its cause, so inflation stops and the original reason is
                    // kept.
                    InflateException ie = new InflateException("cannot build " + support);
                    ie.initCause(e);
                    throw ie;
                }
            }
        }
        return null;
    }
}
