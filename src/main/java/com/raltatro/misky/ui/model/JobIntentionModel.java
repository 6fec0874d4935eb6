/*
 * Sends the user's job-intention requests (save, fetch, delete and edit), each as a parameter map
 * wrapped in a SubjectPost and passed to the HttpManager singleton. A ProgressSubscriber in each
 * SubjectPost reports to the caller's listener. The add and edit paths take their data
 * differently: addExpectedJob receives loose strings plus the token, while edit reads everything
 * from a JobIntentionBean and looks up the token itself. Context is the only state held.
 */
package com.raltatro.misky.ui.model;

import android.content.Context;

import com.common.net.entity.SubjectPost;
import com.common.net.listener.HttpOnNextListener;
import com.common.net.subscribers.ProgressSubscriber;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.http.HttpManager;
import com.raltatro.misky.ui.contract.JobIntentionContract;

import java.util.HashMap;
import java.util.Map;

public class JobIntentionModel implements JobIntentionContract.JobIntentionMdl {

    private final Context context;

    public JobIntentionModel(Context context) {
        this.context = context;
    }

    @Override
    public void addExpectedJob(String token, String startSalary, String endSalary, String job, String address, String status, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The six parameters are sent as given, each under its own key, with no check on the
        // salary range or empty values.
        map.put("token", token);
        map.put("start_salary", startSalary);
        map.put("end_salary", endSalary);
        map.put("job", job);
        map.put("address", address);
        map.put("status", status);

        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息"), map);
        HttpManager.getInstance().addExpectedJob(data);
    }

    @Override
    public void getExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "加载中"), map);
        HttpManager.getInstance().getExpectJobMsg(data);
    }

    @Override
    public void delExpectJobMsg(String token, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "删除中"), map);
        HttpManager.getInstance().delExpectJobMsg(data);
    }

    @Override
    public void edit(JobIntentionBean jobIntentionBean, HttpOnNextListener listener) {
        Map<String, Object> map = new HashMap<>();
        // job_id tells the endpoint which saved intention to change; addExpectedJob sends none.
        map.put("job_id", jobIntentionBean.job_id);
        // Here the token comes from SPUtils storage, not from a parameter as in the other three
        // methods.
        map.put("token", SPUtils.getString(context,"token",""));
        map.put("start_salary", jobIntentionBean.start_salary);
        map.put("end_salary", jobIntentionBean.end_salary);
        // The bean's position field is sent under the key job, the same key addExpectedJob uses
        // for its job parameter.
        map.put("job", jobIntentionBean.position);
        map.put("address", jobIntentionBean.address);
        map.put("status", jobIntentionBean.status);

        SubjectPost data = new SubjectPost(new ProgressSubscriber(listener, context, true, false, "保存信息"), map);
        HttpManager.getInstance().editExpectedJob(data);
    }
}
