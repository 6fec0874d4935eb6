/*
 * Success and error messages look the same: both are a plain Toaster toast.
 */
package com.raltatro.misky.util;

import com.hjq.toast.Toaster;

/**
 * The screens' short messages.
 */
public class ToastUtil {

    public static void showSuccessMsg(String msg) {
        Toaster.show(msg);
    }

    public static void showErrorMsg(String msg) {
        Toaster.show(msg);
    }
}
