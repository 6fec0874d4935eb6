/*
 * Fills each ID-photo size row with the item's name, size and pixel text.
 */
package com.raltatro.misky.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.IdPhotoSizeBean;

import java.util.List;

public class IdPhotoSizeAdapter extends BaseQuickAdapter<IdPhotoSizeBean, BaseViewHolder> {
    public IdPhotoSizeAdapter(int layoutResId, @Nullable List<IdPhotoSizeBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IdPhotoSizeBean item) {

        // The values are shown exactly as given, with no units or formatting added here.
        helper.setText(R.id.txt_name, item.name);
        helper.setText(R.id.txt_size, item.size);
        helper.setText(R.id.txt_pixel, item.pixel);

    }
}
