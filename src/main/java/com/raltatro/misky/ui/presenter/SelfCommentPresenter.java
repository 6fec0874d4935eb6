/*
 * Loads, adds, edits and deletes the user's self-evaluation through SelfCommentModel. Every
 * request gets its listener from the one-argument reply, which always sends failures to the view's
 * errorMsg. Each method therefore supplies only its success step.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.ui.contract.SelfCommentContract;
import com.raltatro.misky.ui.model.SelfCommentModel;

import java.util.function.Consumer;

/**
 * Presenter for the self-evaluation screen: each call goes to SelfCommentModel and its outcome to the view.
 */
public class SelfCommentPresenter extends BasePresenter<SelfCommentContract.SelfCommentView> {

    private final SelfCommentModel model;

    public SelfCommentPresenter(SelfCommentContract.SelfCommentView view, Context context) {
        attachView(view);
        model = new SelfCommentModel(context);
    }

    /**
     * An empty section comes as [] under commentmsg: the view is then left empty, in add mode.
     */
    public void getCommentDetail(String token) {
        model.getCommentDetail(token, reply(o -> {
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("commentmsg");
            // isJsonObject is false for arrays, primitives and JSON null, so any of those replies
            // reaches no view method at all.
            if (msg.isJsonObject()) {
                mView.showCommentMsg(new Gson().fromJson(msg, CommentBean.class));
            }
        }));
    }

    public void addComment(CommentBean bean) {
        // No token is passed here, unlike edit and delete; only the bean goes to the model.
        model.addComment(bean, reply(o -> mView.addCommentSuccess()));
    }

    public void editComment(String token, CommentBean bean) {
        model.editComment(token, bean, reply(o -> mView.editSuccess()));
    }

    public void delComment(String token) {
        model.delComment(token, reply(o -> mView.delSuccess()));
    }

    /**
     * Overloads the inherited two-argument reply. mView::errorMsg is bound when this runs, so the
     * view must be attached before any request is made.
     */
    private HttpOnNextListener reply(Consumer<Object> next) {
        return reply(next, mView::errorMsg);
    }
}
