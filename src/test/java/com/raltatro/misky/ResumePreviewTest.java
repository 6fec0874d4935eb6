/*
 * Checks the resume preview screen against a local resume server. The user helper seeds a
 * logged-in user's stored resume and the static Config selections, and it must run before
 * ResumePreviewActivity is built. The WebView shadow records loaded URLs but renders nothing, so
 * shown fetches that URL again over HTTP and the tests assert on the returned HTML. The first test
 * follows template, colour and one-page sizing choices through the query string into the page. The
 * second drives export through a server failure, the download-limit dialog, a membership payment,
 * the saved PDF, removal of the server copy and the share chooser.
 */
package com.raltatro.misky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.view.OpenVipActivity;
import com.raltatro.misky.ui.view.ResumePreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stub.server.Membership;
import stub.server.ResumeServer;
import stub.server.Resumes;

/**
 * The resume preview: the page the server renders for the chosen look, and the PDF export, which
 * needs a membership.
 */
public class ResumePreviewTest extends AppTest {

    /**
     * Set by user; the tests use it to store resume parts, to place the membership order, and as
     * the token expected in the preview URL.
     */
    private String token;

    /** A user with a name, and the resume as the index screen leaves it loaded. */
    private void user(String phone) throws IOException {
        // The stored parts below belong to this token, and the preview URL must carry the same
        // token.
        token = login(phone);
        Resumes.store(server, token, "user_detail", Map.of("truename", "李雷", "email", "lei@example.com"));
        // Config fields are static and shared by every test in the JVM, so the whole bean is
        // replaced each time; template "1" and colour "#35394B" are what the first URL assertion
        // expects as type=1 and color=%2335394B.
        Config.allUserInfoBean = new AllUserInfoBean();
        Config.allUserInfoBean.userInfoBean = new UserInfoBean();
        Config.allUserInfoBean.userInfoBean.truename = "李雷";
        Config.allUserInfoBean.moduleBean = new ModuleBean();
        Config.SELECT_TEMPLATE_ID = "1";
        Config.SELECT_RESUME_COLOR = "#35394B";
    }

