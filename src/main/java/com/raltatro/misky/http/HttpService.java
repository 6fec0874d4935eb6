/*
 * Declares the app's HTTP API as a Retrofit interface in which each method is one POST to the same
 * app.php script. The query string picks the target through c (a server-side group) and a (the
 * action), and every path also carries v3=1. All methods but upResumeAvatar send the caller's
 * parameters as a url-encoded form built from a string map, while upResumeAvatar sends multipart
 * parts. Every method returns an rx Observable of HttpResult<Object>, so the payload arrives
 * untyped and callers must read its fields themselves.
 */
package com.raltatro.misky.http;

import com.common.net.entity.HttpResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Methods are grouped under numbered Chinese headings, and within a group they usually share one c
 * value and differ only in a. To add an action to an existing group, copy a sibling and change a
 * and the method name. For paths that begin with a slash, Retrofit resolves them against the host
 * of the base URL and drops any path the base URL carries.
 */
public interface HttpService {

    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&v3=1&a=registerLogin")
    Observable<HttpResult<Object>> registerLogin(@FieldMap Map<String, String> maps);

    /**
     * Has the same form shape as registerLogin and differs only in the action loginOauth. The Java
     * name userLogin does not match the action, so match against the server by the a value rather
     * than by the method name.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&v3=1&a=loginOauth")
    Observable<HttpResult<Object>> userLogin(@FieldMap Map<String, String> maps);

    //文章列表
    @FormUrlEncoded
    @POST("/app.php?c=Article&v3=1&a=getArticleList")
    Observable<HttpResult<Object>> getArticleList(@FieldMap Map<String, String> maps);

    //广告宣传列表
    @FormUrlEncoded
    @POST("/app.php?c=Banner&v3=1&a=getBannerList")
    Observable<HttpResult<Object>> getBannerList(@FieldMap Map<String, String> maps);

    //文章的分类
    @FormUrlEncoded
    @POST("/app.php?c=Article&v3=1&a=getArticleCat")
    Observable<HttpResult<Object>> getArticleCat(@FieldMap Map<String, String> maps);

    //文章的详情
    @FormUrlEncoded
    @POST("/app.php?c=Article&v3=1&a=getArticleMsg")
    Observable<HttpResult<Object>> getArticleMsg(@FieldMap Map<String, String> maps);

    //客服资料
    @FormUrlEncoded
    @POST("/app.php?c=Article&v3=1&a=getKfMsg")
    Observable<HttpResult<Object>> getKfMsg(@FieldMap Map<String, String> maps);

    //1.是否登录
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&v3=1&a=checkToken")
    Observable<HttpResult<Object>> checkToken(@FieldMap Map<String, String> params);

    //3.退出活销毁账号
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&v3=1&a=cancel")
    Observable<HttpResult<Object>> logout(@FieldMap Map<String, String> params);

     // 5.获取个人信息    获取个人保存模版
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&v3=1&a=getModule")
    Observable<HttpResult<Object>> getUserModule(@FieldMap Map<String, String> params);

    // 6.创建下载pdf模版  保存模版
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&v3=1&a=saveModule")
    Observable<HttpResult<Object>> saveUserModule(@FieldMap Map<String, String> params);

    // 8.用户拥有的下载pdf的次数接口
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=getDownAuth")
    Observable<HttpResult<Object>> getDownTimes(@FieldMap Map<String, String> params);

    // 9.下载简历接口
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=addDownTimes")
    Observable<HttpResult<Object>> addDownTimes(@FieldMap Map<String, String> params);

    // 10.创建简历
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&v3=1&a=saveFileName")
    Observable<HttpResult<Object>> saveFileName(@FieldMap Map<String, String> params);

    // 11.删除pdf
    @FormUrlEncoded
    @POST("/app.php?c=Jianli&v3=1&a=delPdf")
    Observable<HttpResult<Object>> delPdf(@FieldMap Map<String, String> params);

    //12.自定义简历信息
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=getUserMsg")
    Observable<HttpResult<Object>> getUserMsg(@FieldMap Map<String, String> maps);

    //13.自定义信息  编辑自定义信息
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=editUserMsg")
    Observable<HttpResult<Object>> editUserMsg(@FieldMap Map<String, String> params);

    //14.荣誉  新增删除编辑
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&v3=1&a=addHonor")
    Observable<HttpResult<Object>> addHonor(@FieldMap Map<String, String> params);

    /**
     * Belongs to the UserHonor group with addHonor above. No id parameter is declared, so any key
     * naming the honor to delete travels inside the map the caller builds.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&v3=1&a=delHonor")
    Observable<HttpResult<Object>> delHonor(@FieldMap Map<String, String> params);

    /**
     * Edit takes the same map shape as add, so the caller's map is the only way to tell the server
     * which existing honor to change.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&v3=1&a=editHonor")
    Observable<HttpResult<Object>> editHonor(@FieldMap Map<String, String> params);

    /**
     * This is the read action of the honor group. It returns the same untyped HttpResult<Object>
     * as the writes, so a caller tells the results apart only by how it parses the data.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&v3=1&a=getHonorMsg")
    Observable<HttpResult<Object>> getHonorMsg(@FieldMap Map<String, String> params);

    //15.教育经历
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&v3=1&a=getEduList")
    Observable<HttpResult<Object>> getEduList(@FieldMap Map<String, String> params);

    /**
     * UserEdu reads come in two forms: a list (getEduList) and a single entry (getEduMsg). Both
     * take only the string map, so any paging or id keys are set by the caller.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&v3=1&a=getEduMsg")
    Observable<HttpResult<Object>> getEduMsg(@FieldMap Map<String, String> params);

    /**
     * The action is spelled addEduexperience with a lower-case e, and the method copies it
     * exactly. The path string, not the Java name, decides which action is hit, so editing the
     * string changes the target.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&v3=1&a=addEduexperience")
    Observable<HttpResult<Object>> addEduexperience(@FieldMap Map<String, String> params);

    /**
     * Edit mirrors add in shape; the entry to change is named only through keys in the caller's
     * map.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&v3=1&a=editEduexperience")
    Observable<HttpResult<Object>> editEduexperience(@FieldMap Map<String, String> params);

    /**
     * This is the UserEdu delete. Its name ends in Msg while add and edit do not, which matches
     * the action string delEduMsg.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&v3=1&a=delEduMsg")
    Observable<HttpResult<Object>> delEduMsg(@FieldMap Map<String, String> params);


    //16.工作经历
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&v3=1&a=getWorkExperienceList")
    Observable<HttpResult<Object>> getWorkExperienceList(@FieldMap Map<String, String> params);

    /**
     * Work experience follows the education pattern: list, add, delete, edit and single-item read,
     * each a separate action under WorkExperience.
     */
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&v3=1&a=addWorkExperience")
    Observable<HttpResult<Object>> addWorkExperience(@FieldMap Map<String, String> params);

