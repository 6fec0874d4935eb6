/*
 * editUserMsg sends a whole UserInfoBean with no separate token argument, while loading and
 * clearing need only the token. Results come back through the listener each model call takes.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.UserInfoBean;

/**
 * The personal-info section: load, save and clear the user's details.
 */
public interface PersonalContract {

    interface PersonalView extends BaseView {

        void editSuccess();

        void showErrorMsg(String msg);

        void showUserMsg(UserInfoBean bean);

        void cleanSuccess();
    }

    interface PersonalMdl {

        void editUserMsg(UserInfoBean bean, HttpOnNextListener listener);

        void getUserMsg(String token, HttpOnNextListener listener);

        void cleanUserMsg(String token, HttpOnNextListener listener);
    }
}
