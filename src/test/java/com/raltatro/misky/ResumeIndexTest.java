/*
 * Drives the resume overview against server data seeded per test. A user is stored with basic
 * details, two education entries and one work entry. `ResumeIndexActivity` is then opened with an
 * empty `Config` cache and inspected by laying views out and joining their visible texts with `|`.
 * Order checks compare first occurrences in that string. Screens the overview starts are built
 * from its last started intent, and their effects are checked by pausing and resuming the
 * overview, sending broadcasts and reading the server back. `open` must run before `widgets`,
 * `shelf` or `item`, which read the `overview` field it sets.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.view.CustomActivity;
import com.raltatro.misky.ui.view.HobbyActivity;
import com.raltatro.misky.ui.view.ModuleManageActivity;
import com.raltatro.misky.ui.view.ResumeIndexActivity;
import com.raltatro.misky.ui.view.ResumePreviewActivity;
import com.raltatro.misky.ui.view.TemplateListActivity;
import com.raltatro.misky.ui.view.widget.Editor;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stub.server.Resumes;

/**
 * The resume overview: its widgets in the stored order and the shelf, the sort toggle, the
 * refresh after an edit, module management, the avatar and the template gallery.
 */
public class ResumeIndexTest extends AppTest {

    /**
     * Set by `user` and used for every server call afterwards.
     */
    private String token;
    private ActivityController<ResumeIndexActivity> controller;
    private ResumeIndexActivity overview;

    /** A user with an education (two entries) and a work entry. */
    private void user(String phone) throws Exception {
        token = login(phone);
        // Sex 2 is what the header later shows as `女`.
        Resumes.store(server, token, "user_detail", Map.of("truename", "韩梅梅", "sex", "2", "age", "24"));
        // Both entries end 2016-07 but start in 2012 and 2016, so the start date decides their
        // order under each sort.
        for (String[] edu : new String[][]{{"2012-09", "北京大学"}, {"2016-09", "清华大学"}}) {
            post("UserEdu/addEduexperience", "token", token, "start_time", edu[0], "end_time", "2016-07", "school_name", edu[1], "edu_level", "3");
        }
        post("WorkExperience/addWorkExperience", "token", token, "start_time", "2020-07", "end_time", "至今", "company_name", "云帆科技");
    }

    /** The overview, opened with nothing loaded yet, once it shows the resume. */
    private void open() {
        // Clearing the cached user data makes the screen start with nothing loaded.
        Config.allUserInfoBean = null;
        controller = Robolectric.buildActivity(ResumeIndexActivity.class).setup();
        overview = controller.get();
        // `清华大学` is the second education entry, so its appearance means the list section has
        // loaded.
        await(() -> widgets().contains("清华大学"));
    }

    private String avatar() throws Exception {
        return post("User/getUserMsg", "token", token).getAsJsonObject("data").getAsJsonObject("user_detail").get("resume_avatar").getAsString();
    }

