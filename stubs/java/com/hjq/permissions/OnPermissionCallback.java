// Stand-in for XXPermissions 18.x (JitPack only, not served here): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; all is true when every one asked for was granted. */
    void onGranted(List<String> permissions, boolean all);
}
