/*
 * Renders each string item as a color swatch: the view_color view gets a rounded rectangle filled
 * with the parsed color and edged with a thin grey border.
 */
package com.raltatro.misky.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ColorAdapter(int layoutResId, @Nullable List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        final View view = helper.getView(R.id.view_color);

        // A new drawable is built for each bind, so recycled rows never share one mutable
        // background.
        final GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(view.getResources().getDimension(R.dimen.corner_sm));
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse, so every item must use such a form.
        shape.setColor(Color.parseColor(item));
        // The stroke width of 1 is in pixels, not dp.
        shape.setStroke(1, Color.parseColor("#B8B8B8"));
        view.setBackground(shape);
    }
}
