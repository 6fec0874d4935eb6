/*
 * Sends the requests for the single skills entry to HttpManager as token-keyed maps, with
 * skill_str as the only entry field, each wrapped with a ProgressSubscriber that reports to the
 * caller's listener. addSkill reads the token from SPUtils, while get, delete and edit use the
 * token their caller passes. Both sources must hold the same value for an added entry to be found
 * again.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.SkillContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the skills section, addressed by token alone like HobbyModel.
 */
public class SkillModel implements SkillContract.SkillMdl {

    /**
     * Used for each ProgressSubscriber and, in addSkill, to read the stored token.
     */
    private final Context context;

    public SkillModel(Context context) {
        this.context = context;
    }

    @Override
    public void addSkill(SkillBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Reads the token stored under the key token, with an empty-string fallback.
        map.put("token", SPUtils.getString(context, "token", ""));
        map.put("skill_str", bean.skill_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addSkill(data);
    }

    @Override
    public void getSkillDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getSkillMsg(data);
    }

    @Override
    public void delSkill(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delSkill(data);
    }

    @Override
    public void editSkill(String token, SkillBean bean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Sends the same skill_str field as add, and the token alone picks the entry.
        map.put("skill_str", bean.skill_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editSkill(data);
    }
}
