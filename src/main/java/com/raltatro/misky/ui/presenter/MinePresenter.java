/*
 * Loads the user's profile and full résumé, and changes the avatar, through one MineModel,
 * reporting to the attached view. Both reads serialize the untyped response back to JSON with
 * nulls kept, parse it with org.json and read sections by key. Each piece is then mapped to a bean
 * with Gson, and any JSONException becomes the exception text on errorMsg. The avatar calls only
 * signal success. Each request builds its own anonymous listener, whose onStart and onComplete do
 * nothing.
 */
package com.raltatro.misky.ui.presenter;

import android.content.Context;

import com.common.mvpbase.BasePresenter;
import com.common.net.listener.HttpOnNextListener;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.contract.MineContract;
import com.raltatro.misky.ui.model.MineModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile presenter. It turns the model's untyped responses into beans and passes them, or an
 * error text, to the attached view.
 */
public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.MinePtr {
    /**
     * Created in the constructor from the given context; every request goes through it.
     */
    private MineModel model;
    GsonBuilder builder;
    public MinePresenter( MineContract.MineView view, Context context) {
        attachView(view);
        model= new MineModel(context);
        builder = new GsonBuilder();
        builder.serializeNulls();
    }

    @Override
    public void getUserMsg(String token) {
        // The token goes to the model, and the listener below turns the untyped reply into a
        // UserInfoBean or an error text.
        model.getUserMsg(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object bean) {
                // The response arrives untyped. It is serialized to JSON with nulls kept, then
                // reparsed so fields can be read by key. Without serializeNulls, a null field
                // would be dropped and getString would throw.
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                try {
                    // The JSONObject constructor throws JSONException if the serialized text is
                    // not a JSON object, and that lands in the catch below.
                    JSONObject object = new JSONObject(builder.create().toJson(bean));
                    // getString returns a JSON null as the text "null". replace removes every
                    // "null" substring, so a null phone becomes "".
                    String phone = object.getJSONObject("user_msg").getString("phone").replace("null","");
                    // Unlike phone, endtime and down_time get no replace, so a JSON null in either
                    // stays as the text "null".
                    String end_time = object.getJSONObject("user_msg").getString("endtime");
                    String down_time = object.getJSONObject("user_msg").getString("down_time");
                    // phone, endtime and down_time from user_msg are written into user_detail
                    // before mapping, so UserInfoBean receives them as its own fields.
                    mView.showUserMsg(builder.create().fromJson(object.getJSONObject("user_detail").put("phone",phone).put("endtime",end_time).put("down_time",down_time).toString(),UserInfoBean.class));
                } catch (JSONException e) {
                    // The stack trace is printed before the view is told.
                    e.printStackTrace();
                    // Any missing key or wrong type ends up here, and the view gets the exception
                    // text.
                    mView.errorMsg(e.toString());
                }
            }

            // Nothing happens at start or completion; only onNext and onFail reach the view.
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object e) {
                // A failed request passes the toString text of its failure object to the view.
                mView.errorMsg(e.toString());
            }
        });
    }

    @Override
    public void upAvatar(File file, String token) {
        // The file and token go to the model as given; the view only learns of success or gets the
        // failure text.
        model.upAvatar(file, token, new HttpOnNextListener() {
            // The success text from the model is ignored; only the outcome matters.
            @Override
            public void onNext(Object s) {
                mView.upAvatarSuccess();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
            }
        });
    }

    @Override
    public void delAvatar(String token) {
        // Removal takes only the token; no file is involved.
        model.delAvatar(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object s) {
                // Deletion also reports through upAvatarSuccess, so the view gets the same
                // callback after removing the avatar as after uploading one.
                mView.upAvatarSuccess();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
            }
        });
    }

    @Override
    public void getResumeInfo(String token) {
        // Builds one AllUserInfoBean from a single response that holds every résumé section, then
        // hands it to the view in one call.
        model.getResumeInfo(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object bean) {
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                try {
                    // Uses the same null-keeping serialization as getUserMsg, so keys whose value
                    // is null still reach the parser.
                    JSONObject object = new JSONObject(builder.create().toJson(bean));
                    AllUserInfoBean allUserInfoBean = new AllUserInfoBean();

                    // A JSON null phone reads as the text "null", removed as in getUserMsg.
                    String phone = object.getJSONObject("user_msg").getString("phone").replace("null","");
                    // Only phone is merged from user_msg here; endtime and down_time, which
                    // getUserMsg copies, are not.
                    allUserInfoBean.userInfoBean = builder.create().fromJson(object.getJSONObject("user_detail").put("phone",phone).toString(),UserInfoBean.class);
                    //求职意向
                    if (!bean.toString().contains("jobmsg=[]")){
                        allUserInfoBean.jobIntentionBean = builder.create().fromJson(object.getJSONObject("jobmsg").toString(),JobIntentionBean.class);
                    }
                    //教育经历
                    JSONArray array = object.getJSONArray("edulist");
                    // getJSONArray above throws if edulist is missing or not an array. An empty
                    // array gives an empty list, so each list field is set, possibly empty,
                    // whenever showAllUserInfo is reached.
                    List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < array.length();i++){
                        // A new Gson is built for each element. Every list follows this same
                        // per-item mapping.
                        educationHistoryBeans.add(builder.create().fromJson(array.getJSONObject(i).toString(),EducationHistoryBean.class));
                    }
                    allUserInfoBean.educationHistoryBeans = educationHistoryBeans;
                    //校园经历
                    JSONArray array_school = object.getJSONArray("schoollist");
                    List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < array_school.length();i++){
                        schoolHistoryBeans.add(builder.create().fromJson(array_school.getJSONObject(i).toString(),SchoolHistoryBean.class));
                    }
                    allUserInfoBean.schoolHistoryBeans = schoolHistoryBeans;
                    //工作经历
                    JSONArray array_work = object.getJSONArray("worklist");
                    List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < array_work.length();i++){
                        workHistoryBeans.add(builder.create().fromJson(array_work.getJSONObject(i).toString(),WorkHistoryBean.class));
                    }
                    allUserInfoBean.workHistoryBeans = workHistoryBeans;
                    //项目经历
                    JSONArray array_project = object.getJSONArray("projectlist");
                    List<ProjectBean> projectBeans = new ArrayList<>();
                    for (int i = 0; i < array_project.length();i++){
                        projectBeans.add(builder.create().fromJson(array_project.getJSONObject(i).toString(),ProjectBean.class));
                    }
                    allUserInfoBean.projectBeans = projectBeans;
                    //实习经历
                    JSONArray array_practise = object.getJSONArray("practiselist");
                    List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();
                    for (int i = 0; i < array_practise.length();i++){
                        practiseHistoryBeans.add(builder.create().fromJson(array_practise.getJSONObject(i).toString(),PractiseHistoryBean.class));
                    }
                    allUserInfoBean.practiseHistoryBeans = practiseHistoryBeans;
                    //自定义模块
                    if (!bean.toString().contains("custommsg=[]")){
                        allUserInfoBean.customBean = builder.create().fromJson(object.getJSONObject("custommsg").toString(),CustomBean.class);
                    }
                    // The substring test keeps the three custom sections apart. "custommsg2=[]"
                    // does not contain "custommsg=[]", because the 2 sits between the key and "=",
                    // so an empty second section never hides the first.
                    if (!bean.toString().contains("custommsg2=[]")){
                        allUserInfoBean.customBean2 = builder.create().fromJson(object.getJSONObject("custommsg2").toString(),CustomBean.class);
                    }
                    if (!bean.toString().contains("custommsg3=[]")){
                        allUserInfoBean.customBean3 = builder.create().fromJson(object.getJSONObject("custommsg3").toString(),CustomBean.class);
                    }
                    //模块顺序
                    if (!bean.toString().contains("modulemsg=[]")){
                        // The module order, comment, hobby, honour and skill sections use the same
                        // guard as jobmsg, so each must hold an object or show as exactly key=[]
                        // in the text.
                        allUserInfoBean.moduleBean = builder.create().fromJson(object.getJSONObject("modulemsg").toString(),ModuleBean.class);
                    }
                    //自我评价
                    if (!bean.toString().contains("commentmsg=[]")){
                        allUserInfoBean.commentBean = builder.create().fromJson(object.getJSONObject("commentmsg").toString(),CommentBean.class);
                    }
                    //兴趣爱好
                    if (!bean.toString().contains("hobbymsg=[]")){
                        allUserInfoBean.hobbyBean = builder.create().fromJson(object.getJSONObject("hobbymsg").toString(),HobbyBean.class);
                    }
                    //获奖情况
                    if (!bean.toString().contains("honormsg=[]")){
                        allUserInfoBean.honorBean = builder.create().fromJson(object.getJSONObject("honormsg").toString(),HonorBean.class);
                    }
                    //职业技能
                    if (!bean.toString().contains("skillmsg=[]")){
                        allUserInfoBean.skillBean = builder.create().fromJson(object.getJSONObject("skillmsg").toString(),SkillBean.class);
                    }
                    // Optional sections stay unset on allUserInfoBean when their key held an empty
                    // list.
                    mView.showAllUserInfo(allUserInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // One bad section aborts the whole mapping, so the view gets only the
                    // exception text and no partial AllUserInfoBean.
                    mView.errorMsg(e.toString());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object e) {
                mView.errorMsg(e.toString());
            }
        });
    }
}
