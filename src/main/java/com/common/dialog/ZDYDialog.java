/*
 * Two-button confirmation dialog built on the platform Dialog with the MyDialogStyle theme. Every
 * constructor first stores the title, content, button texts and listeners, and in the longest form
 * a type and two extra link listeners. Each then calls init, which inflates zdy_dialog and copies
 * those fields into its views. The public setters change the views directly afterwards, so they
 * rely on init having run, which every constructor ensures.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.common.net.R;

public class ZDYDialog extends Dialog {
    TextView txtTitle, txtContent, txtCancel, txtOk;
    private String title = "";
    private String content = "";
    private String cancelText = "取消";
    private String okText = "确定";
    /**
     * Only the value 2 shows the service and privacy link row; any other value hides it.
     */
    private int type = 0;

    private final View.OnClickListener cancelListener;
    private final View.OnClickListener okListener;
    private View.OnClickListener serviceClickListener;
    private View.OnClickListener privateClickListener;

    /**
     * Fields are assigned before init because init reads them; with this constructor the title and
     * content stay empty strings.
     */
    public ZDYDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public ZDYDialog(Context context, String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public ZDYDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public ZDYDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener, int type, View.OnClickListener serviceClickListener, View.OnClickListener privateClickListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        this.type = type;
        this.serviceClickListener = serviceClickListener;
        this.privateClickListener = privateClickListener;
        init();
    }

    private void init() {
        setContentView(com.common.net.R.layout.zdy_dialog);
        // Back press and outside touches are both disabled, so closing is left to code such as the
        // button listeners calling dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtContent = findViewById(R.id.txt_message);
        // Content is parsed as legacy-mode HTML, so tags in it render as formatting.
        txtContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setText(cancelText);
        txtOk = findViewById(R.id.txt_ok);
        txtOk.setText(okText);
        txtCancel.setOnClickListener(cancelListener);
        txtOk.setOnClickListener(okListener);

        if (type == 2) {
            findViewById(R.id.ll_service_and_private).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_service).setOnClickListener(serviceClickListener);
            findViewById(R.id.txt_private).setOnClickListener(privateClickListener);
        } else {
            findViewById(R.id.ll_service_and_private).setVisibility(View.GONE);
        }
    }

    private void setCancelTextColor(int color) {
        txtCancel.setTextColor(color);
    }

    private void setOkTextColor(int color) {
        txtOk.setTextColor(color);
    }

    private void setTitleTextColor(int color) {
        txtTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * Unlike init, this sets the text without HTML parsing, so any markup appears literally.
     */
    public void setContent(String content) {
        txtContent.setText(content);
    }

    public void setCancelText(String cancelText) {
        txtCancel.setText(cancelText);
    }

    public void setOkText(String okText) {
        txtOk.setText(okText);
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
    public void dismissDialog(ZDYDialog mDialog) {
        // Acts on the dialog passed in rather than on this one, and does nothing for null.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }
}
