/*
 * Entries are keyed by work_id, the same key name the work-experience contract uses. The presenter
 * declares only add, delete and edit. The model also offers detail, list, category and article
 * lookups, whose results the view takes through showDetail, showListCat and showListArticle.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.bean.QuestionBean;

import java.util.List;

/**
 * Internship entries: the editor, its presenter, and the model (which also fetches articles).
 */
public interface PractiseHistoryContract {

    interface PractiseHistoryView extends BaseView {

        void errorMsg(String msg);

        void addSuccess();

        void delSuccess();

        void editSuccess();

        void showDetail(PractiseHistoryBean bean);

        void showListCat(List<CatBean> beans);

        void showListArticle(List<QuestionBean> beans);
    }

    interface PractiseHistoryMdl {

        void addExperience(String token, PractiseHistoryBean bean, HttpOnNextListener listener);

        /**
         * Deleting needs only the token and work_id, not the whole bean.
         */
        void delExperience(String token, String work_id, HttpOnNextListener listener);

        void editExperience(String token, PractiseHistoryBean bean, HttpOnNextListener listener);

        void getDetail(String token, String work_id, HttpOnNextListener listener);

        /**
         * No token is sent, so categories are looked up by parent_id alone.
         */
        void getListCat(String parent_id, HttpOnNextListener listener);

        /**
         * cat_id names the category whose articles are listed, and no token is sent.
         */
        void getListQuestion(String cat_id, HttpOnNextListener listener);

        void getList(String token, HttpOnNextListener listener);
    }

    interface PractiseHistoryPtr {

        void addExperience(String token, PractiseHistoryBean bean);

        void delExperience(String token, String work_id);

        void editExperience(String token, PractiseHistoryBean bean);
    }
}
