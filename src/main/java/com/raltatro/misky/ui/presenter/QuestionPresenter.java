/*
 * Loads one article by id and shows it. Unlike the other presenters it has no model: it builds the
 * request itself and wraps a listener in a ProgressSubscriber bound to the stored context. The
 * request is then sent through the HttpManager singleton.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.QuestionContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches an article by id and hands it to the view.
 */
public class QuestionPresenter extends BasePresenter<QuestionContract.QuestionView>
        implements QuestionContract.QuestionPtr {

    /**
     * Kept for the ProgressSubscriber that each getDetail call builds.
     */
    private final Context context;

    public QuestionPresenter(QuestionContract.QuestionView view, Context context) {
        attachView(view);
        this.context = context;
    }

    @Override
    public void getDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id travels as the article_id parameter of the request map.
        map.put("article_id", id);
        SubjectPost post = new SubjectPost(new ProgressSubscriber(new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // Only the article_msg object of the response is mapped to QuestionBean; failures
                // reach errorMsg as text.
                mView.showDetail(new Gson().fromJson(JSONUtils.getAsJsonObject(o).getAsJsonObject("article_msg"), QuestionBean.class));
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        }, context, true, false, "加载中"), map);
        HttpManager.getInstance().getArticleMsg(post);
    }
}
