/*
 * A list widget for work history that only hands BaseListWidget its list screen, row class,
 * adapter factory, fetch and shared list.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.WorkHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.model.WorkHistoryModel;
import com.raltatro.misky.ui.view.WorkHistoryListActivity;

public class WorkHistoryWidget extends BaseListWidget<WorkHistoryBean> {

    public WorkHistoryWidget(Context context) {
        // The factory builds a fresh WorkHistoryAdapter over whatever row list the base passes,
        // with the item_work_history layout and the flag true.
        super(context, WorkHistoryListActivity.class, WorkHistoryBean.class, rows -> new WorkHistoryAdapter(R.layout.item_work_history, rows, true),
                new WorkHistoryModel(context)::getList, () -> Config.allUserInfoBean.workHistoryBeans);
    }

    public WorkHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }
}
