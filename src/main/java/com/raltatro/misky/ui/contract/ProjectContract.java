/*
 * Entries are keyed by project_id: add and edit take a whole ProjectBean, and delete takes only
 * the id. ProjectModel sends bean.project_id on edit, so the bean passed to editEx must carry it.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.bean.QuestionBean;

import java.util.List;

/**
 * Project entries: the editor, its presenter and the model the list screen also uses.
 */
public interface ProjectContract {

    interface ProjectView extends BaseView {

        void errorMsg(String msg);

        void addProjectSuccess();

        void delSuccess();

        void editSuccess();

        void showDetail(ProjectBean bean);

        void showListCat(List<CatBean> beans);

        void showListArticle(List<QuestionBean> beans);
    }

    interface ProjectMdl {

        /**
         * ProjectModel sends the same entry fields for add and edit, so adding needs every field
         * except project_id.
         */
        void addEx(String token, ProjectBean bean, HttpOnNextListener listener);

        void editEx(String token, ProjectBean bean, HttpOnNextListener listener);

        void delEx(String token, String project_id, HttpOnNextListener listener);

        /**
         * Lists the user's projects by token alone.
         */
        void getList(String token, HttpOnNextListener listener);
    }

    interface ProjectPtr {

        void addEx(String token, ProjectBean bean);

        void editEx(String token, ProjectBean bean);

        void delEx(String token, String project_id);
    }
}
