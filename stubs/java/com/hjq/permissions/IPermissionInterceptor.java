// Stand-in for XXPermissions 18.x (JitPack only, not served here): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Wraps a request (e.g. to explain it first); by default it just asks. */
public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.launch(activity, allPermissions, callback);
    }
}