    /**
     * Any status other than 200 gives null instead of an exception, which lets the export test
     * poll until the server copy is gone; on 200 the whole body is read and the stream closed.
     */
    private static byte[] get(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        if (con.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = con.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Re-fetches the WebView's last loaded URL as UTF-8 text; a non-200 reply makes get return
     * null, and the String constructor then throws.
     */
    private static String shown(WebView view) throws IOException {
        return new String(get(shadowOf(view).getLastLoadedUrl()), StandardCharsets.UTF_8);
    }

    /**
     * Among dialogs shown so far, keeps those still showing that contain the id; reduce keeps the
     * last, so the newest dialog wins over an older one with the same layout, and null means none
     * is open.
     */
    private static Dialog dialogWith(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null)
                .reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void previewShowsTheStoredResumeInTheChosenTemplateColourAndSizes() throws Exception {
        user("13800000071");
        // The course field is HTML; the page is expected to place it right after the line of
        // dates, major and school.
        Resumes.store(server, token, "edulist", List.of(Map.of("school_name", "清华大学", "major", "软件工程",
                "start_time", "2015-09", "end_time", "2019-07", "course", "<p>数据结构</p>")));
        Resumes.store(server, token, "jobmsg", Map.of("position", "安卓开发", "address", "北京"));
        // Education has index 2 and the title 学历, job intention index 3 and an empty title; the
        // assertions below expect education first, headed 学历, and job intention headed by its name
        // 求职意向.
        Resumes.store(server, token, "modulemsg", Map.of("modules", List.of(Map.of("key", "job_intention", "name", "求职意向",
                "title", "", "index", "3"), Map.of("key", "education", "name", "教育经历", "title", "学历", "index", "2"))));
        ResumePreviewActivity preview = Robolectric.buildActivity(ResumePreviewActivity.class).setup().get();
        WebView page = preview.findViewById(R.id.wv_resume);
        // The page holds the token: it loads no insecure part into a secure page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
        // "#" is percent-encoded, so #35394B appears as %2335394B; the trailing & shows that more
        // parameters follow the colour.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("a=jlShow&token=" + token + "&type=1&color=%2335394B&"));
        String html = shown(page);
        // The h1 comes from the stored truename and the h2 colour from the color parameter.
        assertTrue(html.contains("<h1>李雷</h1>") && html.contains("h2{color:#35394B"));
        assertTrue(html.indexOf("<h2>学历</h2><p>2015-09 - 2019-07  软件工程  清华大学</p><p>数据结构</p>")
                < html.indexOf("<h2>求职意向</h2><p>北京  安卓开发</p>"));

        // Template 19 (third in the strip) comes with its own colour; then a colour of the five.
        click(((RecyclerView) preview.findViewById(R.id.rv_templates)).getChildAt(2));
        // Picking template 19 changes both type and color in the URL, so the colour chosen before
        // is not kept.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&type=19&color=%23558BB8&"));
        assertTrue(shown(page).contains("<body class=\"template19\">") && shown(page).contains("h2{color:#558BB8"));
        click(preview.findViewById(R.id.ll_color));
        // The fourth swatch (position 3) gives #CE4649 while the template stays 19, and the stored
        // content is still shown after the reload.
        click(((RecyclerView) dialogWith(R.id.rv_colors).findViewById(R.id.rv_colors)).getChildAt(3));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&type=19&color=%23CE4649&"));
        assertTrue(shown(page).contains("h2{color:#CE4649") && shown(page).contains("清华大学"));

        // This short resume fills one page at the largest line height and module gap.
        click(preview.findViewById(R.id.ll_resize));
        click(dialogWith(R.id.txt_auto_one_page).findViewById(R.id.txt_auto_one_page));
        // The fit runs asynchronously, so this waits until the URL ends with font size 17, line
        // height 1.7 and module gap 25, appended after the earlier parameters.
        await(() -> shadowOf(page).getLastLoadedUrl().endsWith("&font_size=17&line_height=1.7&module_height=25"));
        assertTrue(shown(page).contains("line-height:1.7}"));
    }

    @Test
    public void exportNeedsAMembershipThenSavesAndSharesThePdf() throws Exception {
        // A phone number of its own, so download and membership state is not shared with the other
        // test.
        user("13800000072");
        ResumePreviewActivity preview = Robolectric.buildActivity(ResumePreviewActivity.class).setup().get();
        // A refused export only closes the loading dialog.
        answer("JianliFour/htmltopdf", c -> {
            throw new ResumeServer.Fail(1, "生成失败");
        });
        click(preview.findViewById(R.id.txt_right));
        // The failure must leave no loading dialog open; restoreActions then returns the server to
        // its normal replies.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        restoreActions();

        // A normal export for this non-member is answered with the upgrade dialog and its
        // used-up-downloads message.
        click(preview.findViewById(R.id.txt_right));
        await(() -> dialogWith(R.id.txt_ok) != null);
        Dialog upgrade = dialogWith(R.id.txt_ok);
        assertEquals("下载次数已用完，开通会员可无限次下载简历", ((TextView) upgrade.findViewById(R.id.txt_message)).getText().toString());
        click(upgrade.findViewById(R.id.txt_ok));
        assertEquals(OpenVipActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // Orders price_id 1 and confirms it on the server, which makes the user a member, so the
        // next export goes through.
        String order = post("UserPay/OrderApply", "token", token, "price_id", "1").getAsJsonObject("data").get("order_num").getAsString();
        Membership.confirmPayment(server, order);
        click(preview.findViewById(R.id.ll_download));
        await(() -> dialogWith(R.id.ll_wechat) != null);
        // Saved under the app's external files directory, named after the stored truename plus
        // ".pdf".
        File pdf = new File(preview.getExternalFilesDir(null), "李雷.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
        // Once saved, the server's copy is deleted.
        String url = HttpManager.BASE_URL + "upload/resume" + SPUtils.getString(app, "uid", "") + ".pdf";
        // Waits until get returns null, meaning no 200 reply; the supplier cannot throw a checked
        // IOException, so it is wrapped.
        await(() -> {
            try {
                return get(url) == null;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });

        click(dialogWith(R.id.ll_wechat).findViewById(R.id.ll_wechat));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Without the read grant the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.raltatro.misky.fileprovider", shared.getAuthority());
        // Reading through the app's own resolver proves the provider serves the same bytes: its
        // length must equal the saved file's.
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            assertEquals(pdf.length(), in.readAllBytes().length);
        }
    }

}
