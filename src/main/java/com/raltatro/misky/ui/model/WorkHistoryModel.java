/*
 * Turns WorkHistoryBean fields and ids into form maps, wraps each in a SubjectPost with a
 * ProgressSubscriber that reports to the caller's listener, and hands it to the matching
 * HttpManager call. Add and edit share fields(), so both send the same entry fields and differ
 * only by work_id. The category and article lookups send no token and set the first subscriber
 * flag to false, while the user's own entries use true.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.WorkHistoryContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for work experience (the WorkExperience actions), plus the article category and article
 * list lookups.
 */
public class WorkHistoryModel implements WorkHistoryContract.WorkHistoryMdl {

    /**
     * Given to every ProgressSubscriber this model creates.
     */
    private final Context context;

    public WorkHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExperience(String token, WorkHistoryBean bean, HttpOnNextListener listener) {
        // fields() leaves out work_id, so an add names no existing entry.
        Map<String, Object> map = fields(token, bean);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addWorkExperience(data);
    }

    @Override
    public void delExperience(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("work_id", work_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delWorkExperienceMsg(data);
    }

    /**
     * The same fields as addExperience plus work_id.
     */
    @Override
    public void editExperience(String token, WorkHistoryBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = fields(token, bean);
        // work_id comes from the bean and a null is stored unchecked, so the bean must carry the
        // id of the entry being edited.
        map.put("work_id", bean.work_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editWorkExperience(data);
    }

    @Override
    public void getDetail(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Detail needs both the token and the entry's work_id.
        map.put("work_id", work_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getWorkExperienceMsg(data);
    }

    @Override
    public void getListCat(String parent_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("parent_id", parent_id);
        // Uses the same subscriber text as getDetail, and only parent_id goes in the map.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleCat(data);
    }

    @Override
    public void getListQuestion(String cat_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("cat_id", cat_id);
        // Only cat_id is sent.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleList(data);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), map);
        // Lists the user's entries by token alone.
        HttpManager.getInstance().getWorkExperienceList(data);
    }

    /**
     * Builds a new map on each call, so editExperience can add work_id without affecting adds. A
     * null bean throws NullPointerException at the first field read, and null fields are stored as
     * null values.
     */
    private static Map<String, Object> fields(String token, WorkHistoryBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("content", bean.content);
        map.put("work_type", bean.work_type);
        map.put("work_position", bean.work_position);
        map.put("company_name", bean.company_name);
        return map;
    }
}
