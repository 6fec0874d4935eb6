/*
 * Saves, loads and clears the user's personal profile through the HttpManager singleton. Each
 * request is a parameter map in a SubjectPost whose ProgressSubscriber reports to the caller's
 * listener. editUserMsg is the one method whose map varies: five profile fields are always put,
 * and the rest are added only when set on the bean. The stored context supplies each subscriber
 * and, for editUserMsg, the saved token.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.PersonalContract;

import java.util.HashMap;
import java.util.Map;

public class PersonalModel implements PersonalContract.PersonalMdl {

    private final Context context;

    public PersonalModel(Context context) {
        this.context = context;
    }

    @Override
    public void editUserMsg(UserInfoBean bean, HttpOnNextListener httpOnNextListener) {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils here; getUserMsg and cleanUserMsg take it as a parameter.
        map.put("token", SPUtils.getString(context, "token", ""));
        // These five keys are put unconditionally, so a null on the bean still creates the key,
        // holding a null value, in the HashMap.
        map.put("truename", bean.truename);
        map.put("sex", bean.sex);
        map.put("phone", bean.phone);
        map.put("live_place", bean.live_place);
        map.put("native_place", bean.native_place);

        // From here on a key is added only when its bean field is non-null. For example, a bean
        // with only age and email set among these adds exactly those two, giving the token, the
        // five fixed keys and two more, eight keys in all.
        if (bean.age != null)
            map.put("age", bean.age);
        if (bean.email != null)
            map.put("email", bean.email);
        if (bean.qq != null)
            map.put("qq", bean.qq);
        if (bean.birthday != null)
            map.put("birthday", bean.birthday);
        if (bean.weixin != null)
            map.put("weixin", bean.weixin);

        if (bean.is_marry != null)
            map.put("is_marry", bean.is_marry);
        if (bean.countryposition != null)
            map.put("countryposition", bean.countryposition);
        if (bean.nation != null)
            map.put("nation", bean.nation);

        if (bean.weight != null)
            map.put("weight", bean.weight);
        if (bean.height != null)
            map.put("height", bean.height);

        if (bean.school != null)
            map.put("school", bean.school);
        if (bean.major != null)
            map.put("major", bean.major);
        if (bean.education != null)
            map.put("education", bean.education);
        // Each of the four custom title and content fields is checked on its own, so a title can
        // be sent without its matching content.
        if (bean.custom_title_1 != null)
            map.put("custom_title_1", bean.custom_title_1);
        if (bean.custom_title_2 != null)
            map.put("custom_title_2", bean.custom_title_2);
        if (bean.custom_content_1 != null)
            map.put("custom_content_1", bean.custom_content_1);
        if (bean.custom_content_2 != null)
            map.put("custom_content_2", bean.custom_content_2);

        SubjectPost data = new SubjectPost(new ProgressSubscriber(httpOnNextListener, context, true, false, "保存信息"), map);
        HttpManager.getInstance().editUserMsg(data);
    }

    @Override
    public void getUserMsg(String token, HttpOnNextListener httpOnNextListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(httpOnNextListener, context, true, false, "加载中"), map);
        HttpManager.getInstance().getUserMsg(data);
    }

    @Override
    public void cleanUserMsg(String token, HttpOnNextListener httpOnNextListener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Clearing uses the same progress label as getUserMsg; only the HttpManager call differs.
        SubjectPost data = new SubjectPost(new ProgressSubscriber(httpOnNextListener, context, true, false, "加载中"), map);
        HttpManager.getInstance().clearUserDetailMsg(data);
    }
}
