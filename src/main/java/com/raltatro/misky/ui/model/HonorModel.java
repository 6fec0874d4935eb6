/*
 * Wraps the add, fetch, delete and edit requests for the user's honor text as SubjectPost objects
 * and sends them through the HttpManager singleton. A ProgressSubscriber carries each result back
 * to the caller's listener. No record id is sent anywhere, so only the token goes with each
 * request to pick the honor entry. The stored context feeds each subscriber and, in addHonor, the
 * SPUtils lookup of the token.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.HonorContract;

import java.util.HashMap;
import java.util.Map;

public class HonorModel implements HonorContract.HonorMdl {

    private final Context context;

    public HonorModel(Context context) {
        this.context = context;
    }

    @Override
    public void addHonor(HonorBean honorBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Only addHonor reads the saved token itself; the other methods expect the caller to
        // supply it.
        map.put("token", SPUtils.getString(context,"token",""));
        map.put("honor_str", honorBean.honor_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addHonor(data);
    }

    @Override
    public void getHonorDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getHonorMsg(data);
    }

    @Override
    public void delHonor(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delHonor(data);
    }

    @Override
    public void editHonor(String token, HonorBean honorBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // honor_str is the only bean field read, so any other HonorBean fields are not sent.
        map.put("honor_str", honorBean.honor_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editHonor(data);
    }
}
