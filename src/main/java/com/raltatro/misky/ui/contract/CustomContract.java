/*
 * Contracts for custom resume sections: the view receives results and failures, and the model
 * sends requests that report to an HttpOnNextListener. Every model call except addCustom takes the
 * token, and addCustom also takes a title.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CustomBean;

/**
 * The custom sections, told apart by type ("", "2" or "3").
 */
public interface CustomContract {

    interface CustomView extends BaseView {

        void errorMsg(String msg);

        void addCustomSuccess();

        void showCustomMsg(CustomBean bean);

        void delSuccess();

        void editSuccess();
    }

    interface CustomMdl {

        void addCustom(String type, String title, CustomBean bean, HttpOnNextListener listener);

        void getCustomDetail(String token, String type, HttpOnNextListener listener);

        void delCustom(String token, String type, HttpOnNextListener listener);

        void editCustom(String token, String type, CustomBean bean, HttpOnNextListener listener);
    }
}
