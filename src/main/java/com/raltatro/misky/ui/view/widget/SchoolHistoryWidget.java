/*
 * A list widget for school history that only hands BaseListWidget its list screen, row class,
 * adapter factory, fetch and shared list.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.SchoolHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.ui.model.SchoolHistoryModel;
import com.raltatro.misky.ui.view.SchoolHistoryListActivity;

public class SchoolHistoryWidget extends BaseListWidget<SchoolHistoryBean> {

    public SchoolHistoryWidget(Context context) {
        // If Config.allUserInfoBean is null when the supplier runs, it throws a
        // NullPointerException rather than giving an empty list.
        super(context, SchoolHistoryListActivity.class, SchoolHistoryBean.class, rows -> new SchoolHistoryAdapter(R.layout.item_school_history, rows, true),
                new SchoolHistoryModel(context)::getList, () -> Config.allUserInfoBean.schoolHistoryBeans);
    }

    public SchoolHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }
}