    /**
     * This delete's name ends in Msg, as in the education group, matching its action string.
     */
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&v3=1&a=delWorkExperienceMsg")
    Observable<HttpResult<Object>> delWorkExperienceMsg(@FieldMap Map<String, String> params);

    /**
     * Edit for work experience; any key identifying the entry goes in the map.
     */
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&v3=1&a=editWorkExperience")
    Observable<HttpResult<Object>> editWorkExperience(@FieldMap Map<String, String> params);

    /**
     * This is the single-entry read, the counterpart of getWorkExperienceList above.
     */
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&v3=1&a=getWorkExperienceMsg")
    Observable<HttpResult<Object>> getWorkExperienceMsg(@FieldMap Map<String, String> params);

    //17.实践经历

    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&v3=1&a=getPractiseExperienceList")
    Observable<HttpResult<Object>> getPractiseExperienceList(@FieldMap Map<String, String> params);
    /**
     * Practice experience repeats the same five-action pattern under PractiseExperience, spelled
     * exactly as in the path.
     */
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&v3=1&a=addPractiseExperience")
    Observable<HttpResult<Object>> addPractiseExperience(@FieldMap Map<String, String> params);

    /**
     * The delete action follows the same Msg suffix as the other experience groups.
     */
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&v3=1&a=delPractiseExperienceMsg")
    Observable<HttpResult<Object>> delPractiseExperienceMsg(@FieldMap Map<String, String> params);

    /**
     * Edit for practice experience, sent as form fields like its siblings.
     */
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&v3=1&a=editPractiseExperience")
    Observable<HttpResult<Object>> editPractiseExperience(@FieldMap Map<String, String> params);

    /**
     * Single-entry read, paired with getPractiseExperienceList.
     */
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&v3=1&a=getPractiseExperienceMsg")
    Observable<HttpResult<Object>> getPractiseExperienceMsg(@FieldMap Map<String, String> params);

