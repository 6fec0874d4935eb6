package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.ModuleBean;

import java.util.HashMap;
import java.util.Objects;

public class BaseListWidget<T> extends BaseWidget<T> {


    RecyclerView rvList;
    TextView txtModuleName;
    TextView txtEmptyTip;
    boolean isEmpty;

    public BaseListWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_list, this, true);
        rvList = findViewById(R.id.rv_list);
        txtModuleName = findViewById(R.id.txt_module_name);
        txtEmptyTip = findViewById(R.id.txt_empty_tip);
    }

    public void showEmptyTip() {
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();
        String tip;
        if (defaultModuleMap.containsKey(module.key)) {
            tip = Objects.requireNonNull(defaultModuleMap.get(module.key)).tip;
        } else {
            tip = "请填写内容";
        }
        txtEmptyTip.setText(tip);
        txtEmptyTip.setVisibility(VISIBLE);
        rvList.setVisibility(GONE);
    }

    @Override
    public void notifyDataChanged() {
        txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            txtEmptyTip.setVisibility(GONE);
            rvList.setVisibility(VISIBLE);
        }
    }
}
