// Stand-in for uCrop 2.2.0's crop screen: crops the centre of the picture to the asked ratio,
// within the asked size, shows it, and hands back its Uri when the user confirms.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped;
        try (InputStream source = getContentResolver().openInputStream(in.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            cropped = crop(BitmapFactory.decodeStream(source), in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0),
                    in.getIntExtra(UCrop.EXTRA_MAX_X, Integer.MAX_VALUE), in.getIntExtra(UCrop.EXTRA_MAX_Y, Integer.MAX_VALUE));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        done.setBackgroundColor(in.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, 0xFF2F6FED));
        done.setTextColor(0xFFFFFFFF);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            finish();
        });
        layout.addView(done);
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        layout.addView(image);
        setContentView(layout);
    }

    /** The largest centred part with the ratio x:y (any ratio when 0), scaled down to fit maxX by maxY. */
    static Bitmap crop(Bitmap picture, float x, float y, int maxX, int maxY) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                width = Math.round(height * x / y);
            } else {
                height = Math.round(width * y / x);
            }
        }
        Bitmap part = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        float scale = Math.min(1f, Math.min((float) maxX / width, (float) maxY / height));
        return scale < 1f ? Bitmap.createScaledBitmap(part, Math.round(width * scale), Math.round(height * scale), true) : part;
    }
}
