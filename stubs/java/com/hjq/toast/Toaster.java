// Stand-in for Toaster (not served here): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

/** Shows short messages in the style given at start-up. */
public class Toaster {

    private static Application application;
    private static IToastStyle style;

    public static void init(Application app, IToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        // Needs a Looper thread, where the library posts each toast to the main thread itself.
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        TextView view = style.createView(application);
        view.setText(text);
        toast.setView(view);
        toast.show();
    }
}
