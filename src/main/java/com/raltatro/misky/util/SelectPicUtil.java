/*
 * The static tempUri passes the camera picture's location from this call to the caller's result
 * handling. Every camera request overwrites the same camera.jpg and resets tempUri, so only the
 * latest capture can be read.
 */
package com.raltatro.misky.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Gets a picture for the caller: type 1 takes it with the camera into tempUri, any other type
 * picks it from the album (the result's data). The result comes back under requestCode.
 */
public class SelectPicUtil {

    /** Where the camera writes its picture. */
    public static Uri tempUri;

    public static void selectPic(Activity activity, int type, int requestCode) {
        Intent intent;
        if (type == 1) {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera.jpg");
            // The authority must match a FileProvider declared for this package with the
            // ".fileprovider" suffix; otherwise getUriForFile throws.
            tempUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // The write grant lets the camera app store its picture into the content URI.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
