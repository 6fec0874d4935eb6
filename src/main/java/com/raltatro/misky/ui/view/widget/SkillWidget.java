package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.SkillModel;
import com.raltatro.misky.ui.view.SkillActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SkillWidget extends BaseTextWidget<SkillBean> {

    SkillModel model;

    public SkillWidget(Context context) {
        super(context);
        model = new SkillModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, SkillActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, SkillActivity.class));
    }

    public SkillWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && !TextUtils.isEmpty(bean.skill_str)) {
            List<SkillBean.Skill> skillList = bean.list;
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < skillList.size(); i++) {
                stringList.add(skillList.get(i).skill);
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
        model.getSkillDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!o.toString().contains("skillmsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    Config.allUserInfoBean.skillBean = new Gson().fromJson(
                            jsonObject.getAsJsonObject("skillmsg").toString(),
                            SkillBean.class
                    );
                } else {
                    Config.allUserInfoBean.skillBean = null;
                }
                setData(Config.allUserInfoBean.skillBean);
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
