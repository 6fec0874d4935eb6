package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.WorkHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.model.WorkHistoryModel;
import com.raltatro.misky.ui.view.WorkHistoryListActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryWidget extends BaseListWidget<List<WorkHistoryBean>> {

    WorkHistoryModel model;
    private final List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    WorkHistoryAdapter workHistoryAdapter;


    public WorkHistoryWidget(Context context) {
        super(context);
        model = new WorkHistoryModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        workHistoryAdapter = new WorkHistoryAdapter(R.layout.item_work_history, workHistoryBeans, true);
        rvList.setAdapter(workHistoryAdapter);
        workHistoryAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, WorkHistoryListActivity.class));
    }

    public WorkHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            workHistoryBeans.clear();
            workHistoryBeans.addAll(bean);
            workHistoryAdapter.notifyDataSetChanged();
        } else {
            isEmpty = true;
        }
        super.notifyDataChanged();
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getList(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.serializeNulls();
                Config.allUserInfoBean.workHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.workHistoryBeans.add(gsonBuilder.create().fromJson(
                                jsonArray
                                        .getJSONObject(i)
                                        .toString(),
                                WorkHistoryBean.class
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.workHistoryBeans);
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
