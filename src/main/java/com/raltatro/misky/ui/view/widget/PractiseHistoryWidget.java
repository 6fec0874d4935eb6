/*
 * A list widget for practise history that only configures BaseListWidget: the list screen to open,
 * the row class, an adapter factory, the fetch and the shared list.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.PractiseHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.ui.model.PractiseHistoryModel;
import com.raltatro.misky.ui.view.PractiseHistoryListActivity;

public class PractiseHistoryWidget extends BaseListWidget<PractiseHistoryBean> {

    public PractiseHistoryWidget(Context context) {
        // The model is created once, when the method reference is evaluated. The supplier reads
        // Config.allUserInfoBean on each call, so a replaced bean is seen.
        super(context, PractiseHistoryListActivity.class, PractiseHistoryBean.class, rows -> new PractiseHistoryAdapter(R.layout.item_practise_history, rows, true),
                new PractiseHistoryModel(context)::getList, () -> Config.allUserInfoBean.practiseHistoryBeans);
    }

    public PractiseHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }
}
