/*
 * Process-wide setup and shared state. onCreate configures the UI libraries, toasts, the date
 * picker and image loading, and statics expose the application, its context, the IWXAPI and a
 * cached UserInfoBean. The IWXAPI is created only by init, which runs at startup only after the
 * agreement has been accepted and otherwise from MainActivity's accept button. Activities register
 * in the static activities list so finishAllActivity and AppExit can close them.
 */
package com.raltatro.misky;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.bumptech.glide.Glide;
import com.common.dialog.DatePickerDialogUtil;
import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;
import com.raltatro.misky.bean.UserInfoBean;
import com.kongzue.dialog.v2.DialogSettings;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.XUI;
import com.yuyh.library.imgsel.ISNav;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ResumeApplication extends Application {

    private static IWXAPI iwxapi;
    private static Context context;
    private static UserInfoBean userInfoBean;
    /**
     * Activities add themselves here, as MainActivity does in onCreate; finishActivity removes
     * entries one at a time.
     */
    public static List<Activity> activities = new LinkedList<Activity>();//要关闭的activity;
    /**
     * Set in onCreate so MainActivity can call init once the agreement is accepted.
     */
    public static ResumeApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());
        context = this;
        application=this;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        DatePickerDialogUtil.getInstance()
                .initDatePicker(1970, 0, 1, 2055, 11, 30);
        DatePickerDialogUtil.getInstance().setCancelColor(getResources().getColor(R.color.gray));
        DatePickerDialogUtil.getInstance().setOkColor(getResources().getColor(R.color.colorPrimary));

        ToastUtil.getInstance().init(this,getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.bank_bg01));

        // Reset to "1" on every process start; MainActivity.onResume sets it back to "0" when it
        // checks the token.
        SPUtils.put(this, "isfirst", "1");
        XUI.initFontStyle("fonts/SourceHanSansSC-Regular.otf");
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
        Toaster.init(this,new WhiteToastStyle());
        DialogSettings.style = 0;
        // is_first_open defaults to "1" until the agreement is accepted, so init is deferred to
        // MainActivity's accept button.
        if("0".equals(SPUtils.get(this, "is_first_open", "1"))) {
            init();
        }
    }

    public void init(){
        iwxapi= WXAPIFactory.createWXAPI(this,null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 小米初始化回调
     */
    private static void onMiInit(int errCode, String msg) {
        // Records "1" under miok only for errCode -2001, and "0" for any other code.
        if(errCode==-2001){
            SPUtils.put(context,"miok","1");
        }else{
            SPUtils.put(context,"miok","0");
        }
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        ResumeApplication.userInfoBean = userInfoBean;
    }

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 退出应用
     */
    public static void AppExit(Context context) {
        // Closes the tracked activities first, then kills the process. System.exit runs only if
        // killProcess returns, and any exception is ignored.
        try {
            finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivity() {
        // finishActivity removes each one from the list, so the loop walks a copy.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
        // Also drops entries that finishActivity skipped because they were null or already
        // finishing.
        activities.clear();
    }

    /**
     * 结束指定的Activity
     *
     * @param activity
     */
    public static void finishActivity(Activity activity) {
        // Null or already-finishing activities are neither removed from the list nor finished
        // again.
        if (null != activity && !activity.isFinishing()) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
