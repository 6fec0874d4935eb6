/*
 * A list widget for projects that only hands BaseListWidget its list screen, row class, adapter
 * factory, fetch and shared list.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ProjectAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.ui.model.ProjectModel;
import com.raltatro.misky.ui.view.ProjectListActivity;

public class ProjectWidget extends BaseListWidget<ProjectBean> {

    public ProjectWidget(Context context) {
        super(context, ProjectListActivity.class, ProjectBean.class, rows -> new ProjectAdapter(R.layout.item_project, rows, true),
                new ProjectModel(context)::getList, () -> Config.allUserInfoBean.projectBeans);
    }

    /**
     * module is assigned after this(context) returns, so it is unset during the base constructor.
     */
    public ProjectWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }
}
