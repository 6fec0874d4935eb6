/*
 * Forwards work-history requests to WorkHistoryModel and turns each reply into a call on the
 * attached view. Every public method passes its arguments to the model method of the same name
 * along with a new anonymous HttpOnNextListener. That listener's onNext reports success or
 * converts the payload into beans; onFail always hands o.toString() to errorMsg. onStart and
 * onComplete are left empty everywhere. mView comes from BasePresenter and is set by attachView in
 * the constructor, so no callback can reach a view before construction ends.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.contract.WorkHistoryContract;
import com.raltatro.misky.ui.model.WorkHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryPresenter extends BasePresenter<WorkHistoryContract.WorkHistoryView>
        implements WorkHistoryContract.WorkHistoryPtr {

    /**
     * Created once per presenter from the Context it is given, and shared by all six requests.
     */
    private WorkHistoryModel model;

    public WorkHistoryPresenter(WorkHistoryContract.WorkHistoryView view, Context context) {
        // Attaching first gives mView a value before any model request can deliver a callback.
        attachView(view);
        model = new WorkHistoryModel(context);
    }

    @Override
    public void addExperience(String token, WorkHistoryBean bean) {
        model.addExperience(token, bean, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // Add, delete and edit ignore the reply body and only signal success.
                mView.addSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void delExperience(String token, String work_id) {
        model.delExperience(token, work_id, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                mView.delSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void editExperience(String token, WorkHistoryBean bean) {
        model.editExperience(token, bean, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                mView.editSuccess();
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDetail(String token, String work_id) {
        model.getDetail(token, work_id, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // The reply is read as a JSON object that must hold a "workmsg" object; that inner
                // object is bound to WorkHistoryBean by field name.
                JsonObject data = JSONUtils.getAsJsonObject(o);
                mView.showDetail(new Gson().fromJson(data.getAsJsonObject("workmsg").toString(), WorkHistoryBean.class));
            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getListCat(String parent_id) {
        model.getListCat(parent_id, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                try {
                    // This parses the reply's toString() text. getListQuestion instead
                    // re-serialises the reply with Gson, so the two lists are read differently.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    JSONArray catlist = jsonObject.getJSONArray("catlist");
                    List<CatBean> catBeans = new ArrayList<>();
                    for (int i = 0; i < catlist.length(); i++) {
                        // Each element of "catlist" becomes one CatBean, in array order; an empty
                        // array gives an empty list to showListCat.
                        catBeans.add(new Gson().fromJson(catlist.getJSONObject(i).toString(), CatBean.class));
                    }
                    mView.showListCat(catBeans);
                } catch (JSONException e) {
                    // A missing "catlist" key or unparsable text ends here, so the view gets
                    // either the whole list or an error, never part of one.
                    mView.errorMsg(e.toString());
                }

            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getListQuestion(String cat_id) {
        model.getListQuestion(cat_id, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                GsonBuilder builder = new GsonBuilder();

                // 序列化的时候加上这句
                builder.serializeNulls();

                // A single configured Gson both writes the reply out and reads each element back,
                // so its null handling applies in both directions.
                Gson gson = builder.create();
                try {
                    // The reply object is first serialised to JSON text, and that text is then
                    // parsed as an org.json object whose "list" array must exist.
                    JSONObject jsonObject = new JSONObject(gson.toJson(o));
                    JSONArray array = jsonObject.getJSONArray("list");
                    List<QuestionBean> questionBeans = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        questionBeans.add(gson.fromJson(array.getJSONObject(i).toString(), QuestionBean.class));
                    }
                    // The question beans go to showListArticle; no separate question callback is
                    // used.
                    mView.showListArticle(questionBeans);
                } catch (JSONException e) {
                    mView.errorMsg(e.toString());
                }

            }

            @Override
            public void onFail(Object o) {
                mView.errorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
