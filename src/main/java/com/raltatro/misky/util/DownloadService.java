/*
 * Each start runs one download on its own thread, since network reads are not allowed on the main
 * thread. That thread stops the service for its own start when it is done.
 */
package com.raltatro.misky.util;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the picture at the "url" extra and saves it to the gallery under the "name" extra.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String name = intent.getStringExtra("name");
        String url = intent.getStringExtra("url");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                BitmapUtils.savePhotoToGallery(this, BitmapFactory.decodeStream(in), name);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // stopSelf(startId) stops the service only if no later start has arrived, so
            // overlapping downloads are not cut off.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
