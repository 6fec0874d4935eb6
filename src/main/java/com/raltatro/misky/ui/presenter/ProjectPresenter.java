/*
 * Adds, edits and deletes project entries through one ProjectModel and reports the outcome to the
 * attached view. Every request carries a token. report wraps a success action so that the response
 * data is ignored, and failures reach errorMsg.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.ui.contract.ProjectContract;
import com.raltatro.misky.ui.model.ProjectModel;

/**
 * Presenter for the project editor: each call goes to ProjectModel and its
 * outcome to the view, a failure as the server's message.
 */
public class ProjectPresenter extends BasePresenter<ProjectContract.ProjectView>
        implements ProjectContract.ProjectPtr {

    private final ProjectModel model;

    public ProjectPresenter(ProjectContract.ProjectView view, Context context) {
        attachView(view);
        model = new ProjectModel(context);
    }

    @Override
    public void addEx(String token, ProjectBean bean) {
        // A successful add is reported through addProjectSuccess; edit and delete use editSuccess
        // and delSuccess.
        model.addEx(token, bean, report(() -> mView.addProjectSuccess()));
    }

    @Override
    public void editEx(String token, ProjectBean bean) {
        model.editEx(token, bean, report(() -> mView.editSuccess()));
    }

    @Override
    public void delEx(String token, String project_id) {
        // project_id picks the entry to delete.
        model.delEx(token, project_id, report(() -> mView.delSuccess()));
    }

    private HttpOnNextListener report(Runnable success) {
        return reply(o -> success.run(), mView::errorMsg);
    }
}
