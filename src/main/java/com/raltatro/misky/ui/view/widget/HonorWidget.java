package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.HonorModel;
import com.raltatro.misky.ui.view.HonorActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HonorWidget extends BaseTextWidget<HonorBean> {

    HonorModel model;

    public HonorWidget(Context context) {
        super(context);
        model = new HonorModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, HonorActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, HonorActivity.class));
    }

    public HonorWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && !TextUtils.isEmpty(bean.honor_str)) {
            List<HonorBean.Honor> honorList = bean.list;
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < honorList.size(); i++) {
                stringList.add(honorList.get(i).name);
            }
            if (stringList.size() > 0) {
                isEmpty = false;
                txtContent.setText(StringUtils.join(stringList, "\n"));
            } else {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getHonorDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!o.toString().contains("honormsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    Config.allUserInfoBean.honorBean = new Gson().fromJson(
                            jsonObject.getAsJsonObject("honormsg").toString(),
                            HonorBean.class
                    );
                } else {
                    Config.allUserInfoBean.honorBean = null;
                }
                setData(Config.allUserInfoBean.honorBean);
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
