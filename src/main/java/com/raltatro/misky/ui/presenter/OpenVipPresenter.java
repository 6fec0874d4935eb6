/*
 * Fetches the membership price list and creates a payment order for a chosen price through one
 * OpenVipModel. Each call builds its own listener. onNext parses the untyped response with
 * JSONUtils and Gson and hands typed values to the view, and onFail passes the failure text to
 * showErrorMsg. onStart and onComplete do nothing.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.raltatro.misky.bean.VipKindBean;
import com.raltatro.misky.ui.contract.OpenVipContract;
import com.raltatro.misky.ui.model.OpenVipModel;

import java.util.List;

/**
 * Presenter for the membership screen: the price list and the order for one price.
 */
public class OpenVipPresenter extends BasePresenter<OpenVipContract.OpenVipView>
        implements OpenVipContract.OpenVipPtr {

    private final OpenVipModel model;

    public OpenVipPresenter(OpenVipContract.OpenVipView view, Context context) {
        attachView(view);
        model = new OpenVipModel(context);
    }

    @Override
    public void getList() {
        model.getList(new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // The anonymous TypeToken subclass keeps the generic type List<VipKindBean> at
                // runtime, which Gson needs to build each element as a VipKindBean rather than as
                // a generic map.
                List<VipKindBean> list = new Gson().fromJson(JSONUtils.getAsJsonObject(o).getAsJsonArray("list"),
                        new TypeToken<List<VipKindBean>>() { }.getType());
                mView.showList(list);
            }

            @Override
            public void onFail(Object o) {
                mView.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getFormPay(String token, String price_id) {
        // The token and the chosen price_id go to the model unchanged.
        model.getFormPay(token, price_id, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                JsonObject order = JSONUtils.getAsJsonObject(o);
                // order_num and order_money are read with getAsString, so a numeric value arrives
                // at the view in its string form.
                mView.getFormPaySuccess(order.get("order_num").getAsString(), order.get("order_money").getAsString());
            }

            @Override
            public void onFail(Object o) {
                mView.showErrorMsg(o.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
