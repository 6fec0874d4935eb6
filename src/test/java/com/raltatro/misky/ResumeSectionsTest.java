/*
 * Drives each resume section kept as one entry through its editor screen against the local server.
 * Each case checks a refused save, a save, reopening with the stored values shown, an edit that
 * keeps the same entry, and deletion through txt_right, then reads the server back with post. A
 * receiver registered before each test records the change_type of every "resume_changed" local
 * broadcast, and done requires exactly one, carrying the section's number, for each save or
 * delete. Views are looked up by resource name so helpers take ids as strings, and dialog helpers
 * search the latest dialog's view tree.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.common.util.SPUtils;
import com.google.gson.JsonObject;
import com.raltatro.misky.ui.view.CustomActivity;
import com.raltatro.misky.ui.view.HobbyActivity;
import com.raltatro.misky.ui.view.HonorActivity;
import com.raltatro.misky.ui.view.JobIntentionActivity;
import com.raltatro.misky.ui.view.PersonalInfoActivity;
import com.raltatro.misky.ui.view.SelfCommentActivity;
import com.raltatro.misky.ui.view.SkillActivity;
import com.raltatro.misky.ui.view.widget.Editor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stub.server.ResumeServer;

/**
 * The sections kept as one entry, each through its editor: saved, opened again, changed, cleared.
 */
public class ResumeSectionsTest extends AppTest {

    /**
     * Filled by the broadcast receiver and cleared by done before each click, so it holds only the
     * broadcasts caused by that click.
     */
    private final List<Integer> changes = new ArrayList<>();
    private String token;

