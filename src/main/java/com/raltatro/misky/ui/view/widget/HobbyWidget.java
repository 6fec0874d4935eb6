package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.HobbyModel;
import com.raltatro.misky.ui.view.HobbyActivity;
import com.raltatro.misky.util.ToastUtil;

public class HobbyWidget extends BaseTextWidget<HobbyBean> {

    HobbyModel model;

    public HobbyWidget(Context context) {
        super(context);
        model = new HobbyModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, HobbyActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, HobbyActivity.class));
    }

    public HobbyWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && !TextUtils.isEmpty(bean.hobby_str)) {
            isEmpty = false;
            txtContent.setText(bean.hobby_str.replace(",", " | "));
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getHobbyDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!o.toString().contains("hobbymsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    Config.allUserInfoBean.hobbyBean = new Gson().fromJson(
                            jsonObject.getAsJsonObject("hobbymsg").toString(),
                            HobbyBean.class
                    );
                } else {
                    Config.allUserInfoBean.hobbyBean = null;
                }
                setData(Config.allUserInfoBean.hobbyBean);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
            }
        });
    }
}
