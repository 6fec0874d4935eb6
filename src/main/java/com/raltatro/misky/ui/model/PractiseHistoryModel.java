/*
 * Handles work and practice experience records (add, delete, edit, detail and list) and also
 * fetches article categories and article lists. Every method builds a parameter map, wraps it with
 * a ProgressSubscriber in a SubjectPost and passes it to the HttpManager singleton. Experience
 * records are addressed by work_id, which add does not send and edit takes from the bean. The two
 * article methods send no token and pass false as the ProgressSubscriber's third argument, where
 * every other method passes true. Context is the only state held.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.PractiseHistoryContract;

import java.util.HashMap;
import java.util.Map;

public class PractiseHistoryModel implements PractiseHistoryContract.PractiseHistoryMdl {

    private final Context context;

    public PractiseHistoryModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExperience(String token, PractiseHistoryBean bean, HttpOnNextListener listener) {

        Map<String, Object> map = new HashMap<>();
        // The token is a parameter here; no method in this class reads it from SPUtils.
        map.put("token", token);
        // Six bean fields are copied under their own names; editExperience sends the same six plus
        // work_id.
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("content", bean.content);
        map.put("work_type", bean.work_type);
        map.put("work_position", bean.work_position);
        map.put("company_name", bean.company_name);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addPractiseExperience(data);
    }

    @Override
    public void delExperience(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("work_id", work_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delPractiseExperienceMsg(data);
    }

    @Override
    public void editExperience(String token, PractiseHistoryBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // work_id picks the record to change, so the bean must carry the id of an existing entry.
        map.put("work_id", bean.work_id);
        map.put("start_time", bean.start_time);
        map.put("end_time", bean.end_time);
        map.put("content", bean.content);
        map.put("work_type", bean.work_type);
        map.put("work_position", bean.work_position);
        map.put("company_name", bean.company_name);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editPractiseExperience(data);
    }

    @Override
    public void getDetail(String token, String work_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("work_id", work_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getPractiseExperienceMsg(data);
    }

    @Override
    public void getListCat(String parent_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // parent_id selects which categories are requested, and no token is included.
        map.put("parent_id", parent_id);
        // Unlike the experience methods, the third ProgressSubscriber argument is false here and
        // in getListQuestion.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleCat(data);
    }

    @Override
    public void getListQuestion(String cat_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // cat_id names the category whose articles are requested; like getListCat, this sends no
        // token.
        map.put("cat_id", cat_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, false, false, "获取详情中"), map);
        HttpManager.getInstance().getArticleList(data);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Only the token is sent; no paging or filter key is added.
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getPractiseExperienceList(data);
    }
}
