/*
 * A settings screen with two ways to leave the account, each behind a confirmation dialog, plus
 * links to the privacy and service articles. Account cancellation posts the stored token to the
 * server through logout(). It clears the local credentials and opens LoginActivity only when that
 * request succeeds. Plain sign-out clears the same credentials locally at once and opens
 * LoginActivity. The article links pass the configured article id to NewsDetailActivity under the
 * key "id".
 */
package com.raltatro.misky.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.ZDYDialog;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SettingsActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_settings;
    }

    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Both confirmation dialogs use this field, and the button lambdas read it when clicked, so it
     * always refers to the dialog created last.
     */
    ZDYDialog exitDialog;

    /**
     * Set only by the article links; the sign-out path passes whatever it holds, which is null if
     * no article was opened earlier on this screen.
     */
    Bundle bundle;

    @Override
    protected void createPresenter() {

    }


    @Override
    protected void initEventAndData() {
        txtTitle.setText("设置");
    }


    @OnClick({R.id.txt_back,R.id.ll_logout,R.id.txt_exit,R.id.txt_service,R.id.txt_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.ll_logout:
                exitDialog = new ZDYDialog(this, "操作提示",
                        "确定要注销该账户?", "取消", v -> exitDialog.dismiss(),
                        "确定", v -> {
                            exitDialog.dismiss();
                            logout();
                        });
                exitDialog.show();
                break;
            case R.id.txt_exit:
                exitDialog = new ZDYDialog(this, "操作提示",
                        "确定要退出登录?", "取消", v -> exitDialog.dismiss(),
                        "确定", v -> {
                            exitDialog.dismiss();
                            // Local sign-out clears the same token, openId and cached profile as
                            // logout() but makes no server call.
                            SPUtils.put(mContext, "token", "");
                            SPUtils.put(mContext, "openId", "");
                            Config.allUserInfoBean = null;
                            StartActivityUtil.startActivity(this, LoginActivity.class, bundle);
                            finish();
                        });
                exitDialog.show();
                break;
            case R.id.txt_private:
                bundle = new Bundle();
                bundle.putString("id", Config.PRIVATE_ARTICLE_ID);
                StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
                break;
            case R.id.txt_service:
                bundle = new Bundle();
                bundle.putString("id", Config.SERVICE_ARTICLE_ID);
                StartActivityUtil.startActivity(this, NewsDetailActivity.class, bundle);
                break;
        }
    }

    private void logout() {
        Map<String, Object> maps = new HashMap<>();
        // Reads the token saved at login, falling back to an empty string when none is stored, and
        // sends it as the request's only parameter.
        maps.put("token", Objects.requireNonNull(SPUtils.get(this, "token", "")).toString());
        // The listener is wrapped in a ProgressSubscriber bound to this context. onNext performs
        // the same local clean-up as plain sign-out and then leaves for the login screen. A
        // failure only shows the error text, so the stored token and profile stay in place.
        SubjectPost subjectPost = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                SPUtils.put(mContext, "token", "");
                SPUtils.put(mContext, "openId", "");
                Toast.makeText(SettingsActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                Config.allUserInfoBean = null;
                Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStart() {

            }
        }, mContext, true, false, "注销"), maps);
        HttpManager.getInstance().logout(subjectPost);
    }
}
