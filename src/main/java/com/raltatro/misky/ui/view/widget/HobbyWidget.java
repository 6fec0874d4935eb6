/*
 * The hobby section: shows hobbyBean's comma-separated hobby_str as text and opens HobbyActivity
 * when the text or the heading is tapped. updateData reloads under "hobbymsg" into
 * Config.allUserInfoBean.hobbyBean.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.HobbyModel;
import com.raltatro.misky.ui.view.HobbyActivity;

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
            // Commas become " | ", so "reading,music" shows as "reading | music".
            txtContent.setText(bean.hobby_str.replace(",", " | "));
        } else {
            isEmpty = true;
        }
        // isEmpty is set above because the base redraw reads it to hide or show the widget.
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        reload(model::getHobbyDetail, "hobbymsg", HobbyBean.class, entry -> Config.allUserInfoBean.hobbyBean = entry);
    }
}
