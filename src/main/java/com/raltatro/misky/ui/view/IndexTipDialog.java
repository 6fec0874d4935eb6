/*
 * Modal dialog with a title, HTML-rendered content and cancel and OK buttons whose listeners come
 * from the caller. Each constructor stores its arguments over the field defaults and then calls
 * init. init inflates the layout, fills the views and hides or shows the service and privacy links
 * depending on type. The setters change the shown text only after init has found the views, which
 * every constructor guarantees.
 */
package com.raltatro.misky.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.raltatro.misky.R;

public class IndexTipDialog extends Dialog {

    TextView txtTitle;
    TextView txtContent;
    TextView txtCancel;
    TextView txtOk;
    /**
     * Defaults that are used when a shorter constructor leaves the value out.
     */
    private String title = "";
    private String content = "";
    private String cancelText = "取消";
    private String okText = "确定";
    private int type = 0;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener okListener;
    private View.OnClickListener serviceClickListener;
    private View.OnClickListener privateClickListener;

    /**
     * Title and content stay empty, so only the buttons carry text.
     */
    public IndexTipDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public IndexTipDialog(Context context, String title, String content, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    public IndexTipDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener) {
        super(context, R.style.MyDialogStyle);
        this.content = content;
        this.title = title;
        this.cancelText = cancelText;
        this.okText = okText;
        this.cancelListener = cancelListener;
        this.okListener = okListener;
        init();
    }

    /**
     * type, serviceClickListener and privateClickListener only take effect when type is 2.
     */
    public IndexTipDialog(Context context, String title, String content, String cancelText, View.OnClickListener cancelListener, String okText, View.OnClickListener okListener, int type, View.OnClickListener serviceClickListener, View.OnClickListener privateClickListener) {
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

    /**
     * setContentView must run before the findViewById calls. The dialog cannot be dismissed with
     * the back key or an outside touch, so it closes only if a button listener dismisses it.
     */
    private void init() {
        setContentView(R.layout.dialog_index_tip);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(title);
        txtContent = findViewById(R.id.txt_message);
        // Html.fromHtml renders the markup in content, so callers can pass formatted text.
        txtContent.setText(Html.fromHtml(content));
        txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setText(cancelText);
        txtOk = findViewById(R.id.txt_ok);
        txtOk.setText(okText);
        txtCancel.setOnClickListener(cancelListener);
        txtOk.setOnClickListener(okListener);
        // Only type 2 shows the service and privacy row and attaches its two listeners; any other
        // value hides the row.
        if (type == 2) {
            findViewById(R.id.ll_service_and_private).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_service).setOnClickListener(serviceClickListener);
            findViewById(R.id.txt_private).setOnClickListener(privateClickListener);
        } else {
            findViewById(R.id.ll_service_and_private).setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the text colour; it depends on txtCancel, which init has already set.
     */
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
     * Sets plain text, unlike init, so any HTML tags in the new content are shown literally.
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

    /**
     * Dismisses the dialog passed in, which need not be this one; null is ignored.
     */
    public void dismissDialog(IndexTipDialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
