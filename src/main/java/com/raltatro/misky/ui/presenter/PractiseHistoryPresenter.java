/*
 * Adds, edits and deletes internship entries through one PractiseHistoryModel and tells the view
 * which request succeeded. report turns a success action into a listener that ignores the response
 * data, and failures go to errorMsg.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.ui.contract.PractiseHistoryContract;
import com.raltatro.misky.ui.model.PractiseHistoryModel;

/**
 * Presenter for the internship editor: each call goes to PractiseHistoryModel and its
 * outcome to the view, a failure as the server's message.
 */
public class PractiseHistoryPresenter extends BasePresenter<PractiseHistoryContract.PractiseHistoryView>
        implements PractiseHistoryContract.PractiseHistoryPtr {

    private final PractiseHistoryModel model;

    public PractiseHistoryPresenter(PractiseHistoryContract.PractiseHistoryView view, Context context) {
        attachView(view);
        model = new PractiseHistoryModel(context);
    }

    @Override
    public void addExperience(String token, PractiseHistoryBean bean) {
        model.addExperience(token, bean, report(() -> mView.addSuccess()));
    }

    @Override
    public void editExperience(String token, PractiseHistoryBean bean) {
        model.editExperience(token, bean, report(() -> mView.editSuccess()));
    }

    @Override
    public void delExperience(String token, String work_id) {
        // The entry id arrives as work_id and is passed to the model as given, together with the
        // token.
        model.delExperience(token, work_id, report(() -> mView.delSuccess()));
    }

    private HttpOnNextListener report(Runnable success) {
        // mView::errorMsg captures the current view when report runs, while the success lambda
        // reads mView only when the response comes.
        return reply(o -> success.run(), mView::errorMsg);
    }
}
