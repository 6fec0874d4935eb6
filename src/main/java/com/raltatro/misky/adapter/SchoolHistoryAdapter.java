/*
 * Binds school activity entries: title, dates with hyphens turned into dots, role, and HTML
 * content that collapses to zero height when nothing but empty paragraphs remains. The index-page
 * flag hides the divider, arrow and operation bar. The modify and delete buttons report taps
 * through child clicks.
 */
package com.raltatro.misky.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.SchoolHistoryBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SchoolHistoryAdapter extends BaseQuickAdapter<SchoolHistoryBean, BaseViewHolder> {
    public SchoolHistoryAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> list) {
        super(layoutResId, list);
    }

    /**
     * Left false by the two-argument constructor.
     */
    boolean isIndexPage = false;

    public SchoolHistoryAdapter(int layoutResId, @Nullable List<SchoolHistoryBean> list, boolean isIndexPage) {
        super(layoutResId, list);
        this.isIndexPage = isIndexPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchoolHistoryBean item) {

        helper.setText(R.id.txt_name, item.title);
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));
        helper.setText(R.id.txt_role, item.role);

        final HtmlTextView textView = helper.getView(R.id.txt_content);
        // "<p></p>" is stripped before the emptiness test, so editor output with only empty
        // paragraphs counts as empty.
        if (item.content.replace("<p></p>", "").isEmpty()) {
            textView.setMaxHeight(0);
            textView.setHtml("");
        } else {
            // This lifts any zero cap inherited by a recycled view; 999999 means unbounded in
            // practice.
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
