/*
 * Loads, adds, edits and deletes the user's skills entry through SkillModel, in the same shape as
 * the self-evaluation presenter. All requests share the one-argument reply, so failures always go
 * to errorMsg and each method gives only its success step.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.ui.contract.SkillContract;
import com.raltatro.misky.ui.model.SkillModel;

import java.util.function.Consumer;

/**
 * Presenter for the skills screen: each call goes to SkillModel and its outcome to the view.
 */
public class SkillPresenter extends BasePresenter<SkillContract.SkillView> {

    private final SkillModel model;

    public SkillPresenter(SkillContract.SkillView view, Context context) {
        attachView(view);
        model = new SkillModel(context);
    }

    /**
     * An empty section comes as [] under skillmsg: the view is then left empty, in add mode.
     */
    public void getSkillDetail(String token) {
        model.getSkillDetail(token, reply(o -> {
            JsonElement msg = JSONUtils.getAsJsonObject(o).get("skillmsg");
            // isJsonObject is false for arrays, primitives and JSON null, so such a reply updates
            // nothing. Gson maps the object's keys onto SkillBean's fields.
            if (msg.isJsonObject()) {
                mView.showSkillMsg(new Gson().fromJson(msg, SkillBean.class));
            }
        }));
    }

    public void addSkill(SkillBean bean) {
        // addSkill carries no token; edit and delete pass the caller's token.
        model.addSkill(bean, reply(o -> mView.addSkillSuccess()));
    }

    public void editSkill(String token, SkillBean bean) {
        model.editSkill(token, bean, reply(o -> mView.editSuccess()));
    }

    public void delSkill(String token) {
        model.delSkill(token, reply(o -> mView.delSuccess()));
    }

    /**
     * mView::errorMsg binds the current view when the listener is built, so attachView must
     * already have run.
     */
    private HttpOnNextListener reply(Consumer<Object> next) {
        return reply(next, mView::errorMsg);
    }
}
