/*
 * Asks ResumeModel for the download count with the caller's token and passes the server's answer
 * to the attached view, as text on success or as an error message on failure. The view is attached
 * before the model is built, and mView is read only when a callback runs.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.ui.contract.ResumeContract;
import com.raltatro.misky.ui.model.ResumeModel;

/**
 * Presenter for the resume preview: asks whether the user may download, and reports the answer.
 */
public class ResumePresenter extends BasePresenter<ResumeContract.ResumeView> implements ResumeContract.ResumePtr {

    private final ResumeModel model;

    public ResumePresenter(ResumeContract.ResumeView view, Context context) {
        attachView(view);
        model = new ResumeModel(context);
    }

    @Override
    public void getDownTimes(String token) {
        model.getDownTimes(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // String.valueOf turns any reply into text, so a null reply reaches the view as
                // "null".
                mView.getDownTimes(String.valueOf(o));
            }

            @Override
            public void onFail(Object o) {
                // Unlike onNext, this needs a non-null o, because toString is called on it
                // directly.
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
