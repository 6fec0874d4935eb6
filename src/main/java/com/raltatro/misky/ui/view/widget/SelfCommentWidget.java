/*
 * Shows the self-comment as HTML in the content view and opens SelfCommentActivity when the
 * content or the module name is tapped. updateData reloads it under the "commentmsg" key, and its
 * lambda stores an entry in Config.allUserInfoBean.commentBean.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.SelfCommentModel;
import com.raltatro.misky.ui.view.SelfCommentActivity;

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
        // A null bean or empty content only marks the widget empty and leaves the text untouched.
        // isEmpty is settled before super.notifyDataChanged runs.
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
        reload(model::getCommentDetail, "commentmsg", CommentBean.class, entry -> Config.allUserInfoBean.commentBean = entry);
    }
}
