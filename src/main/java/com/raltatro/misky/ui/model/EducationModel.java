/*
 * Turns the education-history requests (add, detail, delete, edit and list) into parameter maps
 * and passes each to the matching HttpManager call inside a SubjectPost. The ProgressSubscriber in
 * that SubjectPost hands the result to the caller's listener. Single records are addressed by
 * edu_id: add sends no edu_id, while edit copies it from the bean. A bean passed to editEdu must
 * therefore carry the id of an existing record. The context is the only shared state; it feeds
 * each subscriber and, in addEduExperience, the stored-token lookup.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.EducationContract;

import java.util.HashMap;
import java.util.Map;

public class EducationModel implements EducationContract.EducationMdl {

    private final Context context;

    public EducationModel(Context context) {
        this.context = context;
    }


    @Override
    public void addEduExperience(EducationHistoryBean educationHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils here, while every other method in this class takes it as
        // a parameter.
        map.put("token", SPUtils.getString(context,"token",""));
        // Bean fields are copied one by one under the key names the endpoint takes. A field added
        // to EducationHistoryBean is not sent unless a put for it is added here and in editEdu.
        map.put("start_time", educationHistoryBean.start_time);
        map.put("end_time", educationHistoryBean.end_time);
        map.put("edu_level", educationHistoryBean.edu_level);
        map.put("school_name", educationHistoryBean.school_name);
        map.put("major", educationHistoryBean.major);
        map.put("gpa", educationHistoryBean.gpa);
        map.put("course", educationHistoryBean.course);
        map.put("paper_title", educationHistoryBean.paper_title);
        map.put("paper_content", educationHistoryBean.paper_content);

        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addEduExperience(data);
    }

    @Override
    public void getEduDetail(String token, String edu_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("edu_id", edu_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取详情中"), map);
        HttpManager.getInstance().getEduMsg(data);
    }

    @Override
    public void delEdu(String token, String edu_id, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("edu_id", edu_id);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delEduMsg(data);

    }

    @Override
    public void editEdu(String token, EducationHistoryBean educationHistoryBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // edu_id is the only key editEdu sends that addEduExperience does not; the other nine
        // field keys are the same in both.
        map.put("edu_id", educationHistoryBean.edu_id);
        map.put("start_time", educationHistoryBean.start_time);
        map.put("end_time", educationHistoryBean.end_time);
        map.put("edu_level", educationHistoryBean.edu_level);
        map.put("school_name", educationHistoryBean.school_name);
        map.put("major", educationHistoryBean.major);
        map.put("gpa", educationHistoryBean.gpa);
        map.put("course", educationHistoryBean.course);
        map.put("paper_title", educationHistoryBean.paper_title);
        map.put("paper_content", educationHistoryBean.paper_content);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editEduExperience(data);
    }

    @Override
    public void getList(String token, HttpOnNextListener listener) {
        // Only the token is sent; no filter or paging key is added to the list request.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取列表中"), map);
        HttpManager.getInstance().getEduList(data);
    }
}
