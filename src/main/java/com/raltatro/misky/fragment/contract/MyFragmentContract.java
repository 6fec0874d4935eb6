package com.raltatro.misky.fragment.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.UserInfoBean;

import java.io.File;

/**
 * View, presenter and model interfaces for the profile screen. Presenter calls take only a token;
 * model calls also take the listener that receives the result.
 */
public class MyFragmentContract {
    public interface MyFragmenView extends BaseView {
            void showUserMsg(UserInfoBean userInfoBean);
            void showAllUserInfo(AllUserInfoBean allUserInfoBean);
            void upAvatarSuccess();
            void eorrorMsg(String msg);
    }

    public interface MyFragmentPtr {
        public void getUserMsg(String  token);
        public void upAvatar(File file,String  token);
        public void getResumeInfo(String  token);
    }

    public interface  MyFragmentMdl {
        public void getUserMsg(String  token,HttpOnNextListener listener);
        public void upAvatar(File file,String  token,HttpOnNextListener listener);
        public void getResumeInfo(String  token,HttpOnNextListener listener);
    }
}
