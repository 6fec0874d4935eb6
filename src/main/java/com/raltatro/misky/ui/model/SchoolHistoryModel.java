/*
 * Turns SchoolHistoryBean fields into a form map, wraps it in a SubjectPost with a
 * ProgressSubscriber that reports to the caller's listener, and hands it to the matching
 * HttpManager call. Add and edit share fields(), so both send the token and the same six entry
 * fields and differ only by school_id. Delete and list send the token, plus the id for delete.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.SchoolHistoryContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for school experience entries (the SchoolExperience actions).
 */
public class SchoolHistoryModel implements SchoolHistoryContract.SchoolHistoryMdl {

    /**
     * Given to every ProgressSubscriber this model creates.
     */
    private final Context context;

    public SchoolHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addEx(String token, SchoolHistoryBean bean, HttpOnNextListener listener) {
        // No school_id is sent, because fields() does not include one.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), fields(token, bean));
        HttpManager.getInstance().addSchoolExperience(data);
    }

    /**
     * The same fields as addEx plus school_id.
     */
    @Override
    public void editEx(String token, SchoolHistoryBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = fields(token, bean);
        // school_id comes from the bean and a null is stored unchecked, so the bean must carry the
        // id of the entry being edited.
        map.put("school_id", bean.school_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editSchoolExperience(data);
    }

    @Override
    public void delEx(String token, String school_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Only the token and the id are sent.
        map.put("school_id", school_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delSchoolExperienceMsg(data);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getSchoolExperienceList(data);
    }

    /**
     * Builds a new map on each call, so editEx can add school_id without affecting add requests. A
     * null bean throws NullPointerException at the first field read, and null fields are stored as
     * null values.
     */
    private static Map<String, Object> fields(String token, SchoolHistoryBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("school_type", bean.school_type);
        map.put("title", bean.title);
        map.put("role", bean.role);
        map.put("content", bean.content);
        return map;
    }
}
