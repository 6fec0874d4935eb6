/*
 * Sends the requests for the single self-evaluation entry to HttpManager as token-keyed maps, with
 * content as the only entry field, each wrapped with a ProgressSubscriber that reports to the
 * caller's listener. addComment reads the token from SPUtils, while get, delete and edit use the
 * token their caller passes. Both sources must hold the same value for an added entry to be found
 * again.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.SelfCommentContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the self-evaluation section, addressed by token alone like HobbyModel.
 */
public class SelfCommentModel implements SelfCommentContract.SelfCommentMdl {

    /**
     * Used for each ProgressSubscriber and, in addComment, to read the stored token.
     */
    private final Context context;

    public SelfCommentModel(Context context) {
        this.context = context;
    }

    @Override
    public void addComment(CommentBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Reads the token stored under the key token, with an empty-string fallback when none is
        // stored.
        map.put("token", SPUtils.getString(context, "token", ""));
        map.put("content", bean.content);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addComment(data);
    }

    @Override
    public void getCommentDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getCommentMsg(data);
    }

    @Override
    public void delComment(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // No entry id is sent; the token alone picks the entry to delete.
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delComment(data);
    }

    @Override
    public void editComment(String token, CommentBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Sends the same content field as add, and the token, not an id, picks the entry.
        map.put("content", bean.content);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editComment(data);
    }
}
