/*
 * Drives a VIP-center page. On inflate it binds views, caches the saved token, and requests a
 * contact value, which fills txtWx. It then creates two presenters and asks MyFragmentPresenter
 * for the user record. showUserMsg stores that record app-wide, then fills the name and avatar
 * from SPUtils and the phone and membership end from the stored record. The buttons navigate to
 * login, orders, questions or purchase. Account deletion goes through a confirm dialog, then posts
 * the token to the server and clears the local login on success. Showing the fragment again after
 * it was hidden requests the user record once more.
 */
package com.raltatro.misky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.dialog.MyDialog;
import com.common.glide.GlideUtils;
import com.common.mvpbase.BaseFragment;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.common.util.LogUtil;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.JsonObject;
import com.raltatro.misky.R;
import com.raltatro.misky.ResumeApplication;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.bean.VipKindBean;
import com.raltatro.misky.fragment.contract.MyFragmentContract;
import com.raltatro.misky.fragment.presenter.MyFragmentPresenter;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.ui.contract.BuyVipContract;
import com.raltatro.misky.ui.presenter.BuyVipPresenter;
import com.raltatro.misky.ui.view.BuyVipActivity;
import com.raltatro.misky.ui.view.MyOrderOneActivity;
import com.raltatro.misky.ui.view.QuestionActivity;
import com.raltatro.misky.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCenterFragment extends BaseFragment<BuyVipPresenter> implements BuyVipContract.BuyVipView, MyFragmentContract.MyFragmenView {

    /**
     * Holds the inflated layout returned from initView.
     */
    private View rootView;

    @Override
    public void showList(List<VipKindBean> list) {
    }

    @Override
    public void getFormPaySuccess(String form, String id) {

    }

    @Override
    public void upAvatarSuccess() {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must follow inflation, because every @BindView field below is looked up
        // in this tree.
        rootView = inflater.inflate(R.layout.activity_vip_center, null);
        ButterKnife.bind(this, rootView);
        // The token is read once here and reused by cancel(); a token saved after this point is
        // not seen there.
        token = SPUtils.get(getActivity(), "token", "").toString();
        getKf();
        return rootView;
    }

    @Override
    public void initPresenter() {
        // MyFragmentPresenter supplies the user data through showUserMsg, while BuyVipPresenter
        // fills the base class's mPresenter slot.
        presenter = new MyFragmentPresenter(this, mContext);
        mPresenter = new BuyVipPresenter(this, mContext);
        // The token is re-read from SPUtils on each call, unlike the cached token field.
        presenter.getUserMsg(SPUtils.get(mContext, "token", "").toString());
    }

    @Override
    public void showUserMsg(UserInfoBean model) {
        // The model is stored before the reads below, so they see this model; a null model leads
        // to the "non-member" text.
        ResumeApplication.setUserInfoBean(model);
        txtName.setText(SPUtils.get(mContext, "nickname", "").toString());
        GlideUtils.showImageViewToCircle(mContext, getResources().getDrawable(R.mipmap.app_icon), SPUtils.get(mContext, "av", "").toString(), imgHead);
        if (ResumeApplication.getUserInfoBean() != null) {
            txtPhone.setText(ResumeApplication.getUserInfoBean().phone);
            // Both a real null and the literal string "null" count as no membership. Otherwise
            // only the text before the first space is shown, so "A B" displays as "A".
            if (ResumeApplication.getUserInfoBean().endtime != null && !"null".equals(ResumeApplication.getUserInfoBean().endtime)) {
                txtVipEnd.setText("会员到期时间: " + ResumeApplication.getUserInfoBean().endtime.split(" ")[0]);
            } else {
                txtVipEnd.setText("当前非会员");
            }
        } else {
            txtVipEnd.setText("当前非会员");
        }
    }

    @OnClick({R.id.txt_back, R.id.txt_ques, R.id.btn_del, R.id.txt_vip_end2, R.id.btn_ok, R.id.btn_open_vip})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Only openId is cleared here; the saved token is left in place.
            case R.id.btn_ok:
                SPUtils.put(mContext, "openId", "");
                StartActivityUtil.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.txt_vip_end2:
                StartActivityUtil.startActivity(mContext, MyOrderOneActivity.class);
                break;
            case R.id.txt_ques:
                StartActivityUtil.startActivity(mContext, QuestionActivity.class);
                break;
            case R.id.btn_open_vip:
                StartActivityUtil.startActivity(mContext, BuyVipActivity.class);
                break;
            case R.id.btn_del:
                // The negative button's listener is empty, so only the positive button leads to
                // cancel().
                MyDialog.showMaterialDialog(getActivity().getSupportFragmentManager(), "操作提示", "您确定要注销该账户吗?", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                }).show();
                break;
        }
    }

    private void cancel() {
        try {
            String url = "https://service.example//app.php/UserAccount/cancel";
            RequestParams params = new RequestParams();
            AsyncHttpClient client = new AsyncHttpClient();
            // The token travels both as a request header and as a form field.
            client.addHeader("token", token);
            params.put("token", token);
            client.post(url, params, new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    // The raw response body becomes the error text, including when the server sent
                    // no body.
                    com.common.util.ToastUtil.getInstance().showErrorMsg(responseString);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    LogUtil.e("backdata", responseString);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseString);
                        // A code of 0 means success. A missing or non-integer "code" lands in the
                        // catch below and is shown as an error.
                        if (jsonObject.getInt("code") == 0) {
                            // The local token and openId are cleared only after the server reports
                            // code 0, so a failed request leaves the user logged in.
                            SPUtils.put(mContext, "token", "");
                            SPUtils.put(mContext, "openId", "");
                            Toast.makeText(getActivity(), "注销成功", Toast.LENGTH_SHORT).show();
                            StartActivityUtil.startActivity(mContext, LoginActivity.class);
                        } else {
                            // The server's "msg" string is shown; getString throws into the catch
                            // below if it is absent.
                            showErrorMsg("" + jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorMsg(e.toString());
                    }
                }
            });
        } catch (Exception e) {
            // This catch covers only building and dispatching the request; callback failures
            // happen later and are not seen here.
            LogUtil.e("backdata", e.toString());
        }
    }

    @BindView(R.id.txt_vip_end)
    TextView txtVipEnd;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.btn_open_vip)
    Button btnOpenVip;
    @BindView(R.id.txt_wx)
    TextView txtWx;
    @BindView(R.id.ll_roor)
    LinearLayout linearLayout;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private void getKf() {
        // No parameters are sent; the map is empty.
        HashMap<String, Object> map = new HashMap<>();
        ProgressSubscriber subscriber = new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                // The response is expected to hold an object "msg" with a member "wex". If either
                // is absent, the chained calls get null and throw inside onNext.
                txtWx.setText(jsonObject.getAsJsonObject("msg").get("wex").getAsString());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onFail(Object o) {
                // Any failure object is shown through its toString.
                ToastUtil.showErrorMsg(o.toString());
            }
        }, mContext, false, false, "...");
        SubjectPost post = new SubjectPost(subscriber, map);
        HttpManager.getInstance().getKfMsg(post);
    }

    /**
     * Set in initPresenter; onHiddenChanged uses it, so it must have been created before the
     * fragment is shown again.
     */
    MyFragmentPresenter presenter;
    protected String token = "";


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void eorrorMsg(String msg) {
    }

    @Override
    public void showErrorMsg(String msg) {
        // Uses the app's ToastUtil, which is a different class from the com.common one used in
        // cancel's onFailure.
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showAllUserInfo(AllUserInfoBean model) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a reload, which refills the screen through
        // showUserMsg with the current saved token.
        if (!hidden) {
            presenter.getUserMsg(SPUtils.get(mContext, "token", "").toString());
        }
    }

}