    //18.专有技能

    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&v3=1&a=getSkillMsg")
    Observable<HttpResult<Object>> getSkillMsg(@FieldMap Map<String, String> params);

    /**
     * The skill group has no list action; getSkillMsg above is its only read, alongside add,
     * delete and edit.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&v3=1&a=addSkill")
    Observable<HttpResult<Object>> addSkill(@FieldMap Map<String, String> params);

    /**
     * Unlike the experience groups, this delete has no Msg suffix, matching delSkill.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&v3=1&a=delSkill")
    Observable<HttpResult<Object>> delSkill(@FieldMap Map<String, String> params);

    /**
     * Edit for skills; the map carries both the entry key and the new values.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&v3=1&a=editSkill")
    Observable<HttpResult<Object>> editSkill(@FieldMap Map<String, String> params);

    //19.项目经历

    @FormUrlEncoded
    @POST("/app.php?c=UserProject&v3=1&a=getProjectList")
    Observable<HttpResult<Object>> getProjectList(@FieldMap Map<String, String> params);

    /**
     * The project group has list, add, delete, edit and read actions under UserProject.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&v3=1&a=addProject")
    Observable<HttpResult<Object>> addProject(@FieldMap Map<String, String> params);

    /**
     * Its name ends in Msg, matching the action delProjectMsg.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&v3=1&a=delProjectMsg")
    Observable<HttpResult<Object>> delProjectMsg(@FieldMap Map<String, String> params);

    /**
     * The Java name editProjectMsg differs from the action editProject, so a search by method name
     * will not find the action string.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&v3=1&a=editProject")
    Observable<HttpResult<Object>> editProjectMsg(@FieldMap Map<String, String> params);

    /**
     * Single-project read, paired with getProjectList.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&v3=1&a=getProjectMsg")
    Observable<HttpResult<Object>> getProjectMsg(@FieldMap Map<String, String> params);

    //20.期望工作

    @FormUrlEncoded
    @POST("/app.php?c=UserJob&v3=1&a=addExpectedJob")
    Observable<HttpResult<Object>> addExpectedJob(@FieldMap Map<String, String> params);

    /**
     * The expected-job group has no list read. Its delete and read actions spell Expect, while add
     * and edit spell Expected.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&v3=1&a=delExpectJobMsg")
    Observable<HttpResult<Object>> delExpectJobMsg(@FieldMap Map<String, String> params);

    /**
     * Edit uses the Expected spelling, matching addExpectedJob rather than the delete and read
     * actions.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&v3=1&a=editExpectedJob")
    Observable<HttpResult<Object>> editExpectedJob(@FieldMap Map<String, String> params);

    /**
     * This is the only read in the expected-job group.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&v3=1&a=getExpectJobMsg")
    Observable<HttpResult<Object>> getExpectJobMsg(@FieldMap Map<String, String> params);

    //20.校园经历

    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&v3=1&a=getSchoolExperienceList")
    Observable<HttpResult<Object>> getSchoolExperienceList(@FieldMap Map<String, String> params);

    /**
     * The school-experience group has the same list, add, delete, edit and read set under
     * SchoolExperience.
     */
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&v3=1&a=addSchoolExperience")
    Observable<HttpResult<Object>> addSchoolExperience(@FieldMap Map<String, String> params);

    /**
     * The delete follows the Msg suffix of the other experience groups.
     */
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&v3=1&a=delSchoolExperienceMsg")
    Observable<HttpResult<Object>> delSchoolExperienceMsg(@FieldMap Map<String, String> params);

    /**
     * Edit for school experience, sent as form fields.
     */
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&v3=1&a=editSchoolExperience")
    Observable<HttpResult<Object>> editSchoolExperience(@FieldMap Map<String, String> params);

    /**
     * Single-entry read, paired with getSchoolExperienceList.
     */
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&v3=1&a=getSchoolExperienceMsg")
    Observable<HttpResult<Object>> getSchoolExperienceMsg(@FieldMap Map<String, String> params);

    //21.附加信息
    //21.1自定义信息

    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&v3=1&a=addCustom")
    Observable<HttpResult<Object>> addCustom(@FieldMap Map<String, String> params);

    /**
     * This is the UserCustom delete; together with addCustom, editCustom and getCustomMsg it forms
     * the custom-info group.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&v3=1&a=delCustom")
    Observable<HttpResult<Object>> delCustom(@FieldMap Map<String, String> params);

    /**
     * Edit for custom info; the caller's map supplies both the entry key and the new values.
     */
    @FormUrlEncoded
    @POST(" /app.php?c=UserCustom&v3=1&a=editCustom")
    Observable<HttpResult<Object>> editCustom(@FieldMap Map<String, String> params);

