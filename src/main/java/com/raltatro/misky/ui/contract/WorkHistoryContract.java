/*
 * Entries are keyed by work_id. The presenter mirrors the model call for call without the
 * listener, except that getList is on the model alone. WorkHistoryModel sends add and edit from
 * one field set, and edit adds bean.work_id.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.WorkHistoryBean;

import java.util.List;

/**
 * Work experience entries, and the article categories and lists the presenter can fetch.
 */
public interface WorkHistoryContract {

    interface WorkHistoryView extends BaseView {

        void errorMsg(String msg);

        void addSuccess();

        void delSuccess();

        void editSuccess();

        void showDetail(WorkHistoryBean bean);

        void showListCat(List<CatBean> beans);

        void showListArticle(List<QuestionBean> beans);
    }

    interface WorkHistoryMdl {

        void addExperience(String token, WorkHistoryBean bean, HttpOnNextListener listener);

        /**
         * Deletion takes only the id, not the bean.
         */
        void delExperience(String token, String work_id, HttpOnNextListener listener);

        void editExperience(String token, WorkHistoryBean bean, HttpOnNextListener listener);

        void getDetail(String token, String work_id, HttpOnNextListener listener);

        /**
         * Categories are looked up by parent_id with no token.
         */
        void getListCat(String parent_id, HttpOnNextListener listener);

        /**
         * Articles are listed by cat_id with no token.
         */
        void getListQuestion(String cat_id, HttpOnNextListener listener);

        void getList(String token, HttpOnNextListener listener);
    }

    interface WorkHistoryPtr {

        void addExperience(String token, WorkHistoryBean bean);

        void delExperience(String token, String work_id);

        void editExperience(String token, WorkHistoryBean bean);

        /**
         * Detail needs both the token and the entry's work_id.
         */
        void getDetail(String token, String work_id);

        void getListCat(String parent_id);

        void getListQuestion(String cat_id);
    }
}
