/*
 * Used as the interceptor for XXPermissions requests. It shows the title and message in one toast,
 * on two lines, only when at least one requested permission is still missing. It then always hands
 * the request on to the default behaviour, so the toast never stops the system dialog from
 * appearing.
 */
package com.raltatro.misky.util;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;

import java.util.List;

/**
 * Tells the user why the permissions are needed before the system asks for the missing ones.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String title;
    private final String message;

    public PermissionInterceptor(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        if (!XXPermissions.isGranted(activity, allPermissions)) {
            Toaster.show(title + "\n" + message);
        }
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }
}
