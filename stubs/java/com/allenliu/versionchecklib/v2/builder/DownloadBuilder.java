// Stand-in for CheckVersionLib 2.x (not served here): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Downloads the new version's package into the app's files. */
public class DownloadBuilder {

    private final UIData data;
    private boolean forceRedownload;

    public DownloadBuilder(UIData data) {
        this.data = data;
    }

    public DownloadBuilder setSilentDownload(boolean silent) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        this.forceRedownload = force;
        return this;
    }

    public void executeMission(Context context) {
        File apk = new File(context.getExternalFilesDir(null), "update.apk");
        if (apk.exists() && !forceRedownload) {
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(data.downloadUrl).openStream(); FileOutputStream out = new FileOutputStream(apk)) {
                in.transferTo(out);
            } catch (Exception e) {
                apk.delete();
            }
        }).start();
    }
}