    /** The texts a view shows, in order, after laying it out. */
    private static String shown(View view) {
        // An unspecified height lets the view take its full content height, so every child is laid
        // out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return texts(view, new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder texts) {
        // A hidden view and everything under it add nothing, so sections hidden as empty leave no
        // text.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** The child of the laid-out list that shows this text. */
    private static View item(ViewGroup list, String text) {
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The `|` that follows every collected text makes this match only a text ending with
            // `text`. For example, `兴趣爱好|` matches a child showing `兴趣爱好`.
            if (texts(list.getChildAt(i), new StringBuilder()).indexOf(text + "|") >= 0) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Taps the row of the open sheet that shows text. */
    private static void choose(String text) {
        // Finds the exact text anywhere in the latest dialog. A missing text passes null to
        // `click`.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    @SuppressWarnings("unchecked")
    private static <A extends Activity> A started(Activity from) throws ClassNotFoundException {
        // Consumes the overview's last started intent and builds that screen with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private String widgets() {
        // The section widgets in page order.
        return shown(overview.findViewById(R.id.ll_container));
    }

    private String shelf() {
        // The shelf lists sections that have no content yet. Education and work are absent, and
        // hobby leaves once filled.
        return shown(overview.findViewById(R.id.rv_modules));
    }

    @Test
    public void widgetsFollowTheStoredOrderTheSortAndAnEdit() throws Exception {
        user("13600000081");
        // A stored order naming only `work_history` at index 1 must put work first, ahead of
        // sections it does not list.
        Resumes.store(server, token, "modulemsg", Map.of("modules", new ArrayList<>(List.of(Map.of("key", "work_history", "name", "工作经历", "title", "", "index", "1")))));
        open();
        assertEquals("韩梅梅", ((TextView) overview.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("女 | 24 | 13600000081", ((TextView) overview.findViewById(R.id.txt_base_info)).getText().toString());
        String shown = widgets();
        // work first (as stored), then the job intention's tip, then education, earliest first
        assertTrue(shown, shown.startsWith("工作经历|云帆科技|") && shown.indexOf("求职意向|列出期望职位") < shown.indexOf("教育经历|")
                && shown.indexOf("北京大学") < shown.indexOf("清华大学"));
        // Hobby has no widget while it is empty.
        assertFalse(shown.contains("兴趣爱好"));
        String empty = shelf();
        assertTrue(empty, empty.contains("兴趣爱好|") && empty.contains("在校经历|") && !empty.contains("教育经历") && !empty.contains("求职意向"));

        // Tapping the date toggle switches to reverse time order and reorders the education
        // entries.
        click(overview.findViewById(R.id.ll_date));
        assertEquals("时间倒序", ((TextView) overview.findViewById(R.id.txt_date)).getText().toString());
        await(() -> widgets().indexOf("清华大学") < widgets().indexOf("北京大学"));

        // Tapping a shelf item starts that section's editor.
        click(item(overview.findViewById(R.id.rv_modules), "兴趣爱好"));
        HobbyActivity hobby = started(overview);
        ((EditText) hobby.findViewById(R.id.et_hobby1)).setText("游泳");
        click(hobby.findViewById(R.id.txt_save));
        await(hobby::isFinishing);
        // The resume reloads the page, so the filled hobby appears as a widget and leaves the
        // shelf.
        controller.pause().resume();
        await(() -> widgets().contains("兴趣爱好|游泳|"));
        assertFalse(shelf().contains("兴趣爱好"));

        // A list section changed elsewhere is reloaded into its widget.
        post("WorkExperience/addWorkExperience", "token", token, "start_time", "2018-07", "end_time", "2020-06", "company_name", "星河数据");
        // `sendBroadcastSync` delivers the change before the resume. The overview keeps the change
        // type and reloads that section, here work (6), when resumed.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("resume_changed").putExtra("change_type", 6));
        controller.pause().resume();
        await(() -> widgets().contains("星河数据"));

        // Two custom sections, each named in the sheet, show under their names.
        for (String name : new String[]{"语言能力", "志愿服务"}) {
            // The custom shelf item first asks for a name in a dialog, and saving it starts the
            // custom editor.
            click(item(overview.findViewById(R.id.rv_modules), "自定义"));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText(name);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_save));
            CustomActivity custom = started(overview);
            ((Editor) custom.findViewById(R.id.et_content)).setText("<p>" + name + "内容</p>");
            click(custom.findViewById(R.id.txt_save));
            await(custom::isFinishing);
            controller.pause().resume();
            await(() -> widgets().contains(name + "|"));
        }
        // Custom sections show in the order they were added, under their own names, never under
        // the shelf label.
        assertTrue(widgets(), widgets().indexOf("语言能力|") < widgets().indexOf("志愿服务|") && !widgets().contains("自定义|"));
    }

    @Test
    public void moduleManagementRenamesAndMoves() throws Exception {
        user("13600000082");
        // The job intention is stored so that its line can be checked on the preview page.
        Resumes.store(server, token, "jobmsg", Map.of("position", "安卓开发", "address", "北京"));
        open();
        // With no stored order, education comes before work.
        assertTrue(widgets().indexOf("教育经历|") < widgets().indexOf("工作经历|"));
        click(overview.findViewById(R.id.ll_manage_module));
        ModuleManageActivity manage = started(overview);
        ViewGroup rows = manage.findViewById(R.id.rv_selected_modules);
        // Only the two list sections are managed, and the grid of addable modules offers the same
        // two.
        assertEquals("教育经历|工作经历|", shown(rows));
        // The grid offers the same modules to add back.
        assertEquals("教育经历|工作经历|", shown(manage.findViewById(R.id.rv_modules)));
        // Moving work up and renaming education to `学历` must give the rows `工作经历|学历|` before
        // saving.
        click(item(rows, "工作经历").findViewById(R.id.iv_up));
        click(item(rows, "教育经历").findViewById(R.id.iv_edit));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("学历");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_save));
        assertEquals("工作经历|学历|", shown(rows));
        click(manage.findViewById(R.id.txt_save));
        await(manage::isFinishing);

        controller.pause().resume();
        await(() -> widgets().contains("学历|"));
        String shown = widgets();
        assertTrue(shown, shown.indexOf("工作经历|") < shown.indexOf("学历|") && !shown.contains("教育经历"));
        JsonObject stored = post("UserModule/getModule", "token", token).getAsJsonObject("data").getAsJsonObject("modulemsg");
        // Names, tips, `isEmpty` flags and empty titles are stripped, leaving key, the new title
        // and the indexes. After the move these are 2 for work and 3 for education.
        assertEquals("[{\"key\":\"work_history\",\"index\":\"2\"},{\"key\":\"education\",\"title\":\"学历\",\"index\":\"3\"}]",
                stored.getAsJsonArray("modules").toString().replaceAll(",\"(name|tip|isEmpty)\":\"[^\"]*\"|,\"title\":\"\"", ""));
        // The job intention, never a managed module, stays on the page.
        WebView page = Robolectric.buildActivity(ResumePreviewActivity.class).setup().get().findViewById(R.id.wv_resume);
        // The preview's last loaded URL is fetched directly to read the generated HTML.
        String html = new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h2>求职意向</h2><p>北京  安卓开发</p>") && html.indexOf("<h2>工作经历</h2>") < html.indexOf("<h2>学历</h2>"));

        // Once the overview is destroyed, changes to the resume no longer reach it.
        controller.pause().stop().destroy();
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("resume_changed").putExtra("change_type", 3));
        Field pending = ResumeIndexActivity.class.getDeclaredField("changeType");
        pending.setAccessible(true);
        assertEquals(0, pending.getInt(overview));
    }

