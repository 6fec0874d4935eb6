/*
 * The presenter asks for the user's download allowance by token only. The outcome reaches the view
 * as a message in getDownTimes, through showChargeVip, or through errorMsg.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.AllUserInfoBean;

/**
 * The resume preview and the template list: whether this user may download the PDF.
 */
public interface ResumeContract {

    interface ResumeView extends BaseView {

        void showAllUserInfo(AllUserInfoBean bean);

        void showChargeVip();

        void addDownTimesSuccess();

        /**
         * A callback taking a message string, although it shares its name with the request.
         */
        void getDownTimes(String msg);

        void errorMsg(String msg);
    }

    interface ResumePtr {

        void getDownTimes(String token);
    }

    interface ResumeMdl {

        void getDownTimes(String token, HttpOnNextListener listener);
    }
}
