/*
 * Binds education history entries to list rows. A coded level becomes a fixed label; school, major
 * and dates are filled in, with hyphens turned into dots. The course text is shown as HTML, or the
 * view collapses when the text is blank. The index-page flag hides the divider, the arrow and the
 * operation bar, and the modify and delete buttons are registered as child-click targets.
 */
package com.raltatro.misky.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.EducationHistoryBean;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class EducationAdapter extends BaseQuickAdapter<EducationHistoryBean, BaseViewHolder> {
    public EducationAdapter(int layoutResId, @Nullable List<EducationHistoryBean> list) {
        super(layoutResId, list);
    }

    /**
     * Only the three-argument constructor sets this flag; the two-argument one leaves it false, so
     * rows keep their operation controls.
     */
    boolean isIndexPage = false;

    public EducationAdapter(int layoutResId, @Nullable List<EducationHistoryBean> list, boolean isIndexPage) {
        super(layoutResId, list);
        this.isIndexPage = isIndexPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EducationHistoryBean item) {

        // A leading '-' marks a level that is not to be shown, and that case gets its own label
        // before any code mapping. Because the first char is read, edu_level must be non-empty.
        if (item.edu_level.charAt(0) == '-') {
            helper.setText(R.id.txt_edu_level, "不显示");
        } else {
            // Codes "1" to "6" each map to one label; any other value, for example "7", gets the
            // catch-all label.
            switch (item.edu_level) {
                case "1":
                    helper.setText(R.id.txt_edu_level, "博士");
                    break;
                case "2":
                    helper.setText(R.id.txt_edu_level, "硕士");
                    break;
                case "3":
                    helper.setText(R.id.txt_edu_level, "本科");
                    break;
                case "4":
                    helper.setText(R.id.txt_edu_level, "大专");
                    break;
                case "5":
                    helper.setText(R.id.txt_edu_level, "中专");
                    break;
                case "6":
                    helper.setText(R.id.txt_edu_level, "高中");
                    break;
                default:
                    helper.setText(R.id.txt_edu_level, "其他");
                    break;
            }
        }

        helper.setText(R.id.txt_school_name, item.school_name);
        helper.setText(R.id.txt_major, item.major);
        // Each hyphen becomes a dot, so "a-b" shows as "a.b"; end_time below is formatted the same
        // way.
        helper.setText(R.id.txt_date_start, item.start_time.replace("-", "."));
        helper.setText(R.id.txt_date_end, item.end_time.replace("-", "."));

        final HtmlTextView textView = helper.getView(R.id.txt_content);
        // Empty paragraphs are stripped first, so a course made only of "<p></p>" counts as blank.
        // The view then drops to zero height instead of leaving a gap.
        if (item.course.replace("<p></p>", "").isEmpty()) {
            textView.setMaxHeight(0);
            textView.setHtml("");
        } else {
            // This resets a zero cap that a recycled view may carry from a blank row; 999999 acts
            // as no practical limit.
            textView.setMaxHeight(999999);
            textView.setHtml(item.course.replace("<p></p>", ""));
        }

        // These views are only hidden, never set back to visible here. That holds because the flag
        // is set once, in the constructor.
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
