/*
 * Bridges an Rx Subscriber to an HttpOnNextListener. onStart shows the optional loading dialog,
 * onNext forwards each value, and onCompleted or onError dismiss the dialog before telling the
 * listener. The dialog exists only when progress is asked for and the context is an Activity,
 * because a dialog needs an activity window to show in.
 */
package com.common.net.subscribers;

import android.app.Activity;
import android.content.Context;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands a request's outcome to its listener, showing a loading dialog while it runs if asked to.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private final HttpOnNextListener listener;
    private LoadingDialog dialog;

    public ProgressSubscriber(HttpOnNextListener listener, Context context, boolean showProgress, boolean cancelable, String message) {
        this.listener = listener;
        if (showProgress && context instanceof Activity) {
            dialog = new LoadingDialog(context);
            dialog.setTitle(message);
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onStart() {
        if (dialog != null) {
            dialog.show();
        }
        listener.onStart();
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onCompleted() {
        dismiss();
        listener.onComplete();
    }

    /**
     * The listener gets the server's message, or a plain text when the server could not be reached.
     */
    @Override
    public void onError(Throwable e) {
        dismiss();
        // Example: a RuntimeException thrown by BaseEntity.call with the server's msg reaches the
        // listener as that text. An IOException such as a timeout, or any error without a message,
        // yields the fixed network text instead.
        listener.onFail(e instanceof IOException || e.getMessage() == null ? "网络连接失败，请稍后再试" : e.getMessage());
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
