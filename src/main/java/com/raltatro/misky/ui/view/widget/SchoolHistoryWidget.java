package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.SchoolHistoryAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.ui.model.SchoolHistoryModel;
import com.raltatro.misky.ui.view.SchoolHistoryListActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolHistoryWidget extends BaseListWidget<List<SchoolHistoryBean>> {

    SchoolHistoryModel model;
    private final List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    SchoolHistoryAdapter schoolHistoryAdapter;


    public SchoolHistoryWidget(Context context) {
        super(context);
        model = new SchoolHistoryModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        schoolHistoryAdapter = new SchoolHistoryAdapter(R.layout.item_school_history, schoolHistoryBeans, true);
        rvList.setAdapter(schoolHistoryAdapter);
        schoolHistoryAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, SchoolHistoryListActivity.class));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, SchoolHistoryListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, SchoolHistoryListActivity.class));
    }

    public SchoolHistoryWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            schoolHistoryBeans.clear();
            schoolHistoryBeans.addAll(bean);
            schoolHistoryAdapter.notifyDataSetChanged();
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
                Config.allUserInfoBean.schoolHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.schoolHistoryBeans.add(gsonBuilder.create().fromJson(
                                jsonArray
                                        .getJSONObject(i)
                                        .toString(),
                                SchoolHistoryBean.class
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.schoolHistoryBeans);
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
