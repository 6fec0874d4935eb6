/*
 * Builds request maps for adding, fetching, deleting and editing a custom resume module picked by
 * a type string. Each map goes to the HttpManager singleton inside a SubjectPost, whose
 * ProgressSubscriber carries the result back to the caller's listener. The stored context is the
 * only state the methods share: every subscriber gets it, and addCustom also uses it to read the
 * saved token. Each call builds a fresh map, so the calls don't depend on one another or on their
 * order.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.CustomContract;

import java.util.HashMap;
import java.util.Map;

public class CustomModel implements CustomContract.CustomMdl {

    /**
     * Passed to every ProgressSubscriber and to SPUtils, and held for as long as the model lives.
     */
    private final Context context;

    public CustomModel(Context context) {
        this.context = context;
    }

    @Override
    public void addCustom(String type, String title, CustomBean customBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the other three methods, addCustom reads the token from SPUtils storage instead
        // of taking it as a parameter.
        map.put("token", SPUtils.getString(context, "token", ""));
        // Gson turns the whole bean into one JSON string, so its fields reach the endpoint nested
        // under content rather than as separate keys; editCustom does the same.
        map.put("content", new Gson().toJson(customBean));
        map.put("type", type);
        // Only addCustom sends the title, as module_name; editCustom sends no title key.
        map.put("module_name", title);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addCustom(data);
    }

    @Override
    public void getCustomDetail(String token, String type, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getCustomMsg(data);
    }

    @Override
    public void delCustom(String token, String type, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delCustom(data);
    }

    @Override
    public void editCustom(String token, String type, CustomBean customBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("token", token);
        map.put("type", type);
        map.put("content", gson.toJson(customBean));
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editCustom(data);
    }
}
