/*
 * Shows the job intention as one line of text built from the bean's position, place, salary and
 * status, and opens JobIntentionActivity when either the content or the module name is tapped.
 * updateData hands reload the model's fetch, the "jobmsg" key and a setter for the shared
 * Config.allUserInfoBean entry. notifyDataChanged turns whatever bean is current into that text,
 * or into the tip.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.JobIntentionModel;
import com.raltatro.misky.ui.view.JobIntentionActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class JobIntentionWidget extends BaseTextWidget<JobIntentionBean> {

    JobIntentionModel model;

    public JobIntentionWidget(Context context) {
        super(context);
        model = new JobIntentionModel(context);
        txtContent.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, JobIntentionActivity.class));
    }

    public JobIntentionWidget(Context context, ModuleBean.Module module) {
        this(context);
        // module is set only after this(context) returns, so it is still unset while the base and
        // the first constructor run.
        this.module = module;
    }

    /**
     * The job intention has no place on the shelf, so its widget stays in view: with nothing
     * stored it shows its tip, which opens the editor.
     */
    @Override
    public void notifyDataChanged() {
        List<String> parts = new ArrayList<>();
        if (bean != null) {
            // "5k - 10k", or one word such as 面议
            String salary = TextUtils.isEmpty(bean.start_salary) || "面议".equals(bean.start_salary)
                    ? bean.start_salary : bean.start_salary + " - " + bean.end_salary;
            // Empty parts are skipped, so position "Cook", an empty address, salary "5k - 10k" and
            // an empty status give "Cook | 5k - 10k". An empty start_salary yields an empty
            // salary, which is skipped the same way.
            for (String part : new String[]{bean.position, bean.address, salary, bean.status}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
        }
        super.notifyDataChanged();
        if (parts.isEmpty()) {
            showEmptyTip();
        } else {
            txtContent.setText(StringUtils.join(parts, " | "));
        }
    }

    @Override
    public void updateData() {
        reload(model::getExpectJobMsg, "jobmsg", JobIntentionBean.class, entry -> Config.allUserInfoBean.jobIntentionBean = entry);
    }
}
