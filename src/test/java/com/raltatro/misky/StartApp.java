/*
 * Starts the app once by hand, outside the test run. It launches ResumeServer on a free port and
 * puts its address in the misky.base_url system property before any activity is built. It then
 * starts the activity named by the manifest's launch intent and lets the main looper run for about
 * a second. Last it prints the visible texts and draws the window, plus any open dialog centred
 * over a dim layer, into a PNG.
 */
package com.raltatro.misky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stub.server.ResumeServer;

/**
 * The README's start command: the server stand-in on 127.0.0.1, then the app as Android starts it
 * (the manifest's application, then its launcher activity); prints the texts on the screen and
 * writes a screenshot to target/screen.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Native graphics mode is what makes Robolectric draw real pixels into the bitmap.
     */
    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port, which port() reports back.
        ResumeServer server = ResumeServer.start(0);
        System.setProperty("misky.base_url", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("server stand-in: " + System.getProperty("misky.base_url"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class comes from the launch intent, and the intent itself is passed so the
        // activity starts as Android would start it.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // Fifty rounds of idling the main looper with 20 ms pauses, about one second, give replies
        // from background threads time to post to the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(window);
            // Black at alpha 0x80, about half opacity, dims the screen under the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog's window: a 480-wide screen and a 320-wide dialog give an offset
            // of 80.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
        server.stop();
    }

    /**
     * Depth-first; a view that is not VISIBLE hides its whole subtree, and a non-empty TextView
     * prints only if some part of it lies on screen.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