    /**
     * This is the only read in the custom-info group; there is no separate list action.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&v3=1&a=getCustomMsg")
    Observable<HttpResult<Object>> getCustomMsg(@FieldMap Map<String, String> params);


    //21.2个人评价
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&v3=1&a=addComment")
    Observable<HttpResult<Object>> addComment(@FieldMap Map<String, String> params);

    /**
     * The UserComment group for the self-evaluation has the same four actions as custom info.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&v3=1&a=delComment")
    Observable<HttpResult<Object>> delComment(@FieldMap Map<String, String> params);

    /**
     * Edit for the self-evaluation, with the same form-field encoding as its siblings.
     */
    @FormUrlEncoded
    @POST(" /app.php?c=UserComment&v3=1&a=editComment")
    Observable<HttpResult<Object>> editComment(@FieldMap Map<String, String> params);

    /**
     * This is the only read in the UserComment group.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&v3=1&a=getCommentMsg")
    Observable<HttpResult<Object>> getCommentMsg(@FieldMap Map<String, String> params);

    //21.附加信息  爱好

    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&v3=1&a=addHobby")
    Observable<HttpResult<Object>> addHobby(@FieldMap Map<String, String> params);

    /**
     * The hobby group is the last four-action set, under UserHobby.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&v3=1&a=delHobby")
    Observable<HttpResult<Object>> delHobby(@FieldMap Map<String, String> params);

    /**
     * Edit for hobbies; the entry key travels in the map.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&v3=1&a=editHobby")
    Observable<HttpResult<Object>> editHobby(@FieldMap Map<String, String> params);

    /**
     * This is the last call in the hobby group. From here the interface moves on to whole-profile,
     * avatar and order calls, and only the avatar upload leaves the form encoding.
     */
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&v3=1&a=getHobbyMsg")
    Observable<HttpResult<Object>> getHobbyMsg(@FieldMap Map<String, String> params);


    //22.获取个人保存下的模版和pdf
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=getUserAllMsg")
    Observable<HttpResult<Object>> getAllUserMsg(@FieldMap Map<String, String> maps);

    //23.修改头像
    @Multipart
    @POST("/app.php?c=User&v3=1&a=editResumeAvatar")
    Observable<HttpResult<Object>> upResumeAvatar(@PartMap Map<String, RequestBody> maps,
                                                  @Part("token") RequestBody token);

    //23.删除头像
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=deleteResumeAvatar")
    Observable<HttpResult<Object>> delAvatar(@FieldMap Map<String, String> maps);

    //24. 清空个人简历信息
    @FormUrlEncoded
    @POST("/app.php?c=User&v3=1&a=clearUserDetailmsg")
    Observable<HttpResult<Object>> clearUserDetailMsg(@FieldMap Map<String, String> maps);


    //26.获取订单记录
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&v3=1&a=getOrderList")
    Observable<HttpResult<Object>> getOrderList(@FieldMap Map<String, String> params);

    //27.开通会员
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&v3=1&a=order")
    Observable<HttpResult<Object>> order(@FieldMap Map<String, String> params);

    //27.套餐 /app.php?c=SystemPrice&v3=1&a=getMembersKind
    @FormUrlEncoded
    @POST("/app.php?c=SystemPrice&v3=1&a=getMembersKind")
    Observable<HttpResult<Object>> getMembersKind(@FieldMap Map<String, String> params);

    //27.开通会员下单 /app.php?c=UserPay&v3=1&a=OrderApply
    @FormUrlEncoded
    @POST("/app.php?c=UserPay&v3=1&a=OrderApply")
    Observable<HttpResult<Object>> OrderApply(@FieldMap Map<String, String> params);

    //28.开通会员支付4 /app.php?c=UserPay&v3=1&a=OrderPay4
    @FormUrlEncoded
    @POST("/app.php?c=UserPay&v3=1&a=OrderPay4")
    Observable<HttpResult<Object>> OrderApplyPay(@FieldMap Map<String, String> params);

    //29.获取支付表单 /app.php?c=PicOrder&v3=1&a=getPayForm4
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&v3=1&a=getPayForm4")
    Observable<HttpResult<Object>> getPayForm(@FieldMap Map<String, String> params);

}
