/*
 * Drives real activities under Robolectric against the server from AppTest, then checks the
 * screens, the stored preferences or the server's state. Each test logs in with its own phone
 * number, because the server is shared across tests and keeps its accounts. Replies arrive off the
 * main thread, so results are waited for with await. Dialogs are confirmed through ShadowDialog's
 * latest dialog.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.ui.view.NewsDetailActivity;
import com.raltatro.misky.ui.view.ResumeIndexActivity;
import com.raltatro.misky.ui.view.ResumePreviewActivity;
import com.raltatro.misky.ui.view.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.Resumes;

/**
 * The application, the article reader, the phone login and the settings.
 */
public class AccountAndArticleTest extends AppTest {

    @Test
    public void applicationStartsAsTheManifestSays() {
        assertTrue(app instanceof ResumeApplication);
        // The default "0" makes this check fail unless application start wrote "isfirst".
        assertEquals("1", SPUtils.get(app, "isfirst", "0"));
    }

    @Test
    public void articleReaderShowsTheArticleOrTheServersMessage() {
        NewsDetailActivity reader = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app, NewsDetailActivity.class).putExtra("id", Config.PRIVATE_ARTICLE_ID)).setup().get();
        TextView title = reader.findViewById(R.id.txt_news_title);
        // A non-empty title is the sign that the article has loaded.
        await(() -> title.getText().length() > 0);
        assertEquals("隐私政策", title.getText().toString());
        assertTrue(((TextView) reader.findViewById(R.id.txt_news_content)).getText().toString().contains("不会向第三方提供"));

        // Id "999" is expected to be unknown to the server, so the reader must show the server's
        // message as a toast instead.
        Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(app, NewsDetailActivity.class).putExtra("id", "999")).setup();
        await(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the screen so the caller can check whether the login finished it.
     */
    private LoginActivity typeLogin(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.txt_pwd)).setText(pwd);
        click(login.findViewById(R.id.btn_ok));
        return login;
    }

    @Test
    public void phoneLoginRegistersThenChecksThePassword() {
        LoginActivity first = typeLogin("13800000001", "pw1");
        // A new phone number registers the account, and a finished login screen means the login
        // succeeded.
        await(first::isFinishing);
        String token = SPUtils.getString(app, "token", "");
        assertFalse(token.isEmpty());
        assertFalse(SPUtils.getString(app, "openId", "").isEmpty());

        // Same number, another password: the screen must stay open and the stored token must still
        // be the first one.
        LoginActivity wrong = typeLogin("13800000001", "other");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals(token, SPUtils.getString(app, "token", ""));
    }

    @Test
    public void signOutClearsTheLoginAndOpensIt() throws Exception {
        login("13800000002");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.txt_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        // The "x" default lets the check tell an empty stored value apart from a key that
        // getString does not find.
        assertEquals("", SPUtils.getString(app, "token", "x"));
        assertEquals("", SPUtils.getString(app, "openId", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSignOutTheNextUserSeesTheirOwnResume() throws Exception {
        String first = login("13800000004");
        Resumes.store(server, first, "user_detail", Map.of("truename", "张三"));
        post("UserModule/saveFileName", "token", first, "filename", "张三的简历");
        // Clearing the shared bean makes the await below wait for MainActivity's own load instead
        // of passing at once.
        Config.allUserInfoBean = null;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> Config.allUserInfoBean != null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.txt_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));

        LoginActivity login = typeLogin("13800000005", "pw5");
        await(login::isFinishing);
        Resumes.store(server, SPUtils.getString(app, "token", ""), "user_detail", Map.of("truename", "李四"));
        // The test relies on pausing and resuming MainActivity to load the data again, now for the
        // second account.
        main.pause().resume();
        await(() -> Config.allUserInfoBean != null);
        ResumeIndexActivity overview = Robolectric.buildActivity(ResumeIndexActivity.class).setup().get();
        // The overview must show the second account's name, not the one stored for the first.
        assertEquals("李四", ((TextView) overview.findViewById(R.id.txt_username)).getText().toString());
        ResumePreviewActivity preview = Robolectric.buildActivity(ResumePreviewActivity.class).setup().get();
        // The title must be this fixed text, not the file name saved for the first account.
        assertEquals("简历预览", ((TextView) preview.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void cancellingTheAccountDropsItOnTheServer() throws Exception {
        String token = login("13800000003");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        await(settings::isFinishing);
        assertEquals("", SPUtils.getString(app, "token", "x"));
        // The old token is checked directly with the server, which must now answer code 105 for
        // it.
        assertEquals(105, post("UserAccount/checkToken", "token", token).get("code").getAsInt());
    }

    @Test
    public void settingsOpenTheServiceAndPrivacyArticles() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings.findViewById(R.id.txt_service));
        // Each link must start an activity whose "id" extra is the matching Config article id.
        assertEquals(Config.SERVICE_ARTICLE_ID, shadowOf(settings).getNextStartedActivity().getStringExtra("id"));
        click(settings.findViewById(R.id.txt_private));
        assertEquals(Config.PRIVATE_ARTICLE_ID, shadowOf(settings).getNextStartedActivity().getStringExtra("id"));
    }
}
