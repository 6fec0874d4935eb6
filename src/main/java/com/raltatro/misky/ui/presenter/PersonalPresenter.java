/*
 * Reads, edits and clears the user's personal details through one PersonalModel and reports to the
 * attached view. The read merges two response objects into one UserInfoBean, while edit and clean
 * only signal success. Unlike the other section presenters, this one sends failures to the view's
 * showErrorMsg.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.ui.contract.PersonalContract;
import com.raltatro.misky.ui.model.PersonalModel;

import java.util.function.Consumer;

/**
 * Presenter for the personal-info screen: each call goes to PersonalModel and its outcome to the
 * view.
 */
public class PersonalPresenter extends BasePresenter<PersonalContract.PersonalView> {

    private final PersonalModel model;

    public PersonalPresenter(PersonalContract.PersonalView view, Context context) {
        attachView(view);
        model = new PersonalModel(context);
    }

    /**
     * The details come in user_detail; phone, endtime and down_time from user_msg are put over
     * them, as MyFragmentPresenter does.
     */
    public void getUserMsg(String token) {
        model.getUserMsg(token, reply(o -> {
            JsonObject data = JSONUtils.getAsJsonObject(o);
            JsonObject detail = data.getAsJsonObject("user_detail");
            // Every entry of user_msg is copied into detail. JsonObject.add replaces a member with
            // the same key, so on a clash, such as phone present in both, the user_msg value wins.
            // detail is changed in place before mapping.
            data.getAsJsonObject("user_msg").entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
            mView.showUserMsg(new Gson().fromJson(detail, UserInfoBean.class));
        }));
    }

    public void editUserMsg(UserInfoBean bean) {
        // Edit sends the whole bean, with no separate token.
        model.editUserMsg(bean, reply(o -> mView.editSuccess()));
    }

    public void cleanUserMsg(String token) {
        model.cleanUserMsg(token, reply(o -> mView.cleanSuccess()));
    }

    /**
     * A listener that hands the data to next and the server's message to showErrorMsg.
     */
    private HttpOnNextListener reply(Consumer<Object> next) {
        return reply(next, mView::showErrorMsg);
    }
}
