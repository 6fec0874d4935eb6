/*
 * Hosts the two-page main screen and puts it behind a first-run agreement and a login check. On
 * first run (is_first_open still "1"), onCreate fetches an article and shows its text in
 * IndexTipDialog. Only the accept button flips that flag, registers the IWXAPI through
 * ResumeApplication.init and reruns onResume. Each later onResume needs a stored token and openId
 * and checks the token with the server. On success it loads the full resume once into
 * Config.allUserInfoBean. Back and Home keys send the app to the launcher instead of closing this
 * activity.
 */
package com.raltatro.misky;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.ui.model.MineModel;
import com.raltatro.misky.ui.view.IndexActivity;
import com.raltatro.misky.ui.view.IndexTipDialog;
import com.raltatro.misky.ui.view.MineActivity;
import com.raltatro.misky.ui.view.NewsDetailActivity;
import com.raltatro.misky.util.NoScrollViewPager;
import com.raltatro.misky.util.ToastUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * The page is changed only through setCurrentItem calls in this class, made from the tab
     * handlers.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * Fragments in page order: index 0 is the home IndexActivity fragment and index 1 the
     * MineActivity fragment. ContentPagerAdapter and the tab handlers rely on this order.
     */
    private ArrayList<BaseFragment> mPageList;
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it. It is assigned before
     * show(), so it is set by the time a button is pressed.
     */
    private IndexTipDialog dialog;
    /**
     * Also published through Config.mineActivity; changeToMine calls refreshUser on this instance.
     */
    MineActivity mineActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates. It has to happen here, before setContentView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered so ResumeApplication.finishAllActivity can close this activity when the app
        // exits.
        ResumeApplication.activities.add(this);
        // Start with the home tab checked so it matches page 0, which is set below.
        rgTab.check(R.id.rb_home);
        mPageList = new ArrayList<>();
        IndexActivity homeIndexFragment = new IndexActivity();
        mPageList.add(homeIndexFragment);
        mineActivity = new MineActivity();
        Config.mineActivity = mineActivity;
        mPageList.add(mineActivity);

        vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        vpContent.setOffscreenPageLimit(2);
        vpContent.setCurrentItem(0);

        // The flag defaults to "1" when it has never been written, so a fresh install takes this
        // branch. It becomes "0" only when the user accepts the dialog.
        if ("1".equals(SPUtils.get(MainActivity.this, "is_first_open", "1"))) {
            Map<String, Object> map = new HashMap<>();
            map.put("article_id", Config.COMMON_ARTICLE_ID);
            SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onNext(Object t) {

                    JsonObject jsonObject = JSONUtils.getAsJsonObject(t);

                    // The response must carry an article_msg object; its trimmed content becomes
                    // the dialog body.
                    QuestionBean article_msg = new Gson().fromJson(jsonObject.getAsJsonObject("article_msg").toString().trim(), QuestionBean.class);
                    // Declining closes this activity without writing the flag, so the agreement is
                    // shown again on the next launch.
                    dialog = new IndexTipDialog(MainActivity.this, "温馨提示", article_msg.content.trim(), "不同意", v -> {
                        dialog.dismiss();
                        finish();
                    }, "同意并进入", v -> {
                        // Accepting registers the IWXAPI, which ResumeApplication.onCreate skips
                        // while the flag is "1", and then stores "0".
                        ResumeApplication.application.init();
                        SPUtils.put(MainActivity.this, "is_first_open", "0");
                        //加载用户信息
                        MainActivity.this.onResume();
                        dialog.dismiss();
                    }, 2, v -> {
                        // The last two listeners open NewsDetailActivity with the service article
                        // id and the privacy article id respectively.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", Config.SERVICE_ARTICLE_ID);
                        StartActivityUtil.startActivity(MainActivity.this, NewsDetailActivity.class, bundle);
                    }, v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", Config.PRIVATE_ARTICLE_ID);
                        StartActivityUtil.startActivity(MainActivity.this, NewsDetailActivity.class, bundle);
                    });
                    dialog.show();
                }

                @Override
                public void onFail(Object e) {
                }

            }, this, false, false, "获取详情"), map);
            // The request runs asynchronously. Until the response arrives no dialog is shown, and
            // onResume stays idle because the flag is still "1".
            HttpManager.getInstance().getArticleMsg(subjectPost);
        } else {
            loginXiaomi();
        }
    }

    private void loginXiaomi() {
        "1".equals(SPUtils.get(MainActivity.this, "is_first_open", "1"));
    }

    /**
     * Stores "1" under mi_login when MiCommplatform reports code -3007, and "0" for any other
     * code.
     */
    private void miLogin() {
        MiCommplatform.getInstance().miLogin(MainActivity.this, (code, miAccountInfo) -> {
            if (code == -3007) {
                SPUtils.put(MainActivity.this, "mi_login", "1");
            } else {
                SPUtils.put(MainActivity.this, "mi_login", "0");
            }
        }, 0, "mi_sdk", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent;
        // Home and Back both start the launcher's main activity and return false. This activity
        // therefore stays alive in the background instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the agreement is accepted, no login check or network work runs here.
        if ("1".equals(SPUtils.get(MainActivity.this, "is_first_open", "1"))) {

        } else {
            String token = SPUtils.getString(MainActivity.this, "token", "");

            // A missing token or a missing openId both send the user to LoginActivity before any
            // server call is made.
            if (StringUtils.isEmpty(token)) {
                ToastUtil.showSuccessMsg("请您先登录");
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, LoginActivity.class);
                //清空之前启动的Activity栈
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {

                String openId = SPUtils.getString(MainActivity.this, "openId", "");
                if ("".equals(openId)) {
                    ToastUtil.showSuccessMsg("请您先登录");
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    //清空之前启动的Activity栈
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // ResumeApplication.onCreate writes "1" to isfirst on every process start; the
                    // first token check of that process resets it to "0".
                    if ("1".equals(SPUtils.get(MainActivity.this, "isfirst", "0"))) {
                        SPUtils.put(MainActivity.this, "isfirst", "0");
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    // checkToken validates the stored token, and only a successful result goes on
                    // to load the resume.
                    SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(Object t) {
                            // getAllUserMsg returns at once when the resume is already cached, so
                            // a repeated onResume costs only one token check.
                            getAllUserMsg(token);
                        }


                        @Override
                        public void onFail(Object e) {
                            // A failure whose text contains "105" is treated as an invalid login
                            // and routes to LoginActivity. Any other failure is only shown as an
                            // error toast.
                            if (e.toString().contains("105")) {
                                ToastUtil.showSuccessMsg("请您先登录");
                                Intent intent = new Intent();
                                intent.setClass(MainActivity.this, LoginActivity.class);
                                //清空之前启动的Activity栈
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                ToastUtil.showErrorMsg(e.toString());
                            }
                        }

                    }, this, false, false, "加载中"), map);
                    HttpManager.getInstance().checkToken(subjectPost);
                }
            }
        }
    }

    private void getAllUserMsg(String token) {
        // Config.allUserInfoBean works as a process-wide cache. It is assigned only after every
        // section parses, so a failed parse leaves it null and the next onResume tries again.
        if (Config.allUserInfoBean == null) {
            MineModel mineModel = new MineModel(this);
            mineModel.getResumeInfo(token, new HttpOnNextListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Object t) {

                    // t is serialized with Gson and reparsed with org.json so that sections can be
                    // read by key. serializeNulls keeps null fields as JSON null instead of
                    // dropping them.
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.serializeNulls(); // 序列化时保留值为null的字段
                    Gson gson = gsonBuilder.create();

                    String json = gson.toJson(t);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(json);

                        AllUserInfoBean allUserInfoBean = new AllUserInfoBean();

                        // org.json returns the text "null" for a JSON null, so that value and an
                        // empty one are both turned into "". The phone is then copied into
                        // user_detail, which is parsed as UserInfoBean.
                        String phone = jsonObject.getJSONObject("user_msg").getString("phone");
                        if (StringUtils.isEmpty(phone) || "null".equals(phone)) {
                            phone = "";
                        }
                        allUserInfoBean.userInfoBean = gson.fromJson(jsonObject.getJSONObject("user_detail").put("phone", phone).toString(), UserInfoBean.class);

                        // Single-object sections can arrive as an empty list, which t's string
                        // form shows as, for example, "jobmsg=[]". Such sections are left null,
                        // because getJSONObject on an array throws JSONException and would abort
                        // every section after it.
                        if (!t.toString().contains("jobmsg=[]"))
                            allUserInfoBean.jobIntentionBean = gson.fromJson(jsonObject.getJSONObject("jobmsg").toString(), JobIntentionBean.class);

                        // Each list section must be present as an array. An empty array gives an
                        // empty list, and entries are converted one by one in server order.
                        JSONArray education = jsonObject.getJSONArray("edulist");
                        List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();
                        for (int i = 0; i < education.length(); i++) {
                            String educationJson = education.getJSONObject(i).toString();
                            EducationHistoryBean educationHistoryBean = gson.fromJson(educationJson, EducationHistoryBean.class);
                            educationHistoryBeans.add(educationHistoryBean);
                        }
                        allUserInfoBean.educationHistoryBeans = educationHistoryBeans;

                        JSONArray school = jsonObject.getJSONArray("schoollist");
                        List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
                        for (int i = 0; i < school.length(); i++) {
                            SchoolHistoryBean schoolHistoryBean = gson.fromJson(school.getJSONObject(i).toString(), SchoolHistoryBean.class);
                            schoolHistoryBeans.add(schoolHistoryBean);
                        }
                        allUserInfoBean.schoolHistoryBeans = schoolHistoryBeans;

                        JSONArray worklist = jsonObject.getJSONArray("worklist");
                        List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
                        for (int i = 0; i < worklist.length(); i++) {
                            WorkHistoryBean workHistoryBean = gson.fromJson(worklist.getJSONObject(i).toString(), WorkHistoryBean.class);
                            workHistoryBeans.add(workHistoryBean);
                        }
                        allUserInfoBean.workHistoryBeans = workHistoryBeans;

                        JSONArray projectlist = jsonObject.getJSONArray("projectlist");
                        List<ProjectBean> projectBeans = new ArrayList<>();
                        for (int i = 0; i < projectlist.length(); i++) {
                            ProjectBean projectBean = gson.fromJson(projectlist.getJSONObject(i).toString(), ProjectBean.class);
                            projectBeans.add(projectBean);
                        }
                        allUserInfoBean.projectBeans = projectBeans;

                        JSONArray practiselist = jsonObject.getJSONArray("practiselist");
                        List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();
                        for (int i = 0; i < practiselist.length(); i++) {
                            PractiseHistoryBean practiseHistoryBean = gson.fromJson(practiselist.getJSONObject(i).toString(), PractiseHistoryBean.class);
                            practiseHistoryBeans.add(practiseHistoryBean);
                        }
                        allUserInfoBean.practiseHistoryBeans = practiseHistoryBeans;

                        if (!t.toString().contains("commentmsg=[]"))
                            allUserInfoBean.commentBean = gson.fromJson(jsonObject.getJSONObject("commentmsg").toString(), CommentBean.class);

                        // custommsg, custommsg2 and custommsg3 fill three separate CustomBean
                        // slots, each checked on its own.
                        if (!t.toString().contains("custommsg=[]"))
                            allUserInfoBean.customBean = gson.fromJson(jsonObject.getJSONObject("custommsg").toString(), CustomBean.class);

                        if (!t.toString().contains("custommsg2=[]"))
                            allUserInfoBean.customBean2 = gson.fromJson(jsonObject.getJSONObject("custommsg2").toString(), CustomBean.class);
                        if (!t.toString().contains("custommsg3=[]"))
                            allUserInfoBean.customBean3 = gson.fromJson(jsonObject.getJSONObject("custommsg3").toString(), CustomBean.class);

                        if (!t.toString().contains("hobbymsg=[]"))
                            allUserInfoBean.hobbyBean = gson.fromJson(jsonObject.getJSONObject("hobbymsg").toString(), HobbyBean.class);

                        if (!t.toString().contains("honormsg=[]"))
                            allUserInfoBean.honorBean = gson.fromJson(jsonObject.getJSONObject("honormsg").toString(), HonorBean.class);

                        if (!t.toString().contains("skillmsg=[]"))
                            allUserInfoBean.skillBean = gson.fromJson(jsonObject.getJSONObject("skillmsg").toString(), SkillBean.class);

                        if (!t.toString().contains("modulemsg=[]"))
                            allUserInfoBean.moduleBean = gson.fromJson(jsonObject.getJSONObject("modulemsg").toString(), ModuleBean.class);

                        Config.allUserInfoBean = allUserInfoBean;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFail(Object e) {

                }

            });
        }
    }

    /**
     * These fields are written by autoUpdate, the last two from the OkHttp callback thread.
     */
    String localVersion = "";
    String lastVersion = "";
    String downloadUrl = "";

    private void autoUpdate() {
        //本地的版本
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            // Uses this package's versionName; localVersion stays "" if the lookup fails.
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(HttpManager.VERSION_URL)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = null;
                if (response.body() != null) {
                    res = response.body().string();
                }

                JSONObject json = null;
                try {
                    // The response must wrap down_android and version_android inside a data
                    // object.
                    json = new JSONObject(res);
                    json = json.getJSONObject("data");
                    downloadUrl = json.getString("down_android");
                    lastVersion = json.getString("version_android");

                    // Versions are compared by stripping the dots and parsing the digits as
                    // integers. For example, local "1.2.3" becomes 123 and server "1.3.0" becomes
                    // 130, and since 123 < 130 the dialog is shown on the UI thread.
                    String currentVersion = localVersion.replaceAll("\\.", "");
                    String newVersion = lastVersion.replaceAll("\\.", "");
                    if (Integer.parseInt(currentVersion) < Integer.parseInt(newVersion)) {
                        //弹出  更新提示,开始下载
                        runOnUiThread(() -> showVersionDialog(downloadUrl));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void showVersionDialog(String downLoadUrl) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The download needs permission to write external storage. Without it, this call only
        // requests the permission (request code 1) and shows no dialog.
        if (ContextCompat.checkSelfPermission(MainActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setTitle("简历").setContent("发现新版本\n").setDownloadUrl(downLoadUrl)
                    )
                    .setSilentDownload(false)
                    .setShowNotification(true)
                    .setForceRedownload(true)
                    .executeMission(MainActivity.this);
        } else {
            requestPermissions(permissions, 1);
        }

    }

    @OnClick({R.id.rb_home, R.id.rb_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                // The home tab only switches to page 0 and, unlike changeToMine, does no refresh.
                if (vpContent.getCurrentItem() != 0)
                    vpContent.setCurrentItem(0);
                break;
            case R.id.rb_mine:
                changeToMine();
                break;
            default:
                break;
        }
    }

    public void changeToMine() {
        // Acts only when page 1 is not already current, so repeated taps do not refresh again.
        // Checking rb_mine keeps the tab bar in step when this is called from outside it.
        if (vpContent.getCurrentItem() != 1) {
            vpContent.setCurrentItem(1);
            rgTab.check(R.id.rb_mine);
            mineActivity.refreshUser();
        }
    }

    /**
     * Serves the prebuilt fragments from mPageList by position, so the page count is the list
     * size, which is 2 here.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mPageList.get(position);
        }

        @Override
        public int getCount() {
            return mPageList.size();
        }
    }
}
