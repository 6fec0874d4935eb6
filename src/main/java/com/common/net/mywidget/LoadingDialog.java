/*
 * Builds its content in code: a vertical layout with a spinner above a white TextView, on a
 * translucent black background, themed by MyDialogStyle. setTitle changes only that text. Touching
 * outside never closes the dialog, while setCancelable decides whether back does.
 */
package com.common.net.mywidget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.net.R;

/**
 * A small dialog with a spinner and a line of text.
 */
public class LoadingDialog extends Dialog {

    private final TextView txtMessage;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding and sizes here are raw pixels, not density-independent units.
        layout.setPadding(48, 48, 48, 48);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        txtMessage = new TextView(context);
        txtMessage.setTextColor(0xFFFFFFFF);
        layout.addView(txtMessage);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public void setTitle(String title) {
        txtMessage.setText(title);
    }
}
