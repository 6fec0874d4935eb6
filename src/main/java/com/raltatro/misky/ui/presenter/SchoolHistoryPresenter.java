/*
 * Sends add, edit and delete requests for one school entry through SchoolHistoryModel, each with
 * the caller's token. report builds every listener the same way, so the three calls differ only in
 * which success method of the view they trigger.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.ui.contract.SchoolHistoryContract;
import com.raltatro.misky.ui.model.SchoolHistoryModel;

/**
 * Presenter for the school experience editor: each call goes to SchoolHistoryModel and its
 * outcome to the view, a failure as the server's message.
 */
public class SchoolHistoryPresenter extends BasePresenter<SchoolHistoryContract.SchoolHistoryView>
        implements SchoolHistoryContract.SchoolHistoryPtr {

    private final SchoolHistoryModel model;

    public SchoolHistoryPresenter(SchoolHistoryContract.SchoolHistoryView view, Context context) {
        attachView(view);
        model = new SchoolHistoryModel(context);
    }

    @Override
    public void addEx(String token, SchoolHistoryBean bean) {
        model.addEx(token, bean, report(() -> mView.addSchoolExSuccess()));
    }

    @Override
    public void editEx(String token, SchoolHistoryBean bean) {
        model.editEx(token, bean, report(() -> mView.editSuccess()));
    }

    @Override
    public void delEx(String token, String school_id) {
        model.delEx(token, school_id, report(() -> mView.delSuccess()));
    }

    /**
     * The success Runnable ignores the reply body. mView::errorMsg is bound when report runs, so
     * mView must already be attached when a request starts. The success lambdas read mView only
     * when they run.
     */
    private HttpOnNextListener report(Runnable success) {
        return reply(o -> success.run(), mView::errorMsg);
    }
}
