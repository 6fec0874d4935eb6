/*
 * Binds project entries: project name, role, dates with hyphens turned into dots, and HTML content
 * that is hidden by zero height when only empty paragraphs remain. When built for the index page,
 * the divider, arrow and operation bar are hidden. The modify and delete buttons report taps
 * through child clicks.
 */
package com.raltatro.misky.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.ProjectBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public ProjectAdapter(int layoutResId, @Nullable List<ProjectBean> list) {
        super(layoutResId, list);
    }

    /**
     * Set only through the three-argument constructor.
     */
    boolean isIndexPage = false;

    public ProjectAdapter(int layoutResId, @Nullable List<ProjectBean> list, boolean isIndexPage) {
        super(layoutResId, list);
        this.isIndexPage = isIndexPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectBean item) {

        helper.setText(R.id.txt_name, item.project_name);
        helper.setText(R.id.txt_role, item.role);
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));

        final HtmlTextView textView = helper.getView(R.id.txt_content);
        // After empty paragraphs are removed, blank content collapses the view so that no gap is
        // left.
        if (item.content.replace("<p></p>", "").isEmpty()) {
            textView.setMaxHeight(0);
            textView.setHtml("");
        } else {
            // This undoes a zero cap left on a recycled view by a blank row; 999999 serves as no
            // limit.
            textView.setMaxHeight(999999);
            textView.setHtml(item.content.replace("<p></p>", ""));
        }

        // The flag never changes after construction, so these views are never shown again for this
        // adapter.
        if (isIndexPage) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
            helper.getView(R.id.ll_operation).setVisibility(View.GONE);
        }

        // Both buttons deliver taps to the item-child click listener.
        helper.addOnClickListener(R.id.btn_modify);
        helper.addOnClickListener(R.id.btn_delete);
    }
}
