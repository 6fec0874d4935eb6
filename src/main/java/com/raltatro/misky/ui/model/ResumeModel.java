/*
 * Sends the token alone as a SubjectPost to HttpManager.getDownTimes, and the result reaches the
 * caller's listener through a ProgressSubscriber.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.ResumeContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the resume preview: the download check (User/getDownAuth).
 */
public class ResumeModel implements ResumeContract.ResumeMdl {

    private final Context context;

    public ResumeModel(Context context) {
        this.context = context;
    }

    @Override
    public void getDownTimes(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The first subscriber flag is false here, while the add, edit and delete calls in the
        // other models pass true.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "查询中"), map);
        HttpManager.getInstance().getDownTimes(data);
    }
}
