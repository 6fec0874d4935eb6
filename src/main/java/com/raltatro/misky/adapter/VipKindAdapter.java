/*
 * Binds membership price options: name, description and a trimmed price, with the row background
 * showing whether the option is selected.
 */
package com.raltatro.misky.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.VipKindBean;

import java.util.List;

public class VipKindAdapter extends BaseQuickAdapter<VipKindBean, BaseViewHolder> {
    public VipKindAdapter(int layoutResId, @Nullable List<VipKindBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipKindBean item) {

        helper.setText(R.id.txt_name, item.price_name);
        helper.setText(R.id.txt_desc, item.description);
        // Removes ".00", so "29.00" shows as "29" while "29.50" stays unchanged.
        helper.setText(R.id.txt_price, item.price_val.replace(".00", ""));

        final LinearLayout view = helper.getView(R.id.ll_root);
        // Both branches set a background, so recycled rows lose an earlier selection highlight.
        if (item.selected) {
            view.setBackgroundResource(R.drawable.item_vip_selected);
        } else {
            view.setBackgroundResource(R.drawable.item_vip_normal);
        }
    }
}
