/*
 * Sends the app's network calls through one lazily created Retrofit service and hands each result
 * to the caller's RxJava subscriber. A caller builds a BaseEntity that carries the request
 * parameters, a response transform and a Subscriber, then passes it to one of the endpoint
 * methods. Each method calls the matching HttpService method with entity.getParams(), maps the
 * response through the entity, and gives the chain to toSubscribeOn. That runs the request on an
 * I/O thread and delivers results on the Android main thread. The instance keeps the last entity
 * and observable it started, and cancel() uses them to unsubscribe that request.
 */
package com.raltatro.misky.http;

import com.common.net.entity.BaseEntity;
import com.common.net.util.MyGsonConverter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reached only through getInstance(), since the constructor is private; all callers share one
 * OkHttpClient, one Retrofit instance and one HttpService.
 */
public class HttpManager {

        /**
         * Every endpoint constant below is built by appending to this base, so changing the host
         * here moves all of them. The system property misky.base_url points it at another server.
         */
        public static final String BASE_URL = System.getProperty("misky.base_url", "https://app.resume-cloud.example/");

    public static final String VERSION_URL = BASE_URL + "app.php/Article/version4";
    public static final String GET_ID_PHOTO_URL = BASE_URL + "app.php?c=Photo&a=getIDphoto";
    public static final String AUTO_ONE_PAGE = BASE_URL + "app.php?c=JianliFour&a=autoOnePage";
    public static final String CUT_PHOTO_URL = BASE_URL + "app.php?c=Photo&a=koutu";
    public static final String RESUME_SHOW_URL =BASE_URL + "app.php?c=JianliFour&a=jlShow";
    public static final String CREATE_PIC_ORDER_URL = BASE_URL + "app.php?c=PicOrder&a=add_img";
    public static final String HTML_TO_PDF_URL = BASE_URL + "app.php?c=JianliFour&a=htmltopdf";
    //连接超时时长，单位：秒
    private static final int DEFAULT_TIMEOUT = 6;
    /**
     * Created once in the constructor from the Retrofit instance; every endpoint method below
     * calls into it and nothing reassigns it.
     */
    private final HttpService httpService;
    /**
     * Declared volatile so a thread that reads it outside the synchronized block in getInstance()
     * sees the fully constructed object, not a partly initialised one.
     */
    private volatile static HttpManager INSTANCE = null;
    /**
     * Together with observable below, holds the most recent request started through any endpoint
     * method; each new request overwrites both, and cancel() clears them.
     */
    private BaseEntity entity;
    private Observable observable;
    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static HttpManager getInstance(){
        if (INSTANCE == null){
            synchronized (HttpManager.class){
                if (INSTANCE == null){
                    INSTANCE = new HttpManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Builds the HTTP stack once, on the first getInstance() call: an OkHttpClient, a Retrofit
     * instance bound to BASE_URL, and the HttpService proxy.
     */
    private HttpManager(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Only the connection timeout is set, to DEFAULT_TIMEOUT (6 seconds); read and write
        // timeouts keep OkHttp's defaults, so a server that accepts the connection but answers
        // slowly can take longer than 6 seconds to fail.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // RxJavaCallAdapterFactory.create() makes HttpService methods return rx Observables whose
        // HTTP call runs on whatever thread subscribes, which is why toSubscribeOn moves it to
        // Schedulers.io(). Retrofit's baseUrl() throws IllegalArgumentException for a URL whose
        // path does not end in a slash, so a malformed misky.base_url fails here, on the first
        // getInstance().
        Retrofit  retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(MyGsonConverter.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();


        // retrofit.create returns a proxy whose methods only describe requests; nothing is sent
        // until an Observable they return is subscribed.
        httpService = retrofit.create(HttpService.class);

    }


    /**
     * Every endpoint method follows the same three steps: remember the entity for cancel(), build
     * the Observable from HttpService with entity.getParams() and pass it through map(entity),
     * then subscribe the entity's own Subscriber. Observable.map takes a Func1, so BaseEntity
     * supplies the function that turns the raw response into the value the subscriber receives.
     */
    public void userLogin(BaseEntity entity){
        this.entity = entity;
        // The map step sits before observeOn in toSubscribeOn, so the entity's transform runs on
        // the I/O thread that received the response, not on the main thread, and must not touch
        // Android views.
        observable = httpService.userLogin(entity.getParams()).map(entity);
        // Subscribing here starts the request, and the method returns before any response arrives.
        // A null entity fails with NullPointerException at entity.getParams() on the line above,
        // after this.entity has already been set to null.
        toSubscribeOn(observable,entity.getSubscriber());
    }


    public void getBannerList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getBannerList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getOrderList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getOrderList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void order(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.order(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getPayForm(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getPayForm(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getUserMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getUserMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delAvatar(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delAvatar(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getAllUserMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getAllUserMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editUserMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editUserMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addExpectedJob(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.addExpectedJob(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getExpectJobMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getExpectJobMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delExpectJobMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delExpectJobMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    /**
     * The public name spells Experience with a capital E, but it calls
     * HttpService.addEduexperience; editEduExperience below does the same with editEduexperience.
     */
    public void addEduExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.addEduexperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void logout(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.logout(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getEduList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getEduList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editExpectedJob(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editExpectedJob(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editEduExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editEduexperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getEduMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getEduMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delEduMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delEduMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addSchoolExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.addSchoolExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getSchoolExperienceList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getSchoolExperienceList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editSchoolExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editSchoolExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delSchoolExperienceMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delSchoolExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getSchoolExperienceMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getSchoolExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getArticleCat(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getArticleCat(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addWorkExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.addWorkExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    /**
     * Two requests started back to back, such as a list fetch followed by an edit, leave only the
     * later one in entity and observable. cancel() then unsubscribes the later subscriber, and the
     * earlier request still delivers to its own.
     */
    public void getWorkExperienceList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getWorkExperienceList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getWorkExperienceMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getWorkExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editWorkExperience(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editWorkExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delWorkExperienceMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delWorkExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void clearUserDetailMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.clearUserDetailMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addProject(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.addProject(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getProjectList(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getProjectList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getProjectMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.getProjectMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delProjectMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.delProjectMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editProjectMsg(BaseEntity entity) {
        this.entity = entity;
        observable = httpService.editProjectMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addSkill(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addSkill(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editSkill(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editSkill(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delSkill(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delSkill(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getSkillMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getSkillMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addHonor(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addHonor(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delHonor(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delHonor(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getHonorMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getHonorMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editHonor(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editHonor(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addHobby(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addHobby(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editHobby(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editHobby(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delHobby(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delHobby(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getHobbyMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getHobbyMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addComment(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addComment(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getCommentMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getCommentMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delComment(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delComment(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editComment(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editComment(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getMembersKind(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getMembersKind(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addDownTimes(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addDownTimes(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getDownTimes(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getDownTimes(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    /**
     * OrderApply and OrderApplyPay keep the upper-case initial of the HttpService methods they
     * call.
     */
    public void OrderApply(BaseEntity entity){
        this.entity = entity;
        observable = httpService.OrderApply(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void OrderApplyPay(BaseEntity entity){
        this.entity = entity;
        observable = httpService.OrderApplyPay(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getKfMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getKfMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getArticleList(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getArticleList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getArticleMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getArticleMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delPdf(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delPdf(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addCustom(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addCustom(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getCustomMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getCustomMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delCustom(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delCustom(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editCustom(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editCustom(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void addPractiseExperience(BaseEntity entity){
        this.entity = entity;
        observable = httpService.addPractiseExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getPractiseExperienceList(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getPractiseExperienceList(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void getPractiseExperienceMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getPractiseExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void editPractiseExperience(BaseEntity entity){
        this.entity = entity;
        observable = httpService.editPractiseExperience(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void delPractiseExperienceMsg(BaseEntity entity){
        this.entity = entity;
        observable = httpService.delPractiseExperienceMsg(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }
    public void saveUserModule(BaseEntity entity){
        this.entity = entity;
        observable = httpService.saveUserModule(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }
    public void saveFileName(BaseEntity entity){
        this.entity = entity;
        observable = httpService.saveFileName(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }
    /**
     * Because of the map step, whatever the entity's function returns for the response is exactly
     * what the subscriber's onNext receives.
     */
    public void getUserModule(BaseEntity entity){
        this.entity = entity;
        observable = httpService.getUserModule(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    /**
     * As with every endpoint here, a failure such as a connect timeout reaches the subscriber's
     * onError on the main thread; nothing in this chain retries or catches it.
     */
    public void checkToken(BaseEntity entity){
        this.entity = entity;
        observable = httpService.checkToken(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }

    public void registerLogin(BaseEntity entity){
        this.entity = entity;
        observable = httpService.registerLogin(entity.getParams()).map(entity);
        toSubscribeOn(observable,entity.getSubscriber());
    }


    /**
     * Sets the threading for every request. subscribeOn(Schedulers.io()) runs the HTTP call and
     * the map step on an I/O thread. unsubscribeOn(Schedulers.io()) moves unsubscription work,
     * such as cancelling the call, off the caller's thread.
     * observeOn(AndroidSchedulers.mainThread()) delivers onNext, onError and onCompleted on the
     * main thread, and it comes after the map so the transform stays off that thread.
     */
    private void toSubscribeOn(Observable o, Subscriber s){
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Stops delivery for the most recent request only. It unsubscribes that entity's Subscriber,
     * which with Retrofit's RxJava adapter also cancels the HTTP call if it is still running, then
     * forgets the pair.
     */
    public void cancel(){
        // Either no request has been started yet or the last one was already cancelled, so there
        // is nothing to unsubscribe.
        if (null == entity|| observable == null) {
            return;
        }
        // The check skips a subscriber that is already unsubscribed, where a second unsubscribe
        // would add nothing.
        if(!entity.getSubscriber().isUnsubscribed()){
            entity.getSubscriber().unsubscribe();
        }
        // Clearing both fields makes a later cancel() return at once until another endpoint method
        // starts a request.
        entity = null;
        observable = null;
    }

}
