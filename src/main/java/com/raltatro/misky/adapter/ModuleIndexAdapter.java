/*
 * Lists modules by their display text, using the title when one is present and the name otherwise.
 */
package com.raltatro.misky.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.ModuleBean;

import java.util.List;

public class ModuleIndexAdapter extends BaseQuickAdapter<ModuleBean.Module, BaseViewHolder> {
    public ModuleIndexAdapter(int layoutResId, @Nullable List<ModuleBean.Module> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModuleBean.Module item) {

        // TextUtils.isEmpty treats null and "" alike, so either kind of missing title falls back
        // to name.
        helper.setText(R.id.txt_module_name, TextUtils.isEmpty(item.title) ? item.name : item.title);
    }
}
