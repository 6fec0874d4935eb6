/*
 * The view, model and presenter sides of education entries. Detail and delete address one entry by
 * edu_id, while add and edit take the whole bean. The model's getList has no presenter
 * counterpart, and the presenter has no detail call.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.EducationHistoryBean;

/**
 * Education entries: the editor, its presenter and the model the list screen also uses.
 */
public interface EducationContract {

    interface EducationView extends BaseView {

        void showEduMsg(EducationHistoryBean bean);

        void errorMsg(String msg);

        void addEduSuccess();

        void delSuccess();

        void editSuccess();
    }

    interface EducationMdl {

        /**
         * Unlike the other model calls, this takes no token.
         */
        void addEduExperience(EducationHistoryBean bean, HttpOnNextListener listener);

        void getEduDetail(String token, String edu_id, HttpOnNextListener listener);

        void delEdu(String token, String edu_id, HttpOnNextListener listener);

        void editEdu(String token, EducationHistoryBean bean, HttpOnNextListener listener);

        void getList(String token, HttpOnNextListener listener);
    }

    interface EducationPtr {

        void addEduExperience(EducationHistoryBean bean);

        void editEdu(String token, EducationHistoryBean bean);

        void delEdu(String token, String edu_id);
    }
}
