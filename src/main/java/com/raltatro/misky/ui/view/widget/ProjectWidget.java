package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ProjectAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.ui.model.ProjectModel;
import com.raltatro.misky.ui.view.ProjectListActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWidget extends BaseListWidget<List<ProjectBean>> {

    ProjectModel model;
    private final List<ProjectBean> projectBeans = new ArrayList<>();
    ProjectAdapter projectAdapter;


    public ProjectWidget(Context context) {
        super(context);
        model = new ProjectModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        projectAdapter = new ProjectAdapter(R.layout.item_project, projectBeans, true);
        rvList.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, ProjectListActivity.class));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, ProjectListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, ProjectListActivity.class));
    }

    public ProjectWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            projectBeans.clear();
            projectBeans.addAll(bean);
            projectAdapter.notifyDataSetChanged();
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
                Config.allUserInfoBean.projectBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.projectBeans.add(gsonBuilder.create().fromJson(
                                jsonArray
                                        .getJSONObject(i)
                                        .toString(),
                                ProjectBean.class
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.projectBeans);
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
