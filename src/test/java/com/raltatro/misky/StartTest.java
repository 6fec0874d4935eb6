/*
 * Covers the app's start through MainActivity. It checks the first-launch consent dialog and its
 * is_first_open preference, the redirect to LoginActivity, and the home tiles and mine tab after
 * login. It also checks the return to the login screen when the stored token is rejected by the
 * server or cleared. Started activities are read from the shadow's queue, and each read consumes
 * one intent, so every click is followed by reading exactly the intent it caused.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.ui.view.IdPhotoIndexActivity;
import com.raltatro.misky.ui.view.NewsDetailActivity;
import com.raltatro.misky.ui.view.ResumeIndexActivity;
import com.raltatro.misky.ui.view.TemplateListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the consent dialog on first launch, the login gate, the two tabs and the home tiles.
 */
public class StartTest extends AppTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Removes the intent it returns from the queue, so successive calls pair with successive
     * clicks.
     */
    private Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentWithTheServersArticle() {
        MainActivity declined = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(text(consent.findViewById(R.id.txt_message)).contains("隐私政策"));
        click(consent.findViewById(R.id.txt_private));
        // The privacy link opens an article screen whose id extra is Config.PRIVATE_ARTICLE_ID.
        assertEquals(Config.PRIVATE_ARTICLE_ID, next(declined).getStringExtra("id"));
        click(consent.findViewById(R.id.txt_cancel));
        assertTrue(declined.isFinishing());
        // Declining finishes the activity and leaves is_first_open reading "1", so the dialog is
        // asked again on the next launch.
        assertEquals("1", SPUtils.getString(app, "is_first_open", "1"));

        MainActivity accepted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a new consent dialog, a different object from the one declined above.
        await(() -> ShadowDialog.getLatestDialog() != consent);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        assertEquals("0", SPUtils.getString(app, "is_first_open", "1"));
        // Accepting writes "0" and, with no login yet, starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(accepted).getComponent().getClassName());
    }

    @Test
    public void afterLoginTheMineTabShowsTheUserAndTheHomeTilesOpenTheirScreens() throws Exception {
        login("13800000091");
        SPUtils.put(app, "nickname", "尊贵的用户");
        // Cleared so that the wait below sees the user info loaded by MainActivity itself.
        Config.allUserInfoBean = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> Config.allUserInfoBean != null);
        assertEquals("13800000091", Config.allUserInfoBean.userInfoBean.phone);

        click(main.findViewById(R.id.ll_template));
        assertEquals(TemplateListActivity.class.getName(), next(main).getComponent().getClassName());
        click(main.findViewById(R.id.ll_photo));
        assertEquals(IdPhotoIndexActivity.class.getName(), next(main).getComponent().getClassName());
        click(main.findViewById(R.id.ll_resume));
        assertEquals(ResumeIndexActivity.class.getName(), next(main).getComponent().getClassName());

        click(main.findViewById(R.id.ll_mine));
        assertEquals(R.id.rb_mine, ((RadioGroup) main.findViewById(R.id.rg_tab)).getCheckedRadioButtonId());
        TextView vip = main.findViewById(R.id.txt_vip_end);
        await(() -> vip.getText().length() > 0);
        assertEquals("您还不是会员\n立即升级", text(vip));
        assertEquals("尊贵的用户", text(main.findViewById(R.id.txt_username)));
        // The support WeChat text arrives from the server after the tab shows, hence the wait.
        await(() -> text(main.findViewById(R.id.txt_wechat)).contains("jianli_kefu"));
        click(main.findViewById(R.id.ll_question));
        assertEquals(NewsDetailActivity.class.getName(), next(main).getComponent().getClassName());

        // The back key is not consumed (false), and a home-category intent is started instead.
        assertTrue(!main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(next(main).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsBackToTheLogin() throws Exception {
        String token = login("13800000092");
        // Cancelling the account on the server makes the stored token one it no longer knows.
        post("UserAccount/cancel", "token", token);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // peek leaves the intent queued, so next can still read it.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(controller.get()).getComponent().getClassName());

        // With an empty token, resuming starts LoginActivity at once; the assertion comes with no
        // wait.
        SPUtils.put(app, "token", "");
        controller.pause().resume();
        assertEquals(LoginActivity.class.getName(), next(controller.get()).getComponent().getClassName());
    }
}
