/*
 * Binds practice history entries: company, position and dates with hyphens turned into dots, plus
 * HTML content that collapses to zero height when it holds only empty paragraphs. The index-page
 * flag hides the divider, the arrow and the operation bar. The modify and delete buttons are
 * registered as child-click targets.
 */
package com.raltatro.misky.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.PractiseHistoryBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PractiseHistoryAdapter extends BaseQuickAdapter<PractiseHistoryBean, BaseViewHolder> {
    public PractiseHistoryAdapter(int layoutResId, @Nullable List<PractiseHistoryBean> list) {
        super(layoutResId, list);
    }

    /**
     * This flag stays false unless the three-argument constructor sets it.
     */
    boolean isIndexPage = false;

    public PractiseHistoryAdapter(int layoutResId, @Nullable List<PractiseHistoryBean> list, boolean isIndexPage) {
        super(layoutResId, list);
        this.isIndexPage = isIndexPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PractiseHistoryBean item) {

        helper.setText(R.id.txt_company_name, item.company_name);
        helper.setText(R.id.txt_position, item.work_position);
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));

        final HtmlTextView textView = helper.getView(R.id.txt_content);
        // Removing "<p></p>" first means content such as "<p></p><p></p>" counts as blank.
        if (item.content.replace("<p></p>", "").isEmpty()) {
            textView.setMaxHeight(0);
            textView.setHtml("");
        } else {
            // This restores the height limit that a recycled view may keep from a blank row;
            // 999999 is effectively unbounded.
            textView.setMaxHeight(999999);
            textView.setHtml(item.content.replace("<p></p>", ""));
        }

        if (isIndexPage) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
            helper.getView(R.id.ll_operation).setVisibility(View.GONE);
        }

        // Taps on these buttons reach the adapter's item-child click listener along with the row
        // position.
        helper.addOnClickListener(R.id.btn_modify);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
