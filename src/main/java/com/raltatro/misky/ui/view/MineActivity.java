/*
 * Shows the user's profile page as a fragment. initView inflates the layout, caches four views,
 * requests the service contact text and wires three rows to open other screens. User data is
 * fetched only when refreshUser is called. The presenter answers through showUserMsg, which stores
 * the bean in ResumeApplication and fills the name, avatar and membership line. Name and avatar
 * come from stored preferences, while membership comes from the bean's endtime.
 */
package com.raltatro.misky.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.glide.GlideUtils;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.common.util.StringUtils;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.ResumeApplication;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.MineContract;
import com.raltatro.misky.ui.presenter.MinePresenter;
import com.raltatro.misky.util.ToastUtil;

import java.util.HashMap;
import java.util.Objects;

/**
 * Description: 我的
 */
public class MineActivity extends BaseFragment<MinePresenter> implements MineContract.MineView {

    /**
     * Assigned in initView and null before it, so showUserMsg and the contact callback need the
     * view to exist first.
     */
    ImageView ivAvatar;
    TextView txtUsername;
    TextView txtVipEnd;
    TextView txtWechat;

    /**
     * Sends an empty parameter map. On success it reads the string under "wex" inside the "msg"
     * object and shows it on a new line after a fixed label. On failure it toasts the error
     * object's text.
     */
    private void getServiceInfo() {
        HashMap<String, Object> map = new HashMap<>();
        HttpOnNextListener onNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                JsonObject msg = jsonObject.getAsJsonObject("msg");
                txtWechat.setText("客服微信\n" + msg.get("wex").getAsString());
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
        };
        SubjectPost post = new SubjectPost(new ProgressSubscriber(onNextListener, mContext, false, false, ""), map);
        HttpManager.getInstance().getKfMsg(post);
    }

    public void refreshUser() {
        // The token is read from preferences with an empty default; requireNonNull throws if
        // SPUtils returns null.
        String token = Objects.requireNonNull(SPUtils.get(mContext, "token", "")).toString();
        mPresenter.getUserMsg(token);
    }

    @Override
    public void showUserMsg(UserInfoBean userInfoBean) {
        // Stored globally before the checks below read it back; a null bean leads to the
        // non-member text.
        ResumeApplication.setUserInfoBean(userInfoBean);
        String username = SPUtils.getString(mContext, "nickname", "");
        String avatar = SPUtils.getString(mContext, "av", "");
        txtUsername.setText(username);
        // The stored avatar is loaded as a circle, with the app icon as placeholder.
        GlideUtils.showImageViewToCircle(mContext, getResources().getDrawable(R.mipmap.app_icon), avatar, ivAvatar);
        if (ResumeApplication.getUserInfoBean() != null) {
            // A null, empty or literal "null" endtime means no membership.
            if (ResumeApplication.getUserInfoBean().endtime == null || "null".equals(ResumeApplication.getUserInfoBean().endtime)
                    || StringUtils.isEmpty(ResumeApplication.getUserInfoBean().endtime)) {
                txtVipEnd.setText("您还不是会员\n立即升级");
            } else if (Integer.parseInt(ResumeApplication.getUserInfoBean().endtime.split(" ")[0].split("-")[0]) > 2030) {
                txtVipEnd.setText("永久会员");
            } else {
                txtVipEnd.setText("您是会员\n" + ResumeApplication.getUserInfoBean().endtime.split(" ")[0] + "到期");
            }
        } else {
            txtVipEnd.setText("您还不是会员\n立即升级");
        }
    }

    @Override
    public void upAvatarSuccess() {

    }

    @Override
    public void showAllUserInfo(AllUserInfoBean allUserInfoBean) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the view takes no layout params from the container.
        View view = View.inflate(mContext, R.layout.activity_mine, null);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        txtUsername = view.findViewById(R.id.txt_username);
        txtVipEnd = view.findViewById(R.id.txt_vip_end);
        txtWechat = view.findViewById(R.id.txt_wechat);

        // Runs on every view creation, independent of refreshUser.
        getServiceInfo();
        LinearLayout llOpenVip = view.findViewById(R.id.ll_open_vip);
        llOpenVip.setOnClickListener(v -> StartActivityUtil.startActivity(mContext, OpenVipActivity.class));

        LinearLayout llSettings = view.findViewById(R.id.ll_settings);
        llSettings.setOnClickListener(v -> StartActivityUtil.startActivity(mContext, SettingsActivity.class));

        LinearLayout llQuestion = view.findViewById(R.id.ll_question);
        llQuestion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The help row opens the article whose id is Config.QUESTION_ARTICLE_ID, passed under
            // the key "id".
            bundle.putString("id", Config.QUESTION_ARTICLE_ID);
            StartActivityUtil.startActivity(mContext, NewsDetailActivity.class, bundle);
        });

        return view;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MinePresenter(this, mContext);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Presenter errors are not displayed by this screen.
     */
    @Override
    public void errorMsg(String msg) {

    }
}
