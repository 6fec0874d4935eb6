/*
 * One shared instance holds the application context and the colours that init sets. Both show
 * methods build a padded TextView in those colours and use it as the view of a short toast. init
 * must run before any message, because show builds its view from the stored context.
 */
package com.common.util;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows short messages in the colours given at start-up.
 */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    private Context context;
    private int backgroundColor;
    private int textColor;

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int backgroundColor, int textColor) {
        // Keeping the application context means the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public void showSuccessMsg(String msg) {
        show(msg);
    }

    public void showErrorMsg(String msg) {
        show(msg);
    }

    private void show(String msg) {
        TextView view = new TextView(context);
        view.setText(msg);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        view.setPadding(32, 16, 32, 16);
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
