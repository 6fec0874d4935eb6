/*
 * Turns ProjectBean fields into a form map, wraps it in a SubjectPost with a ProgressSubscriber
 * that reports to the caller's listener, and hands it to the matching HttpManager call. Add and
 * edit share fields(), so both send the same entry fields and differ only by project_id. Delete
 * and list send the token, plus the id for delete.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.ProjectContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for project entries (the UserProject actions).
 */
public class ProjectModel implements ProjectContract.ProjectMdl {

    /**
     * Given to every ProgressSubscriber this model creates.
     */
    private final Context context;

    public ProjectModel(Context context) {
        this.context = context;
    }

    @Override
    public void addEx(String token, ProjectBean bean, HttpOnNextListener listener) {
        // fields() supplies no project_id, so this request names no existing entry.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), fields(token, bean));
        HttpManager.getInstance().addProject(data);
    }

    /**
     * The same fields as addEx plus project_id.
     */
    @Override
    public void editEx(String token, ProjectBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = fields(token, bean);
        // project_id comes from the bean. HashMap accepts a null here, and nothing in this method
        // checks it.
        map.put("project_id", bean.project_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editProjectMsg(data);
    }

    @Override
    public void delEx(String token, String project_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The id is passed in directly, so deleting needs no bean.
        map.put("project_id", project_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delProjectMsg(data);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getProjectList(data);
    }

    /**
     * Builds a new map on each call, so editEx can add project_id without touching later adds. A
     * null bean throws NullPointerException at the first field read, and null fields are stored as
     * null values.
     */
    private static Map<String, Object> fields(String token, ProjectBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("project_name", bean.project_name);
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("role", bean.role);
        map.put("content", bean.content);
        return map;
    }
}
