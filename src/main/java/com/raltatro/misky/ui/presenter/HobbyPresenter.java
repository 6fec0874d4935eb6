/*
 * Loads, adds, edits and deletes the user's hobby section through one HobbyModel and forwards
 * results to the attached view. The read maps a single object to HobbyBean, and the writes only
 * signal success. Every failure goes through the private reply helper to errorMsg.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.ui.contract.HobbyContract;
import com.raltatro.misky.ui.model.HobbyModel;

import java.util.function.Consumer;

/**
 * Presenter for the hobbies screen: each call goes to HobbyModel and its outcome to the view.
 */
public class HobbyPresenter extends BasePresenter<HobbyContract.HobbyView> {

    private final HobbyModel model;

    public HobbyPresenter(HobbyContract.HobbyView view, Context context) {
        attachView(view);
        model = new HobbyModel(context);
    }

    /**
     * An empty section comes as [] under hobbymsg: the view is then left empty, in add mode.
     */
    public void getHobbyDetail(String token) {
        model.getHobbyDetail(token, reply(o -> {
            // A new Gson is built for each response, and the hobbymsg object is mapped onto
            // HobbyBean.
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("hobbymsg");
            if (msg.isJsonObject()) {
                mView.showHobbyMsg(new Gson().fromJson(msg, HobbyBean.class));
            }
        }));
    }

    public void addHobby(HobbyBean bean) {
        model.addHobby(bean, reply(o -> mView.addHobbySuccess()));
    }

    public void editHobby(String token, HobbyBean bean) {
        model.editHobby(token, bean, reply(o -> mView.editSuccess()));
    }

    public void delHobby(String token) {
        // Deletion takes only the token; no item id is sent, which matches the single object read
        // under hobbymsg.
        model.delHobby(token, reply(o -> mView.delSuccess()));
    }

    private HttpOnNextListener reply(Consumer<Object> next) {
        // Failures go to errorMsg on the view held when this listener is built.
        return reply(next, mView::errorMsg);
    }
}
