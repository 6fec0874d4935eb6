/*
 * Shared test setup. The first test to run starts the server on a free port and points the
 * misky.base_url property at it; the static server then serves every later test. A test can swap a
 * server action with answer, which saves the replaced action so that restoreActions can put it
 * back after the test. await, click and post let tests run pending main-looper work, tap views and
 * talk to the server directly. login fills in the preferences as a completed phone login would.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.ResumeServer;

/**
 * Base of the app's tests: the server stand-in runs on loopback and the app is pointed at it
 * before its first request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ResumeServer server;
    protected Context app;
    private final Map<String, ResumeServer.Action> own = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which is read back through server.port().
            server = ResumeServer.start(0);
            System.setProperty("misky.base_url", "http://127.0.0.1:" + server.port() + "/");
        }
        app = RuntimeEnvironment.getApplication();
    }

    /** Has the stand-in answer controllerAction with this action until restoreActions. */
    protected void answer(String controllerAction, ResumeServer.Action action) {
        // putIfAbsent keeps the first replaced action, so answering the same path twice still
        // restores the server's own action, not the first override.
        own.putIfAbsent(controllerAction, server.on(controllerAction, action));
    }

    /** Puts the stand-in's own actions back; also after each test. */
    @After
    public void restoreActions() {
        own.forEach(server::on);
        own.clear();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs any callbacks that replies have posted to the main looper, before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // After 10 s of 20 ms rounds, the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks a view and lets the main looper run what the click posted (butterknife's debounce). */
    protected static void click(View view) {
        // performClick returns true only if a click listener ran, so a view without one fails
        // here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one form POST to the stand-in, as the app does, and returns the envelope. */
    protected static JsonObject post(String controllerAction, String... kv) throws IOException {
        String[] ca = controllerAction.split("/");
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/app.php?c=" + ca[0] + "&a=" + ca[1]).openConnection();
        con.setDoOutput(true);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            // kv holds key and value pairs, and only the values are URL-encoded. For example,
            // ("token", "a b") gives token=a+b. An odd count throws on the missing value.
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (OutputStream out = con.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Registers a phone with the stand-in and stores its login as the login screen does. */
    protected String login(String phone) throws IOException {
        JsonObject data = post("UserAccount/registerLogin", "phone", phone, "pwd", "secret").getAsJsonObject("data");
        SPUtils.put(app, "token", data.get("token").getAsString());
        SPUtils.put(app, "openId", data.get("uid").getAsString());
        // openId and uid both receive the server's uid.
        SPUtils.put(app, "uid", data.get("uid").getAsString());
        SPUtils.put(app, "is_first_open", "0");
        return data.get("token").getAsString();
    }
}
