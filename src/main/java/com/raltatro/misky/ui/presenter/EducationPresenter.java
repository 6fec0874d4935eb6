/*
 * Sends education-entry add, edit and delete requests through one EducationModel and tells the
 * view which one succeeded. Each request's listener comes from report, which drops the response
 * data and runs a success action. Failures go to the view's errorMsg.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.ui.contract.EducationContract;
import com.raltatro.misky.ui.model.EducationModel;

/**
 * Presenter for the education editor: each call goes to EducationModel and its outcome to the
 * view, a failure as the server's message.
 */
public class EducationPresenter extends BasePresenter<EducationContract.EducationView>
        implements EducationContract.EducationPtr {

    private final EducationModel model;

    public EducationPresenter(EducationContract.EducationView view, Context context) {
        attachView(view);
        model = new EducationModel(context);
    }

    @Override
    public void addEduExperience(EducationHistoryBean bean) {
        // Add sends only the bean; edit and delete also carry the token.
        model.addEduExperience(bean, report(() -> mView.addEduSuccess()));
    }

    @Override
    public void editEdu(String token, EducationHistoryBean bean) {
        model.editEdu(token, bean, report(() -> mView.editSuccess()));
    }

    @Override
    public void delEdu(String token, String edu_id) {
        model.delEdu(token, edu_id, report(() -> mView.delSuccess()));
    }

    private HttpOnNextListener report(Runnable success) {
        // The response object is ignored; success.run() only fires the view callback chosen by the
        // caller.
        return reply(o -> success.run(), mView::errorMsg);
    }
}
