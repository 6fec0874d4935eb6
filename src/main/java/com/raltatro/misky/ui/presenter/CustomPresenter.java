/*
 * Routes the custom-section screen's read, add, edit and delete calls through one CustomModel and
 * reports each outcome to the attached view. Every request gets its listener from the private
 * reply helper, which pairs a success lambda with the view's errorMsg. Only the read looks at the
 * response data.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.ui.contract.CustomContract;
import com.raltatro.misky.ui.model.CustomModel;

import java.util.function.Consumer;

/**
 * Presenter for the custom-section screen: each call goes to CustomModel and its outcome to the
 * view.
 */
public class CustomPresenter extends BasePresenter<CustomContract.CustomView> {

    private final CustomModel model;

    public CustomPresenter(CustomContract.CustomView view, Context context) {
        attachView(view);
        model = new CustomModel(context);
    }

    /**
     * Every type answers under custommsg; an empty section comes as [] and leaves the view empty.
     */
    public void getCustomDetail(String token, String type) {
        // The lambda reads mView when the response arrives, so it reaches whichever view is
        // attached at that moment.
        model.getCustomDetail(token, type, reply(o -> {
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("custommsg");
            if (msg.isJsonObject()) {
                mView.showCustomMsg(new Gson().fromJson(msg, CustomBean.class));
            }
        }));
    }

    public void addCustom(String type, String title, CustomBean bean) {
        // Add sends type and title with the bean but no token, unlike edit and delete.
        model.addCustom(type, title, bean, reply(o -> mView.addCustomSuccess()));
    }

    public void editCustom(String token, String type, CustomBean bean) {
        model.editCustom(token, type, bean, reply(o -> mView.editSuccess()));
    }

    public void delCustom(String token, String type) {
        model.delCustom(token, type, reply(o -> mView.delSuccess()));
    }

    private HttpOnNextListener reply(Consumer<Object> next) {
        // The method reference binds the object held in mView when reply is called, so a view
        // attached later will not receive failures from this listener.
        return reply(next, mView::errorMsg);
    }
}
