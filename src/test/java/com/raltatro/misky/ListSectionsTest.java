/*
 * Drives each list-kept resume section through Robolectric. A list activity is built, and its add
 * or modify button starts an editor, which `open` builds from the started intent. The editor saves
 * to the server, and the list is then re-read after a pause and resume or after a simulated pull.
 * The `section` routine takes every per-section difference as a parameter, so most tests are one
 * line. Checks read both the texts the RecyclerView shows and the user's data fetched back from
 * the server. Every `resume_changed` broadcast is counted to confirm that each save and delete
 * announces one change.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.raltatro.misky.ui.view.EducationListActivity;
import com.raltatro.misky.ui.view.PractiseHistoryListActivity;
import com.raltatro.misky.ui.view.ProjectListActivity;
import com.raltatro.misky.ui.view.SchoolHistoryListActivity;
import com.raltatro.misky.ui.view.WorkHistoryListActivity;
import com.raltatro.misky.ui.view.widget.Editor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.server.ResumeServer;

/**
 * The five resume sections kept as lists: each list screen with its editor, on the stand-in.
 */
public class ListSectionsTest extends AppTest {

    @Test
    public void education() throws Exception {
        // Education has a level sheet at `txt_educational`, and the chosen `本科` must show in the
        // rows. Change type 3 is expected from each of its saves and deletes.
        section(EducationListActivity.class, "edulist", 3, "请输入学校名称", R.id.txt_educational, "本科");
    }

    @Test
    public void schoolExperience() throws Exception {
        // A zero sheet id with a null choice makes `section` skip the sheet step and both choice
        // checks.
        section(SchoolHistoryListActivity.class, "schoollist", 4, "请输入名称", 0, null);
    }

    @Test
    public void work() throws Exception {
        // Work has a type sheet, and `实习` must still show on the remaining row after the delete.
        section(WorkHistoryListActivity.class, "worklist", 6, "请输入公司名称", R.id.txt_work_type, "实习");
    }

    @Test
    public void internship() throws Exception {
        section(PractiseHistoryListActivity.class, "practiselist", 5, "请输入公司名称", 0, null);
    }

    @Test
    public void project() throws Exception {
        section(ProjectListActivity.class, "projectlist", 12, "请输入项目名称", 0, null);
    }

    @Test
    public void savingAnEntryGoneFromTheServerShowsItsMessage() throws Exception {
        // The project is created directly through the server action, so the list opens with one
        // row to modify.
        String token = login("13700000099");
        String id = post("UserProject/addProject", "token", token, "project_name", "旧项目", "start_time", "2020-01",
                "end_time", "至今", "role", "", "content", "").getAsJsonObject("data").get("project_id").getAsString();
        Activity list = Robolectric.buildActivity(ProjectListActivity.class).setup().get();
        await(() -> shown(list).contains("旧项目"));
        click(row(list, "旧项目").findViewById(R.id.btn_modify));
        // The editor is built from the intent the list just started, so it carries the row being
        // modified.
        Activity editor = open(list);
        // Deleting the entry while the editor is open makes the save target an id the server no
        // longer has.
        post("UserProject/delProjectMsg", "token", token, "project_id", id);
        click(editor.findViewById(R.id.txt_save));
        await(() -> "该记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save must leave the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aFailedAddIsSentAgainAsAnAddAndAListWithoutEntriesLeavesNoRows() throws Exception {
        String token = login("13700000098");
        ActivityController<EducationListActivity> controller = Robolectric.buildActivity(EducationListActivity.class).setup();
        Activity list = controller.get();
        click(list.findViewById(R.id.txt_add));
        Activity editor = open(list);
        choose(editor.findViewById(R.id.txt_date_start), "确定");
        click(editor.findViewById(R.id.txt_today));
        type(editor, R.id.et_name, "北大");
        // The add action now throws a `Fail` with code 1, and the app must show that message as a
        // toast.
        answer("UserEdu/addEduexperience", c -> {
            throw new ResumeServer.Fail(1, "网络繁忙");
        });
        click(editor.findViewById(R.id.txt_save));
        await(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // With the normal add action back, the second save must still create an entry. Exactly one
        // `edulist` entry afterwards shows it was sent as an add, not as a change to an id that
        // never existed.
        restoreActions();
        click(editor.findViewById(R.id.txt_save));
        await(editor::isFinishing);
        assertEquals(1, entries(token, "edulist").size());

        // Pausing and resuming the list is what triggers the reload awaited next.
        controller.pause().resume();
        await(() -> shown(list).contains("北大"));
        // The list action now answers with a map that has no entries, so the refresh must clear
        // the old row rather than keep it.
        answer("UserEdu/getEduList", c -> ResumeServer.map());
        pull(list.findViewById(R.id.refresh));
        // The refresh counts as handled once a toast mentioning list appears. Its wording is not
        // otherwise checked.
        await(() -> ShadowToast.getTextOfLatestToast().contains("list"));
        assertFalse(shown(list).contains("北大"));
    }

    /**
     * Adds two entries through the editor (the first one first saved without its name), modifies
     * one and sees it after a pull, deletes the other from the list.
     */
    private void section(Class<? extends Activity> listClass, String key, int change, String nameMissing, int sheet, String choice)
            throws Exception {
        // Appending `change` to the number gives each section its own user, so server-side counts
        // belong to this run only.
        String token = login("1370000000" + change);
        List<Integer> changes = new ArrayList<>();
        // Each broadcast's `change_type` is recorded, defaulting to 0 when absent, so a broadcast
        // without the extra fails the final comparison.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent.getIntExtra("change_type", 0));
            }
        }, new IntentFilter("resume_changed"));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(listClass).setup();
        Activity list = controller.get();
        // Two entries are added in turn, and only the first also tries a save without a name to
        // check the section's validation toast.
        for (String name : new String[]{"甲", "乙"}) {
            click(list.findViewById(R.id.txt_add));
            Activity editor = open(list);
            // The start picker is confirmed as it opens, and the end is set to today, which the
            // row later shows as `至今`.
            choose(editor.findViewById(R.id.txt_date_start), "确定");
            click(editor.findViewById(R.id.txt_today));
            if (name.equals("甲")) {
                click(editor.findViewById(R.id.txt_save));
                assertEquals(nameMissing, ShadowToast.getTextOfLatestToast());
            }
            type(editor, R.id.et_name, name);
            // Editors differ in which of these fields they have, and `type` skips absent ids, so
            // one loop serves every section.
            for (int field : new int[]{R.id.et_position, R.id.et_role, R.id.et_major}) {
                type(editor, field, "职位");
            }
            // A section has either `et_content` or `et_course` for its rich text. Whichever exists
            // gets HTML whose text the row must then show.
            View content = editor.findViewById(R.id.et_content);
            ((Editor) (content != null ? content : editor.findViewById(R.id.et_course))).setText("<p>" + name + "的经历</p>");
            if (choice != null) {
                choose(editor.findViewById(sheet), choice);
            }
            click(editor.findViewById(R.id.txt_save));
            await(editor::isFinishing);
            controller.pause().resume();
            await(() -> shown(list).contains(name + "的经历"));
        }
        // The server must hold both entries, not only the list.
        assertEquals(2, entries(token, key).size());
        assertTrue(shown(list).contains("甲") && shown(list).contains("至今") && (choice == null || shown(list).contains(choice)));

