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
 * Singleton that builds one Retrofit service and turns each call into an Rx request. Every public
 * request method follows the same steps: remember the entity, build the observable, subscribe the
 * entity's subscriber.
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
     * Created once in the constructor and shared by every request method. The HttpService
     * interface defines the paths and parameters for each endpoint.
     */
    private final HttpService httpService;
    /**
     * Declared volatile so the double-checked lock in getInstance() never hands out a reference to
     * a partly built instance.
     */
    private volatile static HttpManager INSTANCE = null;
    /**
     * The entity of the most recent request. cancel() reads it. Each request method overwrites it,
     * so only the latest request is tracked.
     */
    private BaseEntity baseBar;
    /**
     * The observable of the most recent request. It is kept only so cancel() can tell that a
     * request has been started.
     */
    private Observable observable;
    /**
     * Lazy, thread-safe creation. The first null check skips locking once the instance exists. The
     * second check, inside the lock, stops two threads that both saw null from each building a
     * client.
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
     * Private, so getInstance() is the only way to get an instance and every request shares one
     * OkHttp client and its connection pool.
     */
    private HttpManager(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Only the connect phase is limited to 6 seconds. Read and write timeouts stay at OkHttp's
        // defaults, so a slow response can take longer than this.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // The converter parses response bodies. The RxJava call adapter makes the HttpService
        // methods return Observables instead of Calls. Relative paths in HttpService are resolved
        // against BASE_URL.
        Retrofit  retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(MyGsonConverter.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();


        // Retrofit generates the implementation of the HttpService interface at runtime.
        httpService = retrofit.create(HttpService.class);

    }


    /**
     * Template for every request method below. The service call is lazy: nothing goes over the
     * network until toSubscribeOn() subscribes. The entity supplies the parameters, the mapping of
     * the raw response (map() takes it as the transform function) and the subscriber that receives
     * the result.
     */
    public void userLogin(BaseEntity baseBar){
        // Stored before the request starts so that cancel(), called at any point afterwards, finds
        // this request's subscriber.
        this.baseBar = baseBar;
        // The mapping runs on the io thread, before observeOn switches threads, so the subscriber
        // already receives the mapped value.
        observable = httpService.userLogin(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }


    public void getBannerList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getBannerList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getOrderList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getOrderList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void order(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.order(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getPayForm(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getPayForm(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getUserMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getUserMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delAvatar(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delAvatar(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getAllUserMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getAllUserMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editUserMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editUserMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addExpectedJob(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.addExpectedJob(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getExpectJobMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getExpectJobMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delExpectJobMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delExpectJobMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addEduExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.addEduexperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void logout(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.logout(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getEduList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getEduList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editExpectedJob(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editExpectedJob(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editEduExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editEduexperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getEduMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getEduMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delEduMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delEduMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addSchoolExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.addSchoolExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getSchoolExperienceList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getSchoolExperienceList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editSchoolExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editSchoolExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delSchoolExperienceMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delSchoolExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getSchoolExperienceMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getSchoolExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getArticleCat(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getArticleCat(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addWorkExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.addWorkExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getWorkExperienceList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getWorkExperienceList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getWorkExperienceMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getWorkExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editWorkExperience(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editWorkExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delWorkExperienceMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delWorkExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void clearUserDetailMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.clearUserDetailMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addProject(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.addProject(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getProjectList(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getProjectList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getProjectMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.getProjectMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delProjectMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.delProjectMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editProjectMsg(BaseEntity baseBar) {
        this.baseBar = baseBar;
        observable = httpService.editProjectMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addSkill(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addSkill(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editSkill(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editSkill(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delSkill(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delSkill(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getSkillMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getSkillMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addHonor(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addHonor(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delHonor(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delHonor(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getHonorMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getHonorMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editHonor(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editHonor(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addHobby(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addHobby(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editHobby(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editHobby(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delHobby(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delHobby(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getHobbyMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getHobbyMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addComment(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addComment(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getCommentMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getCommentMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delComment(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delComment(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editComment(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editComment(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getMembersKind(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getMembersKind(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addDownTimes(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addDownTimes(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getDownTimes(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getDownTimes(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void OrderApply(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.OrderApply(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void OrderApplyPay(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.OrderApplyPay(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getKfMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getKfMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getArticleList(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getArticleList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getArticleMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getArticleMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delPdf(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delPdf(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addCustom(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addCustom(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getCustomMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getCustomMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delCustom(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delCustom(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editCustom(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editCustom(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void addPractiseExperience(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.addPractiseExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getPractiseExperienceList(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getPractiseExperienceList(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void getPractiseExperienceMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getPractiseExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void editPractiseExperience(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.editPractiseExperience(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void delPractiseExperienceMsg(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.delPractiseExperienceMsg(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }
    public void saveUserModule(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.saveUserModule(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }
    public void saveFileName(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.saveFileName(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }
    public void getUserModule(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.getUserModule(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void checkToken(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.checkToken(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }

    public void registerLogin(BaseEntity baseBar){
        this.baseBar = baseBar;
        observable = httpService.registerLogin(baseBar.getParams()).map(baseBar);
        toSubscribeOn(observable,baseBar.getSubscriber());
    }


    /**
     * Shared by every request method. Changing the threading here changes it for all endpoints at
     * once.
     */
    private void toSubscribeOn(Observable o, Subscriber s){
        // The HTTP call and the mapping run on the io scheduler. Results and errors are delivered
        // on the Android main thread, so subscribers may update views directly. Unsubscribing also
        // happens on io, so tearing down the network call never runs on the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Stops delivery to the subscriber of the most recently started request only. An earlier
     * request that is still running keeps its subscription.
     */
    public void cancel(){
        // Returns without doing anything if no request has been started, or if cancel() has
        // already cleared the state.
        if (null == baseBar|| observable == null) {
            return;
        }
        // This check keeps a subscriber that has already finished or been cancelled from being
        // unsubscribed a second time.
        if(!baseBar.getSubscriber().isUnsubscribed()){
            baseBar.getSubscriber().unsubscribe();
        }
        // Clearing both fields makes any further cancel() return early until the next request is
        // started.
        baseBar = null;
        observable = null;
    }

}
