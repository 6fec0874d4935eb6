/*
 * Hides the soft keyboard using the window token of the activity's focused view. With nothing
 * focused there is no token to pass, so the call is skipped.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class KeyboardUtil {

    /**
     * Hides the keyboard if a view of the activity has the focus.
     */
    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
