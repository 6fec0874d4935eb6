/*
 * Shows each template model as its image inside a frame whose background marks whether the
 * template is selected.
 */
package com.raltatro.misky.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.ui.model.TemplateItemModel;

import java.util.List;

public class TemplateItemSmallAdapter extends BaseQuickAdapter<TemplateItemModel, BaseViewHolder> {

    public TemplateItemSmallAdapter(int layoutResId, @Nullable List<TemplateItemModel> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TemplateItemModel item) {

        helper.setImageResource(R.id.iv_image, item.getImage());

        // Both branches set a background, so a recycled row never keeps another item's selection
        // look.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.item_template_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.item_template_normal);
        }
    }
}