    /**
     * Runs before each test, so a save in any test is recorded.
     */
    @Before
    public void listen() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without change_type records 0, which fails done's comparison.
                changes.add(intent.getIntExtra("change_type", 0));
            }
        }, new IntentFilter("resume_changed"));
    }

    /**
     * Resolves the id by its resource name in the activity's package, so one helper serves every
     * screen.
     */
    private static TextView view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    private static void type(Activity a, String id, String text) {
        view(a, id).setText(text);
    }

    private static String text(Activity a, String id) {
        return view(a, id).getText().toString();
    }

    /** Opens the editor and waits until the field shows what is stored. */
    private static <A extends Activity> A open(Class<A> screen, String id, String shown) {
        A a = Robolectric.buildActivity(screen).setup().get();
        // Waits until the screen's load has finished and put the stored value into the field.
        await(() -> shown.equals(text(a, id)));
        return a;
    }

    /** Clicks save or delete; the screen tells of a change to its section and closes. */
    private void done(Activity a, String button, int section) {
        changes.clear();
        click(view(a, button));
        // The screen closes only after the server replies, so this waits for isFinishing before
        // checking the broadcasts.
        await(a::isFinishing);
        // Exactly one broadcast with the section's number: personal info 1, job intention 2,
        // skills 7, honours 8, hobbies 9, custom 10, self evaluation 11.
        assertEquals(List.of(section), changes);
    }

    /** Save is refused with the message, and the screen stays. */
    private static void refused(Activity a, String message) {
        click(view(a, "txt_save"));
        // Checked right after the click with no wait: the message must already show and the screen
        // must not be finishing.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private JsonObject stored(String action) throws IOException {
        // Every read passes type "2" and returns the reply's data object.
        return post(action, "token", token, "type", "2").getAsJsonObject("data");
    }

    /**
     * Depth-first walk that adds a view before its children; for a view that is not a ViewGroup
     * the loop ends at once. Returns the list it was given.
     */
    private static <T extends View> List<T> find(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) {
            found.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), type, found);
        }
        return found;
    }

    /** Taps the row of the open sheet or picker that shows text. */
    private static void choose(String text) {
        // Clicks the first TextView in tree order whose text matches exactly, and fails if the
        // dialog has none.
        for (TextView t : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (text.equals(t.getText().toString())) {
                click(t);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Turns the open picker's columns to the values and confirms. */
    private static void pick(int... values) {
        // Columns are taken in tree order, so values go left to right; pick(1995, 6) sets year
        // then month and then taps 确定.
        List<NumberPicker> columns = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        choose("确定");
    }

    @Test
    public void personalInfo() throws IOException {
        token = login("13800000101");
        // The phone field starts filled with the login number before anything is saved.
        PersonalInfoActivity a = open(PersonalInfoActivity.class, "et_phone", "13800000101");
        refused(a, "请填写真实姓名");
        type(a, "et_name", "张三");
        type(a, "et_email", "z@example.com");
        click(view(a, "txt_sex"));
        choose("女");
        click(view(a, "txt_marriage"));
        choose("已婚");
        click(view(a, "txt_birthday"));
        // The chosen year and month are shown on reopening as "1995-06".
        pick(1995, 6);
        done(a, "txt_save", 1);
        JsonObject detail = stored("User/getUserMsg").getAsJsonObject("user_detail");
        // The picked 女 is stored as sex "2" and 已婚 as is_marry "2".
        assertEquals("2", detail.get("sex").getAsString());
        assertEquals("2", detail.get("is_marry").getAsString());

        a = open(PersonalInfoActivity.class, "et_name", "张三");
        assertEquals("z@example.com", text(a, "et_email"));
        assertEquals("女", text(a, "txt_sex"));
        assertEquals("已婚", text(a, "txt_marriage"));
        assertEquals("1995-06", text(a, "txt_birthday"));
        type(a, "et_phone", "13900000000");
        done(a, "txt_save", 1);
        // The phone edited here is stored in user_msg, not in user_detail.
        assertEquals("13900000000", stored("User/getUserAllMsg").getAsJsonObject("user_msg").get("phone").getAsString());

        // Deleting empties truename; user_msg's phone then reads the login number again, not the
        // one typed before.
        done(open(PersonalInfoActivity.class, "et_name", "张三"), "txt_right", 1);
        JsonObject all = stored("User/getUserAllMsg");
        assertEquals("", all.getAsJsonObject("user_detail").get("truename").getAsString());
        assertEquals("13800000101", all.getAsJsonObject("user_msg").get("phone").getAsString());

        // Saved after the load failed: the fields on screen are all there is.
        answer("User/getUserMsg", c -> {
            throw new ResumeServer.Fail(1, "网络繁忙");
        });
        // Built without open, because after the failed load no field is filled; the wait is for
        // the failure toast instead.
        a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        type(a, "et_name", "李四");
        done(a, "txt_save", 1);
        assertEquals("李四", stored("User/getUserAllMsg").getAsJsonObject("user_detail").get("truename").getAsString());
    }

    @Test
    public void jobIntention() throws IOException {
        token = login("13800000102");
        JobIntentionActivity a = Robolectric.buildActivity(JobIntentionActivity.class).setup().get();
        // Sixteen characters, one over the 15-character limit in the refusal message.
        type(a, "et_excepted_position", "一二三四五六七八九十一二三四五六");
        refused(a, "期望职位不能超过15个字符");
        type(a, "et_excepted_position", "Android开发");
        type(a, "et_excepted_location", "杭州");
        click(view(a, "txt_excepted_salary"));
        // Picker values 9 and 19 are shown as "10k - 21k", and the end is stored as "21k".
        pick(9, 19);
        assertEquals("10k - 21k", text(a, "txt_excepted_salary"));
        done(a, "txt_save", 2);
        JsonObject job = stored("UserJob/getExpectJobMsg").getAsJsonObject("jobmsg");
        assertEquals("Android开发", job.get("position").getAsString());
        assertEquals("21k", job.get("end_salary").getAsString());

        a = open(JobIntentionActivity.class, "et_excepted_position", "Android开发");
        assertEquals("10k - 21k", text(a, "txt_excepted_salary"));
        assertEquals("杭州", text(a, "et_excepted_location"));
        type(a, "et_excepted_location", "上海");
        done(a, "txt_save", 2);
        // The job_id is unchanged, so editing updates the stored entry rather than adding one.
        assertEquals(job.get("job_id"), stored("User/getUserAllMsg").getAsJsonObject("jobmsg").get("job_id"));

        done(open(JobIntentionActivity.class, "et_excepted_location", "上海"), "txt_right", 2);
        // After deletion jobmsg comes back as a JSON array instead of an object.
        assertTrue(stored("User/getUserAllMsg").get("jobmsg").isJsonArray());
    }

    /** An editor of up to 15 numbered fields, saved as one entry. */
    private void numbered(Class<? extends Activity> screen, String field, String empty, int section, String get, String key) throws IOException {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        refused(a, empty);
        // Fields are named prefix plus number; field 2 is left blank and "C|C++" carries a pipe
        // that must stay in one field.
        type(a, field + "1", "C|C++");
        type(a, field + "3", "SQL");
        done(a, "txt_save", section);

        a = open(screen, field + "1", "C|C++");
        // On reopening, the value typed in field 3 is shown in field 2, so blank fields are not
        // kept and later ones move up.
        assertEquals("SQL", text(a, field + "2"));
        type(a, field + "2", "Go");
        done(a, "txt_save", section);
        assertTrue(stored(get).getAsJsonObject(key).toString().contains("Go"));

        // After deletion the section's key in the full user reply is an array instead of an
        // object.
        done(open(screen, field + "2", "Go"), "txt_right", section);
        assertTrue(stored("User/getUserAllMsg").get(key).isJsonArray());
    }

    @Test
    public void skills() throws IOException {
        token = login("13800000103");
        numbered(SkillActivity.class, "et_skill", "请先添加职业技能", 7, "UserSkill/getSkillMsg", "skillmsg");
    }

    @Test
    public void hobbies() throws IOException {
        token = login("13800000104");
        numbered(HobbyActivity.class, "et_hobby", "请先添加兴趣爱好", 9, "UserHobby/getHobbyMsg", "hobbymsg");

        // A comma typed in a field stays in that field.
        HobbyActivity a = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        // A plain comma inside one field; on reopening it shows as a full-width "，" and 跑步 is
        // still in the second field.
        type(a, "et_hobby1", "读书,写作");
        type(a, "et_hobby2", "跑步");
        done(a, "txt_save", 9);
        assertEquals("跑步", text(open(HobbyActivity.class, "et_hobby1", "读书，写作"), "et_hobby2"));
    }

    @Test
    public void honours() throws IOException {
        token = login("13800000105");
        numbered(HonorActivity.class, "et_honor", "请先添加奖项证书", 8, "UserHonor/getHonorMsg", "honormsg");
    }

    @Test
    public void selfEvaluation() throws IOException {
        // With a token the server rejects, the load answers with code 105, which the screen shows
        // in its toast.
        SPUtils.put(app, "token", "expired");
        Robolectric.buildActivity(SelfCommentActivity.class).setup();
        await(() -> "登录已失效，请重新登录(105)".equals(ShadowToast.getTextOfLatestToast()));

        token = login("13800000106");
        SelfCommentActivity a = Robolectric.buildActivity(SelfCommentActivity.class).setup().get();
        refused(a, "请先输入自我评价");
        Editor content = a.findViewById(R.id.et_content);
        // The editor holds HTML; the stored content_no_tag drops the tags, so "<p>踏实</p>" is read
        // back as "踏实".
        content.setText("<p>踏实</p><p>细心</p>");
        done(a, "txt_save", 11);

        // Built without open because the Editor is read through its own getText, not as a
        // TextView.
        SelfCommentActivity again = Robolectric.buildActivity(SelfCommentActivity.class).setup().get();
        Editor shown = again.findViewById(R.id.et_content);
        await(() -> "<p>踏实</p><p>细心</p>".equals(shown.getText()));
        shown.setText("<p>踏实</p>");
        done(again, "txt_save", 11);
        assertEquals("踏实", stored("UserComment/getCommentMsg").getAsJsonObject("commentmsg").get("content_no_tag").getAsString());

        SelfCommentActivity last = Robolectric.buildActivity(SelfCommentActivity.class).setup().get();
        await(() -> "<p>踏实</p>".equals(((Editor) last.findViewById(R.id.et_content)).getText()));
        done(last, "txt_right", 11);
        assertTrue(stored("User/getUserAllMsg").get("commentmsg").isJsonArray());
    }

    @Test
    public void customSection() throws IOException {
        token = login("13800000107");
        // CustomActivity reads these static Config fields when built, so they must be set first
        // and hold for the later screens of this test.
        Config.CustomType = "2";
        Config.CustomEditType = "add";
        Config.ModuleName = "语言能力";
        CustomActivity a = Robolectric.buildActivity(CustomActivity.class).setup().get();
        refused(a, "请先输入自定义内容");
        type(a, "et_name", "英语");
        type(a, "et_role", "六级");
        click(view(a, "txt_date_start"));
        pick(2019, 6);
        // Tapping txt_today stores the end date as "至今".
        click(view(a, "txt_today"));
        ((Editor) a.findViewById(R.id.et_content)).setText("<p>CET-6</p>");
        done(a, "txt_save", 10);
        JsonObject custom = stored("UserCustom/getCustomMsg").getAsJsonObject("custommsg");
        assertEquals("至今", custom.get("end_time").getAsString());
        assertEquals("语言能力", custom.get("module_name").getAsString());
        // After this save the entry of type "2" is read under custommsg2, and custommsg in the
        // full user reply is an array.
        assertTrue(stored("User/getUserAllMsg").get("custommsg").isJsonArray());

        // Edit mode makes the screen load the stored entry, which open waits for.
        Config.CustomEditType = "edit";
        a = open(CustomActivity.class, "et_name", "英语");
        assertEquals("2019-06", text(a, "txt_date_start"));
        assertEquals("<p>CET-6</p>", ((Editor) a.findViewById(R.id.et_content)).getText());
        type(a, "et_role", "六级 610分");
        done(a, "txt_save", 10);
        assertEquals("六级 610分", stored("User/getUserAllMsg").getAsJsonObject("custommsg2").get("role").getAsString());

        done(open(CustomActivity.class, "et_role", "六级 610分"), "txt_right", 10);
        assertTrue(stored("User/getUserAllMsg").get("custommsg2").isJsonArray());

        // Edited after the section failed to load: the form is saved as it stands.
        answer("UserCustom/getCustomMsg", c -> {
            throw new ResumeServer.Fail(1, "网络繁忙");
        });
        a = Robolectric.buildActivity(CustomActivity.class).setup().get();
        await(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        ((Editor) a.findViewById(R.id.et_content)).setText("<p>CET-4</p>");
        done(a, "txt_save", 10);
        assertEquals("<p>CET-4</p>", stored("User/getUserAllMsg").getAsJsonObject("custommsg2").get("content").getAsString());
    }
}
