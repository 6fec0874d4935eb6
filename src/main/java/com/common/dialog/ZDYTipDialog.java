/*
 * Single-button notice dialog on the MyDialogStyle theme. The constructor stores the title, button
 * text and listener, blocks back-press and outside-touch cancelling, then calls init, which
 * inflates zdy_tip_dialog and fills its views from those fields. Setters called after construction
 * write straight to the views.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.net.R;

public class ZDYTipDialog extends Dialog {
    TextView txtTitle, txtOk;
    private final String title;
    private final String okStr;

    private final View.OnClickListener okListener;

    public ZDYTipDialog(Context context, String title, String okStr, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.title = title;
        this.okStr = okStr;
        this.okListener = okListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init must come after the field assignments above because it reads them into the views.
        init();
    }

    private void init() {
        setContentView(com.common.net.R.layout.zdy_tip_dialog);
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtOk = findViewById(R.id.txt_ok);
        txtOk.setText(okStr);
        txtOk.setOnClickListener(okListener);
    }

    private void setOkTxtColor(int color) {
        txtOk.setTextColor(color);
    }

    private void setTitleTxtColor(int color) {
        txtTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setOkStr(String okStr) {
        txtOk.setText(okStr);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    //关闭Dialog
    public void dismissDialog(ZDYTipDialog mDialog) {
        // Dismisses the given dialog rather than this one; a null argument is ignored.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }
}
