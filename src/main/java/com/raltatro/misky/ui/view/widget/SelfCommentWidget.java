package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.SelfCommentModel;
import com.raltatro.misky.ui.view.SelfCommentActivity;
import com.raltatro.misky.util.ToastUtil;

public class SelfCommentWidget extends BaseTextWidget<CommentBean> {

    SelfCommentModel model;

    public SelfCommentWidget(Context context) {
        super(context);
        model = new SelfCommentModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, SelfCommentActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, SelfCommentActivity.class));
    }

    public SelfCommentWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && !TextUtils.isEmpty(bean.content)) {
            isEmpty = false;
            txtContent.setHtml(bean.content);
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getCommentDetail(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (!o.toString().contains("commentmsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    Config.allUserInfoBean.commentBean = new Gson().fromJson(
                            jsonObject.getAsJsonObject("commentmsg").toString(),
                            CommentBean.class
                    );
                } else {
                    Config.allUserInfoBean.commentBean = null;
                }
                setData(Config.allUserInfoBean.commentBean);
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
