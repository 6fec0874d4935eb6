/*
 * Wraps the add, fetch, delete and edit requests for the user's hobby text as SubjectPost objects
 * and sends them through the HttpManager singleton. A ProgressSubscriber carries each result back
 * to the caller's listener. No record id is sent anywhere, so the token alone goes with each
 * request to pick the hobby entry. The stored context feeds each subscriber and, in addHobby, the
 * SPUtils lookup of the token.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.HobbyContract;

import java.util.HashMap;
import java.util.Map;

public class HobbyModel implements HobbyContract.HobbyMdl {

    private final Context context;

    public HobbyModel(Context context) {
        this.context = context;
    }

    @Override
    public void addHobby(HobbyBean hobbyBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // Only addHobby reads the saved token itself; the other methods expect the caller to
        // supply it.
        map.put("token", SPUtils.getString(context,"token",""));
        map.put("hobby_str", hobbyBean.hobby_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "添加中"), map);
        HttpManager.getInstance().addHobby(data);
    }

    @Override
    public void getHobbyDetail(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "获取中"), map);
        HttpManager.getInstance().getHobbyMsg(data);
    }

    @Override
    public void delHobby(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delHobby(data);
    }

    @Override
    public void editHobby(String token, HobbyBean hobbyBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // hobby_str is the only bean field read, so any other HobbyBean fields are not sent.
        map.put("hobby_str", hobbyBean.hobby_str);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "修改中"), map);
        HttpManager.getInstance().editHobby(data);
    }
}
