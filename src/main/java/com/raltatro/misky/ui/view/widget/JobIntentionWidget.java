package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.JobIntentionModel;
import com.raltatro.misky.ui.view.JobIntentionActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class JobIntentionWidget extends BaseTextWidget<JobIntentionBean> {

    JobIntentionModel model;

    public JobIntentionWidget(Context context) {
        super(context);
        model = new JobIntentionModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
    }

    public JobIntentionWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    /**
     * The job intention has no place on the shelf, so its widget stays in view: with nothing
     * stored it shows its tip, which opens the editor.
     */
    @Override
    public void notifyDataChanged() {
        List<String> parts = new ArrayList<>();
        if (bean != null) {
            // "5k - 10k", or one word such as 面议
            String salary = TextUtils.isEmpty(bean.start_salary) || "面议".equals(bean.start_salary)
                    ? bean.start_salary : bean.start_salary + " - " + bean.end_salary;
            for (String part : new String[]{bean.position, bean.address, salary, bean.status}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
        }
        super.notifyDataChanged();
        if (parts.isEmpty()) {
            showEmptyTip();
        } else {
            txtContent.setText(StringUtils.join(parts, " | "));
        }
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getExpectJobMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!o.toString().contains("jobmsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    Config.allUserInfoBean.jobIntentionBean = new Gson().fromJson(
                            jsonObject.getAsJsonObject("jobmsg").toString(),
                            JobIntentionBean.class
                    );
                } else {
                    Config.allUserInfoBean.jobIntentionBean = null;
                }
                setData(Config.allUserInfoBean.jobIntentionBean);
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
