/*
 * Drives the resume editing hub: a header with avatar, name and base info, a vertical stack of
 * section widgets built from the user's module list, and a four-column grid offering modules that
 * have no content yet. All data is read from the shared Config.allUserInfoBean. When that bean is
 * null it is fetched through the presenter, whose showAllUserInfo callback stores and renders it.
 * Other screens report edits with a local "resume_changed" broadcast; the receiver records
 * change_type, and onResume refreshes only the affected part and then resets it to 0. The avatar
 * flow goes from the sheet dialog to a picked image, a UCrop crop and an upload, and
 * upAvatarSuccess then reloads the header.
 */
package com.raltatro.misky.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.MyDialog;
import com.common.glide.GlideUtils;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.permissions.XXPermissions;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ModuleIndexAdapter;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.MineContract;
import com.raltatro.misky.ui.model.UserModuleModel;
import com.raltatro.misky.ui.presenter.MinePresenter;
import com.raltatro.misky.ui.view.widget.CustomWidget;
import com.raltatro.misky.ui.view.widget.EducationWidget;
import com.raltatro.misky.ui.view.widget.HobbyWidget;
import com.raltatro.misky.ui.view.widget.HonorWidget;
import com.raltatro.misky.ui.view.widget.JobIntentionWidget;
import com.raltatro.misky.ui.view.widget.PractiseHistoryWidget;
import com.raltatro.misky.ui.view.widget.ProjectWidget;
import com.raltatro.misky.ui.view.widget.SchoolHistoryWidget;
import com.raltatro.misky.ui.view.widget.SelfCommentWidget;
import com.raltatro.misky.ui.view.widget.SkillWidget;
import com.raltatro.misky.ui.view.widget.WorkHistoryWidget;
import com.raltatro.misky.util.PermissionInterceptor;
import com.raltatro.misky.util.SelectPicUtil;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import top.limuyang2.customldialog.BottomTextListDialog;

/**
 * MinePresenter reports results back through the MineView callbacks below, such as
 * showAllUserInfo, showUserMsg and upAvatarSuccess, and these drive every network-based re-render.
 */
