/*
 * Supplies template cards to an AdapterView using a view holder stored as the view's tag. A card
 * is inflated only when there is no view to recycle; its child views are cached in a holder and
 * reused on later calls. Each card shows its template image. Only a selected model gets the
 * highlighted background and a visible select button, which opens the resume index screen.
 */
package com.raltatro.misky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.R;
import com.raltatro.misky.ui.model.TemplateItemModel;
import com.raltatro.misky.ui.view.ResumeIndexActivity;

import java.util.List;

public class TemplateItemViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TemplateItemModel> mList;

    public TemplateItemViewAdapter(Context context, List<TemplateItemModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TemplateItemModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ChildHolderOne childHolderOne;
        // A null view means there is nothing to recycle. Otherwise the holder set as the tag at
        // creation is cast back, so every recycled view must come from this method.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_template, viewGroup, false);
            childHolderOne = new ChildHolderOne();
            childHolderOne.llLayout = view.findViewById(R.id.ll_layout);
            childHolderOne.ivImage = view.findViewById(R.id.iv_image);
            childHolderOne.btnSelectThis = view.findViewById(R.id.btn_select_template);
            view.setTag(childHolderOne);
        } else {
            childHolderOne = (ChildHolderOne) view.getTag();
        }

        final TemplateItemModel item = mList.get(position);
        childHolderOne.ivImage.setImageResource(item.getImage());

        // Both branches set the background and the button visibility, so a recycled card drops any
        // earlier selection state.
        if (item.isSelected()) {
            childHolderOne.llLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_template_selected));
            childHolderOne.btnSelectThis.setVisibility(View.VISIBLE);
        } else {
            childHolderOne.llLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_template_normal));
            childHolderOne.btnSelectThis.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and ignores position, so every card's button opens
        // the same activity.
        childHolderOne.btnSelectThis.setOnClickListener(v -> StartActivityUtil.startActivity(mContext, ResumeIndexActivity.class));


        return view;
    }

    /**
     * Caches the card's child views so findViewById runs only when a card is inflated.
     */
    static class ChildHolderOne {
        LinearLayout llLayout;
        ImageView ivImage;
        Button btnSelectThis;
    }
}
