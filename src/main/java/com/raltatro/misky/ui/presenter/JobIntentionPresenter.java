/*
 * Reads and changes the user's job intention through one JobIntentionModel and reports to the
 * attached view. The read always calls getJobSuccess and passes null for an empty section, instead
 * of staying silent as the hobby and honour reads do. The writes only signal success, and failures
 * reach errorMsg through the private reply helper.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.ui.contract.JobIntentionContract;
import com.raltatro.misky.ui.model.JobIntentionModel;

import java.util.function.Consumer;

/**
 * Presenter for the job-intention screen: each call goes to JobIntentionModel and its outcome to
 * the view.
 */
public class JobIntentionPresenter extends BasePresenter<JobIntentionContract.JobIntentionView> {

    private final JobIntentionModel model;

    public JobIntentionPresenter(JobIntentionContract.JobIntentionView view, Context context) {
        attachView(view);
        model = new JobIntentionModel(context);
    }

    /**
     * The view gets the stored intention, or null when jobmsg comes as [].
     */
    public void getExpectJobMsg(String token) {
        model.getExpectJobMsg(token, reply(o -> {
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("jobmsg");
            // Any value other than a JSON object, for example [], yields null here.
            mView.getJobSuccess(msg.isJsonObject() ? new Gson().fromJson(msg, JobIntentionBean.class) : null);
        }));
    }

    public void addExpectedJob(String token, String startSalary, String endSalary, String job, String address, String status) {
        // The salary range, job, address and status go to the model as separate strings, together
        // with the token.
        model.addExpectedJob(token, startSalary, endSalary, job, address, status, reply(o -> mView.addJobSuccess()));
    }

    public void edit(JobIntentionBean bean) {
        // Edit sends only the bean, with no separate token argument.
        model.edit(bean, reply(o -> mView.editSuccess()));
    }

    public void delExpectJobMsg(String token) {
        model.delExpectJobMsg(token, reply(o -> mView.delSuccess()));
    }

    private HttpOnNextListener reply(Consumer<Object> next) {
        return reply(next, mView::errorMsg);
    }
}
