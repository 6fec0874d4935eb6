package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.PractiseHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.ui.model.PractiseHistoryModel;
import com.raltatro.misky.ui.view.PractiseHistoryListActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PractiseHistoryWidget extends BaseListWidget<List<PractiseHistoryBean>> {

    PractiseHistoryModel model;
    private final List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();
    PractiseHistoryAdapter practiseHistoryAdapter;


    public PractiseHistoryWidget(Context context) {
        super(context);
        model = new PractiseHistoryModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        practiseHistoryAdapter = new PractiseHistoryAdapter(R.layout.item_practise_history, practiseHistoryBeans, true);
        rvList.setAdapter(practiseHistoryAdapter);
        practiseHistoryAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, PractiseHistoryListActivity.class));
    }

    public PractiseHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            practiseHistoryBeans.clear();
            practiseHistoryBeans.addAll(bean);
            practiseHistoryAdapter.notifyDataSetChanged();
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
                Config.allUserInfoBean.practiseHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.practiseHistoryBeans.add(gsonBuilder.create().fromJson(
                                jsonArray
                                        .getJSONObject(i)
                                        .toString(),
                                PractiseHistoryBean.class
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.practiseHistoryBeans);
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