    /**
     * The width / height of what the view shows (after Glide's fade): 0.7 for the 3:4 crop, 1.0 for
     * the square placeholder.
     */
    private static String look(ImageView view) {
        // Glide's crossfade can leave a TransitionDrawable, whose layer 1 is the new image. The
        // width over height ratio is formatted to one decimal.
        Drawable d = view.getDrawable() instanceof TransitionDrawable ? ((TransitionDrawable) view.getDrawable()).getDrawable(1) : view.getDrawable();
        return String.format("%.1f", (double) d.getIntrinsicWidth() / d.getIntrinsicHeight());
    }

    /** uCrop decodes and crops with real pixels: native graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedCroppedUploadedThenDeleted() throws Exception {
        // The media permissions are granted up front, so choosing from the album goes straight to
        // the pick intent.
        shadowOf((Application) app).grantPermissions(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VISUAL_USER_SELECTED);
        user("13600000083");
        open();
        ImageView avatar = overview.findViewById(R.id.iv_avatar);
        click(avatar);
        choose("从相册中选择");
        Intent pick = shadowOf(overview).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A landscape picture: blue at the sides, red in the middle 3:4 part the crop keeps.
        BufferedImage picture = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        // The red band covers x 175 to 624, which is 450 pixels. 450 by 600 is 3:4, and blue fills
        // the rest.
        for (int y = 0; y < 600; y++) for (int x = 0; x < 800; x++) picture.setRGB(x, y, x >= 175 && x < 625 ? 0xFF0000 : 0x0000FF);
        ContentValues entry = new ContentValues();
        entry.put(MediaStore.Images.Media.DISPLAY_NAME, "me.png");
        // A MediaStore row is inserted, its DATA path is read, and a PNG is written there, so the
        // picked URI resolves to real pixels.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry);
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            ImageIO.write(picture, "png", file);
        }
        // Returning the picked URI makes the overview start uCrop for a result.
        shadowOf(overview).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(overview).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        GestureCropImageView image = ((UCropView) cropper.findViewById(com.yalantis.ucrop.R.id.ucrop)).getCropImageView();
        // The crop menu is used only after uCrop has decoded the bitmap.
        await(() -> image.getViewBitmap() != null);
        ((Toolbar) cropper.findViewById(com.yalantis.ucrop.R.id.toolbar)).getMenu().performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        await(cropper::isFinishing);
        // The crop's own result code and intent are handed back to the overview, which uploads the
        // cropped image.
        shadowOf(overview).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        await(() -> {
            try {
                // Upload is done when the server has a non-empty avatar path and the cached user
                // data holds the same path.
                return !avatar().isEmpty() && avatar().equals(Config.allUserInfoBean.userInfoBean.resume_avatar);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        BufferedImage kept = ImageIO.read(new URL(HttpManager.BASE_URL + avatar()));
        assertEquals(0.75, (double) kept.getWidth() / kept.getHeight(), 0.01);
        // Masking with 0xC0C0C0 keeps the top two bits of each channel, so slightly shifted red
        // still reads 0xC00000. A red corner pixel shows the blue sides were cut off.
        assertEquals(0xC00000, kept.getRGB(2, 2) & 0xC0C0C0);
        await(() -> look(avatar).equals("0.7"));

        click(avatar);
        choose("删除");
        // Deleting must clear the avatar both in the cache and on the server.
        await(() -> Config.allUserInfoBean.userInfoBean.resume_avatar.isEmpty());
        assertEquals("", avatar());
        // The square placeholder comes back after the delete.
        await(() -> look(avatar).equals("1.0"));
    }

    @Test
    public void templateChosenInTheGalleryOpensTheOverview() throws Exception {
        TemplateListActivity gallery = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gv_templates);
        shown(grid);
        // Clicking position 1 must select template id 14.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("14", Config.SELECT_TEMPLATE_ID);
        // The grid is laid out again so the select button reflects the new selection. It shows
        // only on the chosen cell.
        shown(grid);
        View select = grid.getChildAt(1).findViewById(R.id.btn_select_template);
        assertEquals(View.VISIBLE, select.getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.btn_select_template).getVisibility());
        click(select);
        // Pressing select on the chosen template starts the overview.
        assertEquals(ResumeIndexActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }
}