public class ResumeIndexActivity extends BaseActivity<MinePresenter> implements MineContract.MineView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.txt_base_info)
    TextView txtBaseInfo;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_modules)
    RecyclerView rvModules;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;

    /**
     * These widget fields are reassigned on each renderWidgets pass, so they point at the widgets
     * currently in llContainer. onResume uses them to refresh just one section. A field is set
     * only once its key has appeared in the user's module list.
     */
    SchoolHistoryWidget schoolHistoryWidget;
    PractiseHistoryWidget practiseHistoryWidget;
    WorkHistoryWidget workHistoryWidget;
    HobbyWidget hobbyWidget;
    SkillWidget skillWidget;
    JobIntentionWidget jobIntentionWidget;
    ProjectWidget projectWidget;
    EducationWidget educationWidget;
    HonorWidget honorWidget;
    CustomWidget customWidget;
    CustomWidget customWidget2;
    CustomWidget customWidget3;
    SelfCommentWidget selfCommentWidget;
    ModuleIndexAdapter moduleIndexAdapter;
    /**
     * This is the backing list for the module grid. renderModule refills this same instance in
     * place and then calls notifyDataSetChanged, and item clicks index into it by adapter
     * position.
     */
    List<ModuleBean.Module> modules = new ArrayList<>();
    UserModuleModel userModuleModel;

    BottomTextListDialog selectAvatarDialog;
    MaterialEditText etModuleName;
    protected Dialog renameDialog;

    /**
     * Holds the pending refresh kind written by ResumeChangeReceiver. Zero means nothing is
     * pending; 1 to 13 pick a target in onResume; 14 is handled at once in the receiver.
     */
    int changeType;

    /**
     * Registered in initEventAndData and unregistered in onDestroy.
     */
    ResumeChangeReceiver myBroadcastReceiver;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("简历信息");

        // 注册 LocalBroadcastManager 广播接受者
        IntentFilter intentFilter = new IntentFilter();
        // The action string must match the one the other screens broadcast, or no change
        // notifications arrive.
        intentFilter.addAction("resume_changed");

        myBroadcastReceiver = new ResumeChangeReceiver();

        // LocalBroadcastManager delivers only in-process broadcasts. The receiver stays registered
        // while this activity is paused behind an editor, so a change sent there is ready when
        // onResume runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(myBroadcastReceiver, intentFilter);

        // 底部选择
        selectAvatarDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (v, position) -> {
            selectAvatarDialog.dismiss();
            if (position == 1) {
                // Deletes the avatar on the server. The header is redrawn only through the
                // presenter's callbacks.
                mPresenter.delAvatar(token);
            }else if (position == 0) {
                // The request callback gets all == true only when every listed permission was
                // granted; otherwise nothing happens and no picker opens.
                XXPermissions.with(this)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        .interceptor(new PermissionInterceptor("媒体使用权限说明", "读取相册的照片来制作证件照"))
                        .request((permissions, all) -> {
                            if (all) {
                                Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                // Request code 1 is matched in onActivityResult, which resolves
                                // the picked image to a file path before cropping.
                                startActivityForResult(getAlbum, 1);
                            }
                        });
            }else if (position == 2) {
                // The result for request code 2 is handled in onActivityResult by cropping
                // SelectPicUtil.tempUri.
                SelectPicUtil.selectPic(this, 1, 2);
            }
        }, new ArrayList<>(Arrays.asList("从相册中选择", "删除")));

        userModuleModel = new UserModuleModel(this);
        // Adapters must exist before getUserData, because with a cached bean renderView runs
        // synchronously and renderModule calls moduleIndexAdapter.notifyDataSetChanged.
        initAdapters();
        getUserData();
        // The inflated name-entry view is wired in initBottomEvents, where its save button starts
        // a new custom module.
        initBottomDialog(R.layout.dialog_module_name);
    }

    @OnClick({R.id.iv_avatar, R.id.btn_ok, R.id.ll_module, R.id.ll_personal_info, R.id.txt_back, R.id.ll_date, R.id.ll_manage_module})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                selectAvatarDialog.show();
                break;
            case R.id.btn_ok:
                // This only warns; after the user acknowledges, the preview still opens. It
                // assumes the resume data and its userInfoBean are already loaded.
                if (StringUtils.isEmpty(Config.allUserInfoBean.userInfoBean.truename)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("您的姓名等基本信息未填写，生成的简历可能不完整");
                    builder.setPositiveButton("知道了", (dialog, which) -> {
                        dialog.dismiss();
                        StartActivityUtil.startActivity(this, ResumePreviewActivity.class);
                    });
                    builder.create().show();
                } else {
                    StartActivityUtil.startActivity(this, ResumePreviewActivity.class);
                }
                break;
            case R.id.ll_module:
            case R.id.ll_manage_module:
                StartActivityUtil.startActivity(this, ModuleManageActivity.class);
                break;
            case R.id.ll_personal_info:
                StartActivityUtil.startActivity(this, PersonalInfoActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;
            case R.id.ll_date:
                // This toggles the shared order flag. Any value other than "asc", including an
                // unset one, becomes "asc". The label shows the new order.
                if ("asc".equals(Config.SELECT_RESUME_ORDER)) {
                    Config.SELECT_RESUME_ORDER = "desc";
                    txtDate.setText("时间倒序");
                } else {
                    Config.SELECT_RESUME_ORDER = "asc";
                    txtDate.setText("时间正序");
                }

                // Re-fetches the whole resume with the new order; the result replaces the cache in
                // showAllUserInfo. No loading dialog is shown here, which is why that callback
                // only dismisses it when it is showing.
                mPresenter.getResumeInfo(token);
                break;
            default:
                break;
        }
    }

    private void getUserData() {
        // A null shared bean means nothing has been loaded yet, so the data comes from the network
        // and renders in showAllUserInfo. Otherwise the cached data renders immediately with no
        // request.
        if (Config.allUserInfoBean == null) {
            loadingDialog.show();
            mPresenter.getResumeInfo(token);
        } else {
            renderView();
            svContainer.scrollTo(0, 0);
        }
    }

    private void initAdapters() {
        // Four modules per row in the "add module" grid.
        rvModules.setLayoutManager(new GridLayoutManager(this, 4));
        moduleIndexAdapter = new ModuleIndexAdapter(R.layout.item_module_index, modules);
        rvModules.setAdapter(moduleIndexAdapter);
        moduleIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes modules, which is the same list renderModule fills for the
            // adapter.
            ModuleBean.Module item = modules.get(position);
            switch (item.key) {
                case "school_history":
                    StartActivityUtil.startActivity(this, SchoolHistoryListActivity.class);
                    break;
                case "work_history":
                    StartActivityUtil.startActivity(this, WorkHistoryListActivity.class);
                    break;
                case "practise_history":
                    StartActivityUtil.startActivity(this, PractiseHistoryListActivity.class);
                    break;
                case "hobby":
                    StartActivityUtil.startActivity(this, HobbyActivity.class);
                    break;
                case "skill":
                    StartActivityUtil.startActivity(this, SkillActivity.class);
                    break;
                case "project":
                    StartActivityUtil.startActivity(this, ProjectListActivity.class);
                    break;
                case "education":
                    StartActivityUtil.startActivity(this, EducationListActivity.class);
                    break;
                case "self_comment":
                    StartActivityUtil.startActivity(this, SelfCommentActivity.class);
                    break;
                case "honor":
                    StartActivityUtil.startActivity(this, HonorActivity.class);
                    break;
                case "custom":
                case "custom2":
                case "custom3":
                    // This strips the prefix to get the custom slot, for example "custom2" becomes
                    // "2" and "custom" becomes "". The bottom dialog then asks for a name, and its
                    // save handler opens CustomActivity in "add" mode.
                    Config.CustomType = item.key.replace("custom", "");
                    showBottomDialog();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Rendering runs synchronously on the main thread in this order: header, section stack, then
     * the grid of unfilled modules. All three read Config.allUserInfoBean, so it must be non-null
     * here.
     */
    private void renderView() {
        loadingDialog.show();
        renderUserInfo();
        renderWidgets();
        renderModule();
        loadingDialog.dismiss();
    }

    private void renderUserInfo() {
        // When userInfoBean is null the header views keep whatever they showed before.
        if (Config.allUserInfoBean.userInfoBean != null) {
            UserInfoBean userInfoBean = Config.allUserInfoBean.userInfoBean;
            txtUsername.setText(TextUtils.isEmpty(userInfoBean.truename) ? "您的姓名" : userInfoBean.truename);
            List<String> baseInfos = new ArrayList<>();
            if (!TextUtils.isEmpty(userInfoBean.sex)) {
                // Sex code "1" maps to 男 and "2" to 女. Parts are joined with " | ", so sex "1",
                // age "25" and no phone gives "男 | 25".
                baseInfos.add("1".equals(userInfoBean.sex) ? "男" : "2".equals(userInfoBean.sex) ? "女" : "");
            }
            if (!TextUtils.isEmpty(userInfoBean.age)) {
                baseInfos.add(userInfoBean.age);
            }
            if (!TextUtils.isEmpty(userInfoBean.phone)) {
                baseInfos.add(userInfoBean.phone);
            }
            if (!baseInfos.isEmpty()) {
                txtBaseInfo.setText(StringUtils.join(baseInfos, " | "));
            } else {
                txtBaseInfo.setText("请填写您的基本信息");
            }

            // The stored resume_avatar is a path relative to the server, so the base URL is
            // prefixed to build the image address.
            GlideUtils.showImageView(mContext, ContextCompat.getDrawable(this, R.mipmap.ic_select_picture),
                    HttpManager.BASE_URL + Config.allUserInfoBean.userInfoBean.resume_avatar, ivAvatar);
        }
    }

    private void updateUserInfo() {
        // Fetches only the basic user record, which is lighter than the full resume; showUserMsg
        // receives the result.
        mPresenter.getUserMsg(token);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {
        // The dialog is dismissed only if showing, because the date-order re-fetch reaches this
        // callback without ever showing it.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Replaces the whole shared cache, so every screen reading Config.allUserInfoBean sees the
        // fresh data.
        Config.allUserInfoBean = bean;
        renderView();
        // Return to the top after the section stack is rebuilt.
        svContainer.scrollTo(0, 0);
    }

    @Override
    public void upAvatarSuccess() {
        // After the upload, the user record is reloaded so the header uses the avatar path now
        // stored on the server.
        updateUserInfo();
    }

    @Override
    public void showUserMsg(UserInfoBean bean) {
        // Only the header is redrawn; the section widgets and the grid stay as they are.
        Config.allUserInfoBean.userInfoBean = bean;
        renderUserInfo();
    }

    private void renderWidgets() {
        // Clearing first stops each re-render from appending a second copy of every section.
        llContainer.removeAllViews();
        // Sections are stacked in the order sortModules returns for the user's module list. Keys
        // without a case here are skipped.
        ModuleBean.sortModules(Config.allUserInfoBean.moduleBean.modules)
                .forEach(m -> {
                    switch (m.key) {
                        case "education":
                            educationWidget = new EducationWidget(this, m);
                            educationWidget.setData(Config.allUserInfoBean.educationHistoryBeans, false);
                            educationWidget.setOnClickListener(v -> {
                                StartActivityUtil.startActivity(ResumeIndexActivity.this, EducationListActivity.class);
                            });
                            llContainer.addView(educationWidget);
                            break;
                        case "school_history":
                            schoolHistoryWidget = new SchoolHistoryWidget(this, m);
                            schoolHistoryWidget.setData(Config.allUserInfoBean.schoolHistoryBeans, false);
                            schoolHistoryWidget.setOnClickListener(v -> {
                                StartActivityUtil.startActivity(ResumeIndexActivity.this, SchoolHistoryListActivity.class);
                            });
                            llContainer.addView(schoolHistoryWidget);
                            break;
                        case "work_history":
                            workHistoryWidget = new WorkHistoryWidget(this, m);
                            workHistoryWidget.setData(Config.allUserInfoBean.workHistoryBeans, false);
                            workHistoryWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, WorkHistoryListActivity.class));
                            llContainer.addView(workHistoryWidget);
                            break;
                        case "practise_history":
                            practiseHistoryWidget = new PractiseHistoryWidget(this, m);
                            practiseHistoryWidget.setData(Config.allUserInfoBean.practiseHistoryBeans, false);
                            practiseHistoryWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, PractiseHistoryListActivity.class));
                            llContainer.addView(practiseHistoryWidget);
                            break;
                        case "hobby":
                            hobbyWidget = new HobbyWidget(this, m);
                            hobbyWidget.setData(Config.allUserInfoBean.hobbyBean, false);
                            hobbyWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, HobbyActivity.class));
                            llContainer.addView(hobbyWidget);
                            break;
                        case "skill":
                            skillWidget = new SkillWidget(this, m);
                            skillWidget.setData(Config.allUserInfoBean.skillBean, false);
                            skillWidget.setOnClickListener(v -> {
                                StartActivityUtil.startActivity(this, SkillActivity.class);
                            });
                            llContainer.addView(skillWidget);
                            break;
                        case "honor":
                            honorWidget = new HonorWidget(this, m);
                            honorWidget.setData(Config.allUserInfoBean.honorBean, false);
                            honorWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, HonorActivity.class));
                            llContainer.addView(honorWidget);
                            break;
                        case "job_intention":
                            jobIntentionWidget = new JobIntentionWidget(this, m);
                            jobIntentionWidget.setData(Config.allUserInfoBean.jobIntentionBean, false);
                            jobIntentionWidget.setOnClickListener(v -> {
                                StartActivityUtil.startActivity(this, JobIntentionActivity.class);
                            });
                            llContainer.addView(jobIntentionWidget);
                            break;
                        case "custom":
                            customWidget = new CustomWidget(this, "", m);
                            customWidget.setData(Config.allUserInfoBean.customBean, false);
                            // The shared Config fields are set before the launch so they are in
                            // place when CustomActivity starts. They mark slot "" and edit mode.
                            customWidget.setOnClickListener(v -> {
                                Config.CustomType = "";
                                Config.CustomEditType = "edit";
                                StartActivityUtil.startActivity(this, CustomActivity.class);
                            });
                            llContainer.addView(customWidget);
                            break;
                        case "custom2":
                            customWidget2 = new CustomWidget(this, "2", m);
                            customWidget2.setData(Config.allUserInfoBean.customBean2, false);
                            customWidget2.setOnClickListener(v -> {
                                Config.CustomType = "2";
                                Config.CustomEditType = "edit";
                                StartActivityUtil.startActivity(this, CustomActivity.class);
                            });
                            llContainer.addView(customWidget2);
                            break;
                        case "custom3":
                            customWidget3 = new CustomWidget(this, "3", m);
                            customWidget3.setData(Config.allUserInfoBean.customBean3, false);
                            customWidget3.setOnClickListener(v -> {
                                Config.CustomType = "3";
                                Config.CustomEditType = "edit";
                                StartActivityUtil.startActivity(this, CustomActivity.class);
                            });
                            llContainer.addView(customWidget3);
                            break;
                        case "project":
                            projectWidget = new ProjectWidget(this, m);
                            projectWidget.setData(Config.allUserInfoBean.projectBeans, false);
                            projectWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, ProjectListActivity.class));
                            llContainer.addView(projectWidget);
                            break;
                        case "self_comment":
                            selfCommentWidget = new SelfCommentWidget(this, m);
                            selfCommentWidget.setData(Config.allUserInfoBean.commentBean, false);
                            selfCommentWidget.setOnClickListener(v -> StartActivityUtil.startActivity(this, SelfCommentActivity.class));
                            llContainer.addView(selfCommentWidget);
                            break;
                        default:
                            break;
                    }
                });
    }

    private void renderModule() {
        // This rebuilds the grid from the default module list, keeping a module only when its
        // section has no content. job_intention has no case here, so it is never offered in the
        // grid.
        modules.clear();
        ModuleBean.getDefaultModules().forEach(m -> {
            switch (m.key) {
                case "hobby":
                    if (Config.allUserInfoBean.hobbyBean == null || StringUtils.isEmpty(Config.allUserInfoBean.hobbyBean.hobby_str)) {
                        modules.add(m);
                    }
                    break;
                case "skill":
                    // Any one gap is enough. For example, a skillBean with skill_str "Java" but an
                    // empty list is still offered.
                    if (Config.allUserInfoBean.skillBean == null || StringUtils.isEmpty(Config.allUserInfoBean.skillBean.skill_str) ||
                            Config.allUserInfoBean.skillBean.list.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "project":
                    if (Config.allUserInfoBean.projectBeans == null || Config.allUserInfoBean.projectBeans.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "education":
                    if (Config.allUserInfoBean.educationHistoryBeans == null || Config.allUserInfoBean.educationHistoryBeans.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "work_history":
                    if (Config.allUserInfoBean.workHistoryBeans == null || Config.allUserInfoBean.workHistoryBeans.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "self_comment":
                    if (Config.allUserInfoBean.commentBean == null || StringUtils.isEmpty(Config.allUserInfoBean.commentBean.content)) {
                        modules.add(m);
                    }
                    break;
                case "school_history":
                    if (Config.allUserInfoBean.schoolHistoryBeans == null || Config.allUserInfoBean.schoolHistoryBeans.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "practise_history":
                    if (Config.allUserInfoBean.practiseHistoryBeans == null || Config.allUserInfoBean.practiseHistoryBeans.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "honor":
                    // Same rule as skill: the module is offered if the bean is null, its text is
                    // empty, or its list is empty.
                    if (Config.allUserInfoBean.honorBean == null || StringUtils.isEmpty(Config.allUserInfoBean.honorBean.honor_str) ||
                            Config.allUserInfoBean.honorBean.list.isEmpty()) {
                        modules.add(m);
                    }
                    break;
                case "custom":
                    if (Config.allUserInfoBean.customBean == null || StringUtils.isEmpty(Config.allUserInfoBean.customBean.content)) {
                        modules.add(m);
                    }
                    break;
                case "custom2":
                    if (Config.allUserInfoBean.customBean2 == null || StringUtils.isEmpty(Config.allUserInfoBean.customBean2.content)) {
                        modules.add(m);
                    }
                    break;
                case "custom3":
                    if (Config.allUserInfoBean.customBean3 == null || StringUtils.isEmpty(Config.allUserInfoBean.customBean3.content)) {
                        modules.add(m);
                    }
                    break;
            }
        });

        // Sorts by index, with the key breaking ties lexicographically. Two modules sharing index
        // 3 would show "custom2" before "custom3".
        modules.sort(Comparator.comparing(ModuleBean.Module::getIndex)
                .thenComparing(ModuleBean.Module::getKey));

        moduleIndexAdapter.notifyDataSetChanged();
    }

    private void updateModule() {
        // Reloads only the module configuration. The "modulemsg" object is parsed into a new
        // ModuleBean that replaces the cached one, and then everything is re-rendered. On failure
        // the message is toasted and the cache is unchanged.
        userModuleModel.getUserModule(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                Config.allUserInfoBean.moduleBean = new Gson().fromJson(jsonObject.getAsJsonObject("modulemsg").toString(), ModuleBean.class);
                renderView();
            }

            @Override
            public void onFail(Object o) {
                errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    private void saveModule() {
        // Uploads the cached module configuration. On success it reloads it through updateModule,
        // so the screen shows what the server stored.
        userModuleModel.saveUserModule(token, Config.allUserInfoBean.moduleBean, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                updateModule();
            }

            @Override
            public void onFail(Object o) {
                errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Empty on purpose, because loading feedback here uses loadingDialog directly.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each change kind refreshes just the matching part. Kind 1 reloads the header, 2–9, 11
        // and 12 ask one section widget to update itself, 10 handles custom sections, and 13
        // reloads the module configuration.
        if (changeType != 0) {
            switch (changeType) {
                case 1:
                    updateUserInfo();
                    break;
                case 2:
                    jobIntentionWidget.updateData();
                    break;
                case 3:
                    educationWidget.updateData();
                    break;
                case 4:
                    schoolHistoryWidget.updateData();
                    break;
                case 5:
                    practiseHistoryWidget.updateData();
                    break;
                case 6:
                    workHistoryWidget.updateData();
                    break;
                case 7:
                    skillWidget.updateData();
                    break;
                case 8:
                    honorWidget.updateData();
                    break;
                case 9:
                    hobbyWidget.updateData();
                    break;
                case 10:
                    // A custom section may have been added or renamed, so the module configuration
                    // is reloaded and renderView rebuilds the stack first. Only then is the widget
                    // for the slot in Config.CustomType ("", "2" or "3") told to update.
                    userModuleModel.getUserModule(token, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                            Config.allUserInfoBean.moduleBean = new Gson().fromJson(jsonObject.getAsJsonObject("modulemsg").toString(), ModuleBean.class);
                            renderView();
                            if (Config.CustomType.isEmpty()) {
                                customWidget.updateData();
                            }
                            if (Config.CustomType.equals("2")) {
                                customWidget2.updateData();
                            }
                            if (Config.CustomType.equals("3")) {
                                customWidget3.updateData();
                            }
                        }

                        @Override
                        public void onFail(Object o) {
                            errorMsg(o.toString());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    break;
                case 11:
                    selfCommentWidget.updateData();
                    break;
                case 12:
                    projectWidget.updateData();
                    break;
                case 13:
                    updateModule();
                    break;
                default:
                    break;
            }
            // Reset so the next resume without a new broadcast does nothing. Kind 14 also lands
            // here and is simply cleared by the default case.
            changeType = 0;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resume_index;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop returns early, which leaves the avatar unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The cropped file is shown at once from its local path and then uploaded; upAvatarSuccess
        // then reloads the header from the server.
        if (requestCode == UCrop.REQUEST_CROP) {
            //获取裁剪后的的地址
            Uri resultUri = UCrop.getOutput(Objects.requireNonNull(data));
            String imgPath = getRealPathFromURI(mContext, resultUri);
            GlideUtils.showImageView(mContext, null, imgPath, ivAvatar);
            mPresenter.upAvatar(new File(imgPath), token);
        } else if (requestCode == 1) {
            // The picked content URI is resolved to a file path through the MediaStore DATA column
            // of its first row. A file URI is then built for the cropper.
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String filename = cursor.getString(column_index);
            cursor.close();
            GlideUtils.showImageView(mContext, null, filename, ivAvatar);
            showCrop(Uri.fromFile(new File(filename)));
        } else if (requestCode == 2) {
            // Request code 2 crops the URI that SelectPicUtil kept in tempUri.
            showCrop(SelectPicUtil.tempUri);
        }
    }

    /**
     * Crops to a 3:4 ratio capped at 600 by 600 pixels and writes to one fixed file in the app's
     * pictures directory, overwriting it each time. The result comes back with request code
     * UCrop.REQUEST_CROP.
     */
    private void showCrop(final Uri selectUri) {
        //裁剪后保存到文件中
        UCrop uCrop = UCrop.of(selectUri,
                Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "icon_18_2.jpg")))
                .withAspectRatio(3, 4)
                .withMaxResultSize(600, 600);
        UCrop.Options options = new UCrop.Options();
        // Allows scale, rotate or all gestures on the crop tabs, and the next lines tint the bars
        // with the app's primary color.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(mContext, R.color.colorPrimary));
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @Override
    protected void initBottomEvents(View view) {
        etModuleName = view.findViewById(R.id.et_name);
        view.findViewById(R.id.txt_save).setOnClickListener(v -> {
            // The entered name goes to Config.ModuleName for CustomActivity. Config.CustomType was
            // already set by the grid click that opened this dialog. requireNonNull only guards
            // against a null Editable, so an empty name still passes.
            Config.ModuleName = Objects.requireNonNull(etModuleName.getText()).toString();
            Config.CustomEditType = "add";
            // The field is cleared so the next custom module starts blank.
            etModuleName.setText("");
            bottomDialog.dismiss();
            hideSoftKeyboard(this);
            StartActivityUtil.startActivity(this, CustomActivity.class);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData, so the receiver is not left registered
        // after the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * An inner class, so a received broadcast writes straight into this activity's changeType
     * field.
     */
    class ResumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 1, which means a header reload on the next onResume.
            changeType = intent.getIntExtra("change_type", 1);
            // Kind 14 redraws the grid immediately from the cache with no network call.
            if (changeType == 14) {
                renderModule();
            }
        }
    }
}
