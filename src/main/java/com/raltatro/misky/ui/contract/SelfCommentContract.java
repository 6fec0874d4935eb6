/*
 * The entry is addressed by token alone, with no entry id. addComment takes no token because
 * SelfCommentModel reads the stored one itself, while the other model calls use the token their
 * caller passes.
 */
package com.raltatro.misky.ui.contract;

import com.common.mvpbase.BaseView;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.bean.CommentBean;

/**
 * The self-evaluation section, one entry a user.
 */
public interface SelfCommentContract {

    interface SelfCommentView extends BaseView {

        void showCommentMsg(CommentBean bean);

        void addCommentSuccess();

        void delSuccess();

        void editSuccess();

        void errorMsg(String msg);
    }

    interface SelfCommentMdl {

        void addComment(CommentBean bean, HttpOnNextListener listener);

        void getCommentDetail(String token, HttpOnNextListener listener);

        void delComment(String token, HttpOnNextListener listener);

        /**
         * Edit sends a new bean for the same token-addressed entry.
         */
        void editComment(String token, CommentBean bean, HttpOnNextListener listener);
    }
}
