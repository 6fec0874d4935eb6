/*
 * Declares the job-intention view callbacks and the model requests behind them. Each model call
 * reports back through the HttpOnNextListener it is given, and the view learns each outcome
 * through its success methods or errorMsg.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.JobIntentionBean;

/**
 * The job-intention section.
 */
public interface JobIntentionContract {

    interface JobIntentionView extends BaseView {

        /** Gets null when nothing is stored yet. */
        void getJobSuccess(JobIntentionBean bean);

        void delSuccess();

        void addJobSuccess();

        void editSuccess();

        void errorMsg(String msg);
    }

    interface JobIntentionMdl {

        /**
         * Salary bounds, job, address and status go as separate strings rather than as a bean,
         * unlike edit.
         */
        void addExpectedJob(String token, String startSalary, String endSalary, String job, String address, String status, HttpOnNextListener listener);

        void getExpectJobMsg(String token, HttpOnNextListener listener);

        void delExpectJobMsg(String token, HttpOnNextListener listener);

        void edit(JobIntentionBean bean, HttpOnNextListener listener);
    }
}
