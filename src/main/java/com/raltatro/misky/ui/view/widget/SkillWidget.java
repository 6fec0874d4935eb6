/*
 * Shows the user's skills one per line and opens SkillActivity when the content or the module name
 * is tapped. updateData reloads under "skillmsg", and its lambda stores an entry in
 * Config.allUserInfoBean.skillBean.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.SkillModel;
import com.raltatro.misky.ui.view.SkillActivity;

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
        // skill_str only decides whether to look at the list. The text comes from bean.list, so a
        // non-empty skill_str with an empty list still counts as empty.
        if (bean != null && !TextUtils.isEmpty(bean.skill_str)) {
            List<SkillBean.Skill> skillList = bean.list;
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < skillList.size(); i++) {
                stringList.add(skillList.get(i).skill);
            }
            if (stringList.size() > 0) {
                isEmpty = false;
                // For example, skills "Java" and "SQL" become "Java\nSQL", two lines.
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
        reload(model::getSkillDetail, "skillmsg", SkillBean.class, entry -> Config.allUserInfoBean.skillBean = entry);
    }
}
