/*
 * The education section: a list widget wired to EducationListActivity, with rows drawn by
 * EducationAdapter using item_education. It reloads through EducationModel.getList and stores into
 * the resume's educationHistoryBeans list.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.EducationAdapter;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.EducationModel;
import com.raltatro.misky.ui.view.EducationListActivity;

public class EducationWidget extends BaseListWidget<EducationHistoryBean> {

    public EducationWidget(Context context) {
        super(context, EducationListActivity.class, EducationHistoryBean.class, rows -> new EducationAdapter(R.layout.item_education, rows, true),
                new EducationModel(context)::getList, () -> Config.allUserInfoBean.educationHistoryBeans);
    }

    public EducationWidget(Context context, ModuleBean.Module module) {
        this(context);
        // Set without a redraw; it must be in place before any setData reads its title.
        this.module = module;
    }
}
