/*
 * View and model for the hobbies section. Detail, delete and edit take only the token, with no
 * entry id, so the calls always address the user's single entry; add takes the bean alone.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.HobbyBean;

/**
 * The hobbies section, one entry a user.
 */
public interface HobbyContract {

    interface HobbyView extends BaseView {

        void showHobbyMsg(HobbyBean bean);

        void addHobbySuccess();

        void delSuccess();

        void editSuccess();

        void errorMsg(String msg);
    }

    interface HobbyMdl {

        void addHobby(HobbyBean bean, HttpOnNextListener listener);

        void getHobbyDetail(String token, HttpOnNextListener listener);

        void delHobby(String token, HttpOnNextListener listener);

        void editHobby(String token, HobbyBean bean, HttpOnNextListener listener);
    }
}
