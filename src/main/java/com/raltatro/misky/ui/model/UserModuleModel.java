package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the user's module settings: the resume's file name.
 */
public class UserModuleModel {

    private final Context context;

    public UserModuleModel(Context context) {
        this.context = context;
    }

    public void saveFileName(String token, String name, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("filename", name);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存中"), map);
        HttpManager.getInstance().saveFileName(data);
    }
}
