/*
 * The honor section: shows the names from honorBean's list one per line and opens HonorActivity
 * when the text or the heading is tapped. updateData reloads under "honormsg" into
 * Config.allUserInfoBean.honorBean.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.HonorModel;
import com.raltatro.misky.ui.view.HonorActivity;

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
        // honor_str only decides whether the list is read at all; the shown text is built from the
        // list's names, so an empty list still hides the widget.
        if (bean != null && !TextUtils.isEmpty(bean.honor_str)) {
            List<HonorBean.Honor> honorList = bean.list;
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < honorList.size(); i++) {
                stringList.add(honorList.get(i).name);
            }
            if (stringList.size() > 0) {
                isEmpty = false;
                // Names are joined by newlines, so honors named A and B show as two lines.
                txtContent.setText(StringUtils.join(stringList, "\n"));
            } else {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        // Runs last so it sees the isEmpty just set.
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        reload(model::getHonorDetail, "honormsg", HonorBean.class, entry -> Config.allUserInfoBean.honorBean = entry);
    }
}
