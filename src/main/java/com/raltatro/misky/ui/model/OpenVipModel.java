/*
 * Loads the membership price options and requests payment data for a chosen option. Both requests
 * go through the HttpManager singleton with a ProgressSubscriber that reports to the caller's
 * listener.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.OpenVipContract;

import java.util.HashMap;
import java.util.Map;

public class OpenVipModel implements OpenVipContract.OpenVipMdl {

    private final Context context;

    public OpenVipModel(Context context) {
        this.context = context;
    }

    @Override
    public void getList(HttpOnNextListener httpOnNextListener) {
        HashMap<String, Object> map = new HashMap<>();
        // The map is sent empty: fetching the membership kinds takes neither a token nor any other
        // parameter.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(httpOnNextListener, context, true, false, "获取会员配置中"), map);
        HttpManager.getInstance().getMembersKind(data);
    }

    @Override
    public void getFormPay(String token, String price_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // price_id is passed on as given, together with the token, to the OrderApply call.
        map.put("price_id", price_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取支付信息"), map);
        HttpManager.getInstance().OrderApply(data);
    }

}