        // Modify opens the editor filled from the row, checked by the name field holding `甲`.
        click(row(list, "甲").findViewById(R.id.btn_modify));
        Activity editor = open(list);
        assertEquals("甲", ((EditText) editor.findViewById(R.id.et_name)).getText().toString());
        type(editor, R.id.et_name, "甲改");
        click(editor.findViewById(R.id.txt_save));
        await(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Here the pull gesture, not a resume, must bring the renamed entry into the list.
        pull(list.findViewById(R.id.refresh));
        await(() -> shown(list).contains("甲改"));

        // Deleting happens straight from the row, with no editor.
        click(row(list, "乙").findViewById(R.id.btn_delete));
        await(() -> !shown(list).contains("乙"));
        JsonArray left = entries(token, key);
        assertEquals(1, left.size());
        assertTrue(left.toString().contains("甲改"));
        assertTrue(choice == null || shown(list).contains(choice));
        // Two adds, one modify and one delete make four broadcasts, all of the section's change
        // type. The rejected empty-name save sends none.
        await(() -> changes.size() == 4);
        assertEquals(Collections.nCopies(4, change), changes);
    }

    /**
     * Fetches the user's whole resume and returns the array stored under the section's key.
     */
    private JsonArray entries(String token, String key) throws Exception {
        return post("User/getUserAllMsg", "token", token).getAsJsonObject("data").getAsJsonArray(key);
    }

    /** The screen the activity started last, set up. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from) throws ClassNotFoundException {
        // Takes the intent the activity last started, removing it from the shadow's queue, and
        // builds that class with the same intent so its extras reach the new screen. If nothing
        // was started, the intent is null and this throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        // Ids the activity lacks give null and are skipped, which lets callers try fields that not
        // every section has.
        EditText field = activity.findViewById(id);
        if (field != null) {
            field.setText(text);
        }
    }

    /** Opens a picker or sheet and taps the item (or button) with this text. */
    private static void choose(View field, String text) {
        click(field);
        // The picker or sheet is the latest dialog, and its decor view is searched for a TextView
        // whose text equals `text` exactly.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text::equals));
    }

    /**
     * Searches depth-first, returning the first TextView in pre-order whose text passes the
     * predicate, or null.
     */
    private static View find(View view, java.util.function.Predicate<String> text) {
        if (view instanceof TextView && text.test(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the list's rows, after laying the list out. */
    private static String shown(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Measuring and laying out at a fixed 1080 by 5000 size makes the RecyclerView create and
        // bind its row views before they are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        StringBuilder texts = new StringBuilder();
        // The predicate appends each text plus `|` and is always false, since `append` returns the
        // builder and never null. So `find` visits every TextView and collects them all.
        find(rv, t -> texts.append(t).append('|') == null);
        return texts.toString();
    }

    /** The row whose name is exactly this text. */
    private static ViewGroup row(Activity list, String name) {
        // `shown` lays the list out first so the rows exist. A row matches only on an exact text,
        // so `甲` does not match `甲的经历` or `甲改`.
        shown(list);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), name::equals) != null) {
                return (ViewGroup) rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** A finger dragged down the refresh layout and lifted. */
    private static void pull(View refresh) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // All four events share one down time. The finger goes down at y 10, moves to 150 then
            // 400, and lifts at 400, a 390-pixel drag at x 100.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
    }
}
