/*
 * Loads, adds, edits and deletes the user's honours section through one HonorModel and forwards
 * results to the attached view. The read turns one object into a HonorBean, and the writes only
 * report success. Every failure reaches errorMsg through the private reply helper.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.ui.contract.HonorContract;
import com.raltatro.misky.ui.model.HonorModel;

import java.util.function.Consumer;

/**
 * Presenter for the honours screen: each call goes to HonorModel and its outcome to the view.
 */
public class HonorPresenter extends BasePresenter<HonorContract.HonorView> {

    private final HonorModel model;

    public HonorPresenter(HonorContract.HonorView view, Context context) {
        attachView(view);
        model = new HonorModel(context);
    }

    /**
     * An empty section comes as [] under honormsg: the view is then left empty, in add mode.
     */
    public void getHonorDetail(String token) {
        model.getHonorDetail(token, reply(o -> {
            // A new Gson is created per response, and the honormsg object is mapped onto
            // HonorBean.
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("honormsg");
            if (msg.isJsonObject()) {
                mView.showHonorMsg(new Gson().fromJson(msg, HonorBean.class));
            }
        }));
    }

    public void addHonor(HonorBean bean) {
        model.addHonor(bean, reply(o -> mView.addHonorSuccess()));
    }

    public void editHonor(String token, HonorBean bean) {
        model.editHonor(token, bean, reply(o -> mView.editSuccess()));
    }

    public void delHonor(String token) {
        // Only the token is sent; no item id is needed, since the read returns a single honormsg
        // object.
        model.delHonor(token, reply(o -> mView.delSuccess()));
    }

    private HttpOnNextListener reply(Consumer<Object> next) {
        // mView::errorMsg captures the view held at this call, while the success lambdas read
        // mView only when the response comes.
        return reply(next, mView::errorMsg);
    }
}
