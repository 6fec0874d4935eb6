package com.raltatro.misky.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.EducationAdapter;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.EducationModel;
import com.raltatro.misky.ui.view.EducationListActivity;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationWidget extends BaseListWidget<List<EducationHistoryBean>> {

    EducationModel model;
    private final List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();
    EducationAdapter educationAdapter;


    public EducationWidget(Context context) {
        super(context);
        model = new EducationModel(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        educationAdapter = new EducationAdapter(R.layout.item_education, educationHistoryBeans, true);
        rvList.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, EducationListActivity.class));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, EducationListActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, EducationListActivity.class));
    }

    public EducationWidget(Context context, ModuleBean.Module module) {
        this(context);
        this.module = module;
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            educationHistoryBeans.clear();
            educationHistoryBeans.addAll(bean);
            educationAdapter.notifyDataSetChanged();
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
                Config.allUserInfoBean.educationHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Config.allUserInfoBean.educationHistoryBeans.add(gsonBuilder.create().fromJson(
                                jsonArray
                                        .getJSONObject(i)
                                        .toString(),
                                EducationHistoryBean.class
                        ));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                setData(Config.allUserInfoBean.educationHistoryBeans);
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
