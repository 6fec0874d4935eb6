/*
 * Groups the profile screen's contracts as nested interfaces of one class. The view takes the
 * basic UserInfoBean and, separately, the fuller AllUserInfoBean. MineModel implements the model
 * side, sending the avatar as a File and every other call by token.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.UserInfoBean;

import java.io.File;

/**
 * View, presenter and model interfaces for the profile screen. Presenter calls take only a token;
 * model calls also take the listener that receives the result.
 */
public class MineContract {
    public interface MineView extends BaseView {
            void showUserMsg(UserInfoBean userInfoBean);
            void showAllUserInfo(AllUserInfoBean allUserInfoBean);
            void upAvatarSuccess();
            void errorMsg(String msg);
    }

    public interface MinePtr {
        public void getUserMsg(String  token);
        /**
         * The File is the image itself, and MineModel posts it as a multipart field named
         * resume_avatar.
         */
        public void upAvatar(File file,String  token);
        /**
         * MineModel also sends Config.SELECT_RESUME_ORDER with this token.
         */
        public void getResumeInfo(String  token);
        public void delAvatar(String  token);
    }

    public interface  MineMdl {
        public void getUserMsg(String  token,HttpOnNextListener listener);
        public void upAvatar(File file,String  token,HttpOnNextListener listener);
        public void getResumeInfo(String  token,HttpOnNextListener listener);
        public void delAvatar(String  token,HttpOnNextListener listener);
    }
}
