/*
 * The entry is addressed by token alone, with no entry id. addSkill takes no token because
 * SkillModel reads the stored one itself, while get, delete and edit use the token passed in.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.SkillBean;

/**
 * The skills section, one entry a user.
 */
public interface SkillContract {

    interface SkillView extends BaseView {

        void showSkillMsg(SkillBean bean);

        void addSkillSuccess();

        void delSuccess();

        void editSuccess();

        void errorMsg(String msg);
    }

    interface SkillMdl {

        void addSkill(SkillBean bean, HttpOnNextListener listener);

        void getSkillDetail(String token, HttpOnNextListener listener);

        void delSkill(String token, HttpOnNextListener listener);

        void editSkill(String token, SkillBean bean, HttpOnNextListener listener);
    }
}
