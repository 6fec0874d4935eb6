// Stand-in for XXPermissions 18.x (JitPack only, not served here): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Checks runtime permissions and asks the user for the missing ones through the activity. */
public final class XXPermissions {

    private static int requests;
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() { };

    private XXPermissions(Context context) {
        // Throws for a context that is not itself an Activity, where the library looks for the
        // activity behind a wrapped context.
        activity = (Activity) context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Calls back onGranted with the granted ones (all=true when every one is) after asking. */
    public void request(OnPermissionCallback callback) {
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            String asked = onThisDevice(p);
            if (asked != null && ContextCompat.checkSelfPermission(context, asked) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * What this Android version asks for in place of p, or null if it needs none: media reads
     * were one storage permission before 13 (and the partial-access one came with 14); own media
     * files are written without one under the scoped storage of 11 on.
     */
    static String onThisDevice(String p) {
        int sdk = Build.VERSION.SDK_INT;
        if (p.equals(Permission.WRITE_EXTERNAL_STORAGE) && sdk >= Build.VERSION_CODES.R) {
            return null;
        }
        if (p.equals(Permission.READ_MEDIA_VISUAL_USER_SELECTED) && sdk < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            p = Permission.READ_MEDIA_IMAGES;
        }
        return p.equals(Permission.READ_MEDIA_IMAGES) && sdk < Build.VERSION_CODES.TIRAMISU ? Permission.READ_EXTERNAL_STORAGE : p;
    }

    /** Asks (as an activity result, so the answer comes back to it) and reports the outcome. */
    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>();
        for (String p : permissions) {
            String a = onThisDevice(p);
            if (a != null && !asked.contains(a)) {
                asked.add(a);
            }
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        // Throws unless the activity is a ComponentActivity, where the library asks through a
        // fragment it adds and so takes any Activity.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register("XXPermissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    for (String p : permissions) {
                        String a = onThisDevice(p);
                        if (a == null || Boolean.TRUE.equals(result.get(a))) {
                            granted.add(p);
                        }
                    }
                    // Denied ones are never reported; the library also calls the callback's
                    // onDenied with them, which this callback does not declare.
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, granted.size() == permissions.size());
                    }
                }));
        launcher.get(0).launch(asked.toArray(new String[0]));
    }
}
