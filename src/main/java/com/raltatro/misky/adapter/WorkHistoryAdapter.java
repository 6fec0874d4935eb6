/*
 * Binds work history entries. A coded work type becomes a fixed label, or the label is hidden for
 * unknown codes. Company, position and dates with hyphens turned into dots are filled in. The HTML
 * content collapses when it holds only empty paragraphs. The index-page flag hides the divider,
 * arrow and operation bar, and the modify and delete buttons report taps as child clicks.
 */
package com.raltatro.misky.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.WorkHistoryBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WorkHistoryAdapter extends BaseQuickAdapter<WorkHistoryBean, BaseViewHolder> {
    public WorkHistoryAdapter(int layoutResId, @Nullable List<WorkHistoryBean> list) {
        super(layoutResId, list);
    }

    /**
     * Only the three-argument constructor sets this flag; otherwise the operation controls stay.
     */
    boolean isIndexPage = false;

    public WorkHistoryAdapter(int layoutResId, @Nullable List<WorkHistoryBean> list, boolean isIndexPage) {
        super(layoutResId, list);
        this.isIndexPage = isIndexPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkHistoryBean item) {

        // Recycled holders may have the label hidden by an earlier item
        helper.getView(R.id.txt_work_type).setVisibility(View.VISIBLE);
        // Codes "1" to "4" each get a label; any other value, such as "5", hides the label instead
        // of showing a fallback.
        switch (item.work_type) {
            case "1":
                helper.setText(R.id.txt_work_type, "全职");
                break;
            case "2":
                helper.setText(R.id.txt_work_type, "实习");
                break;
            case "3":
                helper.setText(R.id.txt_work_type, "社会实践");
                break;
            case "4":
                helper.setText(R.id.txt_work_type, "兼职");
                break;
            default:
                helper.getView(R.id.txt_work_type).setVisibility(View.GONE);
                break;
        }

        helper.setText(R.id.txt_company_name, item.company_name);
        helper.setText(R.id.txt_position, item.work_position);
        // Each hyphen becomes a dot, so "a-b" displays as "a.b".
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));

        final HtmlTextView textView = helper.getView(R.id.txt_content);
        // Stripping "<p></p>" first makes content made only of empty paragraphs count as blank,
        // which collapses the view to zero height.
        if (item.content.replace("<p></p>", "").isEmpty()) {
            textView.setMaxHeight(0);
            textView.setHtml("");
        } else {
            // This lifts a zero cap that a recycled view may keep from a blank row; 999999 is
            // effectively unbounded.
            textView.setMaxHeight(999999);
            textView.setHtml(item.content.replace("<p></p>", ""));
        }

        // These views are hidden but never restored here, which is consistent because the flag is
        // fixed at construction.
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
