/*
 * Entries are keyed by school_id: add and edit take a whole SchoolHistoryBean, and delete takes
 * only the id. SchoolHistoryModel sends bean.school_id on edit, so the bean must carry it there.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.SchoolHistoryBean;

import java.util.List;

/**
 * School experience entries: the editor, its presenter and the model the list screen also uses.
 */
public interface SchoolHistoryContract {

    interface SchoolHistoryView extends BaseView {

        void errorMsg(String msg);

        void addSchoolExSuccess();

        void delSuccess();

        void editSuccess();

        void showDetail(SchoolHistoryBean bean);

        void showListCat(List<CatBean> beans);

        /**
         * A second category list, separate from showListCat, so the view can receive two category
         * lists independently.
         */
        void showSubListCat(List<CatBean> beans);

        void showListArticle(List<QuestionBean> beans);
    }

    interface SchoolHistoryMdl {

        void addEx(String token, SchoolHistoryBean bean, HttpOnNextListener listener);

        void editEx(String token, SchoolHistoryBean bean, HttpOnNextListener listener);

        void delEx(String token, String school_id, HttpOnNextListener listener);

        /**
         * Lists the user's entries by token alone.
         */
        void getList(String token, HttpOnNextListener listener);
    }

    interface SchoolHistoryPtr {

        void addEx(String token, SchoolHistoryBean bean);

        void editEx(String token, SchoolHistoryBean bean);

        /**
         * Deleting takes the id, not the bean.
         */
        void delEx(String token, String school_id);
    }
}
