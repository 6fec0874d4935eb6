/*
 * A view that shows one article or a list of them, and a presenter that fetches an article by its
 * id alone, with no token.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.raltatro.misky.bean.QuestionBean;

import java.util.List;

/**
 * An article and article lists.
 */
public interface QuestionContract {

    interface QuestionView extends BaseView {

        void showDetail(QuestionBean bean);

        void showList(List<QuestionBean> list);

        void errorMsg(String msg);
    }

    interface QuestionPtr {

        void getDetail(String id);
    }
}
