/*
 * Sends three token-keyed requests to HttpManager: saving the resume file name, loading the module
 * settings and saving them. Each is wrapped in a SubjectPost with a ProgressSubscriber that
 * reports to the caller's listener. The class implements no contract interface, so callers use it
 * directly.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the user's module settings: the modules' order and titles, and the resume's file name.
 */
public class UserModuleModel {

    /**
     * Given to every ProgressSubscriber this model creates.
     */
    private final Context context;

    public UserModuleModel(Context context) {
        this.context = context;
    }

    public void saveFileName(String token, String name, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The name is sent as given, under the field filename.
        map.put("filename", name);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存中"), map);
        HttpManager.getInstance().saveFileName(data);
    }

    /** Answers data.modulemsg. */
    public void getUserModule(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), map);
        HttpManager.getInstance().getUserModule(data);
    }

    /** The modules go as one JSON array in the field modules. */
    public void saveUserModule(String token, ModuleBean moduleBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Gson serialises the modules list into one string on each call, and a null list becomes
        // the text null.
        map.put("modules", new Gson().toJson(moduleBean.modules));
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存中"), map);
        HttpManager.getInstance().saveUserModule(data);
    }
}
