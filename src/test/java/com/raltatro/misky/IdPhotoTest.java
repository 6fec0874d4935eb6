/*
 * Runs the ID photo flow on real activities. Choosing a size on the index screen starts a gallery
 * pick; the test writes a PNG into the media store and returns its URI; the preview that opens
 * then shows, recolours and saves the picture. The pictures are built with ImageIO so their pixels
 * are known. The checks read the bitmap held by the preview's ImageView.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;
import com.raltatro.misky.ui.view.IdPhotoIndexActivity;
import com.raltatro.misky.ui.view.IdPhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The ID photo: a size, a picture from the gallery, two backgrounds from the server, the saved photo.
 */
public class IdPhotoTest extends AppTest {

    /**
     * Both media permissions are granted or denied together, and the refusal test answers with one
     * result per entry.
     */
    private static final String[] MEDIA = {Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VISUAL_USER_SELECTED};

    private IdPhotoIndexActivity chooseSize(int position) {
        IdPhotoIndexActivity index = Robolectric.buildActivity(IdPhotoIndexActivity.class).setup().get();
        // getChildAt counts only laid-out children, so position must be one of the rows currently
        // on screen.
        click(((RecyclerView) index.findViewById(R.id.rv_sizes)).getChildAt(position));
        return index;
    }

    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Picks the picture from the gallery for the first size and opens the preview that follows. */
    private IdPhotoPreviewActivity picked(BufferedImage person, String name) throws Exception {
        IdPhotoIndexActivity index = chooseSize(0);
        Intent pick = shadowOf(index).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ContentValues entry = new ContentValues();
        entry.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        entry.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry);
        // The new media row's DATA column gives a file path. The test writes the PNG there so that
        // the URI resolves to real bytes.
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            ImageIO.write(person, "png", file);
        }
        shadowOf(index).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        Intent open = shadowOf(index).getNextStartedActivity();
        // The first size is expected to open the preview at 295 x 413.
        assertEquals(295, open.getIntExtra("width", 0));
        assertEquals(413, open.getIntExtra("height", 0));
        return Robolectric.buildActivity(IdPhotoPreviewActivity.class, open).setup().get();
    }

    @Test
    public void pictureGetsTwoBackgroundsAndIsSavedAtTheChosenSize() throws Exception {
        login("13800000061");
        shadowOf((Application) app).grantPermissions(MEDIA);
        // The gallery's picture: a person (opaque lower half) on a transparent background.
        BufferedImage person = new BufferedImage(300, 400, BufferedImage.TYPE_INT_ARGB);
        // Rows 200 to 399 become opaque grey, leaving the top 200 rows transparent.
        for (int y = 200; y < 400; y++) for (int x = 0; x < 300; x++) person.setRGB(x, y, 0xFF404040);
        IdPhotoPreviewActivity preview = picked(person, "person.png");
        ImageView photo = preview.findViewById(R.id.iv_photo);
        await(() -> shown(photo) != null);
        // 714 x 1000 keeps the chosen size's shape: 295 / 413 and 714 / 1000 both come to about
        // 0.714.
        assertEquals(714, shown(photo).getWidth());
        assertEquals(1000, shown(photo).getHeight());

        RecyclerView colors = preview.findViewById(R.id.rv_colors);
        // Swatches 0 and 2 are #2398EC and #FF0202; the server lays the picture on them.
        int[][] swatches = {{0, 0x2398EC}, {2, 0xFF0202}};
        for (int[] swatch : swatches) {
            Bitmap before = shown(photo);
            click(colors.getChildAt(swatch[0]));
            // The bitmaps are compared by identity: a new Bitmap object means the server's result
            // has been shown.
            await(() -> shown(photo) != before);
            // Pixel (10, 10) lies in the picture's transparent top, so it shows the background
            // colour.
            int top = shown(photo).getPixel(10, 10);
            // Shifts 0, 8 and 16 compare blue, green and red; for 0x2398EC these are 236, 152 and
            // 35, each allowed to be off by 8. Alpha is not checked.
            for (int shift = 0; shift < 24; shift += 8) {
                assertEquals(swatch[1] >> shift & 255, top >> shift & 255, 8);  // Glide decodes to RGB 565
            }
        }

        click(preview.findViewById(R.id.txt_save_photo));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected in Pictures, and its size must be the chosen 295 x 413, not
        // the preview's 714 x 1000.
        assertEquals(1, saved.length);
        BufferedImage out = ImageIO.read(saved[0]);
        assertEquals(295, out.getWidth());
        assertEquals(413, out.getHeight());
    }

    @Test
    public void landscapePictureIsTurnedUprightNotStretched() throws Exception {
        login("13800000062");
        shadowOf((Application) app).grantPermissions(MEDIA);
        // A 400 x 300 picture must still give the same upright 714 x 1000 bitmap.
        ImageView photo = picked(new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB), "wide.png").findViewById(R.id.iv_photo);
        await(() -> shown(photo) != null);
        assertEquals(714, shown(photo).getWidth());
        assertEquals(1000, shown(photo).getHeight());
    }

    @Test
    public void refusedMediaPermissionOpensNoPicker() {
        shadowOf((Application) app).denyPermissions(MEDIA);
        IdPhotoIndexActivity index = chooseSize(1);
        ShadowActivity.PermissionsRequest asked = shadowOf(index).getLastRequestedPermission();
        // One denial per permission in MEDIA.
        index.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // What was started for a result must not be the gallery pick, and nothing may follow it.
        assertNotEquals(Intent.ACTION_PICK, shadowOf(index).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(index).getNextStartedActivityForResult());
    }
}
