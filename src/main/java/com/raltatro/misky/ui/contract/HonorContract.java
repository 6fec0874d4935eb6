/*
 * View and model for the honours section, shaped like the hobbies contract. Detail, delete and
 * edit take only the token and no entry id, while add takes the bean with no token.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.HonorBean;

/**
 * The honours section, one entry a user.
 */
public interface HonorContract {

    interface HonorView extends BaseView {

        void showHonorMsg(HonorBean bean);

        void addHonorSuccess();

        void delSuccess();

        void editSuccess();

        void errorMsg(String msg);
    }

    interface HonorMdl {

        void addHonor(HonorBean bean, HttpOnNextListener listener);

        void getHonorDetail(String token, HttpOnNextListener listener);

        void delHonor(String token, HttpOnNextListener listener);

        void editHonor(String token, HonorBean bean, HttpOnNextListener listener);
    }
}
