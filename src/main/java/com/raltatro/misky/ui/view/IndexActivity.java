/*
 * Fragment that inflates the home screen and routes four tiles. The resume and mine tiles first
 * check for a non-empty openId in shared preferences and otherwise show a login prompt and open
 * LoginActivity. The template and photo tiles open their screens directly. The mine tile switches
 * tabs through the host activity.
 */
package com.raltatro.misky.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.raltatro.misky.MainActivity;
import com.raltatro.misky.R;
import com.raltatro.misky.ui.LoginActivity;
import com.raltatro.misky.util.ToastUtil;

public class IndexActivity extends BaseFragment {

    @Override
    public void initPresenter() {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout parameters from the XML are not applied
        // against a container.
        View rootView = View.inflate(mContext, R.layout.activity_index, null);
        rootView.findViewById(R.id.ll_resume).setOnClickListener(v -> {
            // A missing openId key falls back to the empty string, so it is treated the same as
            // being logged out.
            if ("".equals(SPUtils.getString(mContext, "openId", ""))) {
                ToastUtil.showSuccessMsg("请您先登录");
                StartActivityUtil.startActivity(mContext, LoginActivity.class);
            } else {
                StartActivityUtil.startActivity(mContext, ResumeIndexActivity.class);
            }
        });
        rootView.findViewById(R.id.ll_template).setOnClickListener(v -> StartActivityUtil.startActivity(mContext, TemplateListActivity.class));
        // Leads into the ID photo flow without any login check.
        rootView.findViewById(R.id.ll_photo).setOnClickListener(v -> StartActivityUtil.startActivity(mContext, IdPhotoIndexActivity.class));
        // The cast requires the host context to be MainActivity; any other host throws
        // ClassCastException.
        rootView.findViewById(R.id.ll_mine).setOnClickListener(v -> {
            if ("".equals(SPUtils.getString(mContext, "openId", ""))) {
                ToastUtil.showSuccessMsg("请您先登录");
                StartActivityUtil.startActivity(mContext, LoginActivity.class);
            } else {
                ((MainActivity) mContext).changeToMine();
            }
        });
        return rootView;
    }
}
