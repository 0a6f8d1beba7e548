/*
 * Wraps a set of Retrofit service interfaces, each bound to its own base URL, behind one object
 * whose public methods forward to them and return RxJava Observables. The constructor runs init,
 * which first builds a static OkHttp client (body logging, a 50 MB disk cache, cache-control
 * rewriting and long timeouts) and then creates every service proxy on that client, so initOkHttp
 * must run before any service factory. Many resource and task-center calls wrap serviceId and
 * param into a fixed JSON envelope before posting it, while the rest pass maps or plain strings
 * straight through. The client and cache are static and so are shared by every instance.
 */
package torbeto.com.mentor.http;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.http.service.ComponentEvaluateService;
import torbeto.com.mentor.http.service.DownLoadService;
import torbeto.com.mentor.http.service.EAHttpService;
import torbeto.com.mentor.http.service.ExamService;
import torbeto.com.mentor.http.service.HttpService;
import torbeto.com.mentor.http.service.ResourceService;
import torbeto.com.mentor.http.service.Resource_xueduan_Service;
import torbeto.com.mentor.http.service.TaskCenterService;
import torbeto.com.mentor.http.service.UploadService;
import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.bean.Collect_bean;
import torbeto.com.mentor.p.bean.ExamScoreListBean;
import torbeto.com.mentor.p.bean.ExaminayionLookBean;
import torbeto.com.mentor.p.bean.File_style_bean;
import torbeto.com.mentor.p.bean.If_collect_bean;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentor.p.bean.ResourceDetail_bean;
import torbeto.com.mentor.p.bean.Subject_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SystemUtil;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

/**
 * Each instance holds its own service proxies, but they all run on whatever static client existed
 * when that instance was constructed.
 */
public class RetrofitHelper {

    /**
     * mHttpService and mHttpService2 expose the same HttpService interface against two different
     * hosts; fetchResourcesRequestStr and fetchResourcesRequestStr2 differ only in which of the
     * two they call.
     */
    private HttpService mHttpService;
    private HttpService mHttpService2;
    private ResourceService mResourceService;

    private ComponentEvaluateService comEvaService;
    private EAHttpService mEAHttpService;
    private ExamService examService;
    private Resource_xueduan_Service resource_xueduan_service;
    private UploadService mUploadService;
    private DownLoadService mDownLoadService;
    private TaskCenterService mTaskCenterService;


    /**
     * Order matters: every get...Service factory reads the static okHttpClient, and
     * Retrofit.Builder.client throws a NullPointerException on a null client, so initOkHttp has to
     * come first.
     */
    private void init() {
        initOkHttp();
        resource_xueduan_service = getResource_xueduan_Service();
        mHttpService = getHttpService();
        mHttpService2 = getHttpService2();

        mResourceService = getResourceService();
        mResourceService = getResourceService();
        comEvaService = getComponentEvaluateService();

        mEAHttpService = getEAHttpService();
        examService = getExamMessageService();

        mUploadService = getUploadService();
        mDownLoadService = getDownLoadService();

        mTaskCenterService = getTaskCenterService();
    }

    /**
     * Rebuilt on every construction; proxies made by earlier instances keep the client they were
     * built with, because Retrofit holds its own reference to it.
     */
    private static OkHttpClient okHttpClient = null;
    /** One cache for every client: okhttp's cache must not be opened twice on one directory. */
    private static Cache cache;

    /**
     * Only builds the client and the Retrofit proxies; create does no network I/O, so requests
     * start only when a returned Observable is subscribed.
     */
    public RetrofitHelper() {
        init();
    }

    /**
     * Assembles the client step by step and publishes it to okHttpClient only at the end, once
     * every interceptor, the cache and the timeouts are set.
     */
    private static void initOkHttp() {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including the JSON envelopes built
        // below, as well as headers.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        /**
         * 设置缓存路径
         */
        File httpCacheDirectory = new File(Constants.PATH_CACHE);
        /**
         * 设置缓存 50M
         */
        if (cache == null) {
            // 50 * 1024 * 1024 = 52,428,800 bytes is the size OkHttp evicts the cache down to; the
            // null check keeps later constructions on this same Cache instance.
            cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        }
        /**
         * 设置头
         */
        Interceptor interceptor = new Interceptor() {
            // Rewrites the request when offline and rewrites the response's caching headers in
            // both cases, so stored responses can later be served without a network.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With FORCE_CACHE the request never reaches the network; if nothing usable is
                // cached, OkHttp answers with a synthetic 504 response instead.
                if (!SystemUtil.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                // Connectivity is checked again after proceed, so the request and response
                // branches can see different network states if it changes mid-call.
                Response originalResponse = chain.proceed(request);
                if (SystemUtil.isNetworkConnected()) {
                    // max-age=0 lets the response be stored but marks it stale at once, so while
                    // online every call goes back to the server instead of reusing the cached
                    // copy.
                    String cacheControl = "public, max-age="+0;
                    return originalResponse.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", cacheControl)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds, so while offline a cached response up
                    // to 28 days past its freshness is still accepted.
                    int maxStale = 60 * 60 * 24 * 28;
                    return originalResponse.newBuilder()
                            .header("Accept", "application/json")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
            }
        };
        // As a network interceptor it sees only responses that came from the server, so its
        // headers are set before OkHttp writes the response to the cache.
        httpClientBuilder.addNetworkInterceptor(interceptor);
        // As an application interceptor the same code also runs once per call, including calls
        // answered from the cache, and is where FORCE_CACHE takes effect.
        httpClientBuilder.addInterceptor(interceptor);

        httpClientBuilder.cache(cache);

        // 900 seconds is 15 minutes to connect; reads and writes each get 450 seconds, that is 7.5
        // minutes of inactivity before failing.
        httpClientBuilder.connectTimeout(900, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(450, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(450, TimeUnit.SECONDS);
        // Lets OkHttp silently retry a request on another route or connection after a
        // connection-level failure.
        httpClientBuilder.retryOnConnectionFailure(true);
        okHttpClient = httpClientBuilder.build();
    }





    /******************************资源库接口******************************/

    public Observable<String> getHomeHotRes(final Map<String, String> param) {
        // Forwards the map unchanged to the resource service; the server response comes back as a
        // raw String through the scalars converter.
        return mResourceService.homeHotRes(param);
    }

    /**
     * Builds the envelope by literal String.replace: param replaces {#param#} raw, so it must
     * already be a JSON value; serviceId "X1" with param {"id":"5"} gives
     * "paramters":{"id":"5"},"ID":"X1". A null param or serviceId throws NullPointerException, and
     * if param itself contains {#plessonList#}, the second replace substitutes serviceId there
     * too.
     */
    public Observable<String> fetchResourcesRequestStr(String serviceId, String param) {
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        // Logs the complete envelope through L before sending it; serviceId is also passed
        // separately to the service call.
        L.e("tag", jsonStr);
        return mHttpService.resourcesRequestStr(serviceId, jsonStr);
    }


    /**
     * Same envelope as fetchResourcesRequestStr, but posted through mHttpService2, the HttpService
     * bound to the second host.
     */
    public Observable<String> fetchResourcesRequestStr2(String serviceId, String param) {
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        L.e("tag", jsonStr);
        return mHttpService2.resourcesRequestStr(serviceId, jsonStr);
    }


    //点击资源，获取详情
    public Observable<ResourceDetail_bean> detail_resource(String serviceId, String param) {
        // Uses the same envelope; the reply is mapped by the Gson converter into
        // ResourceDetail_bean because the scalars converter only handles String and primitive
        // types.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);

        return mHttpService.detail_resource(serviceId, jsonStr);
    }

    //判断资源是否收藏
    public Observable<If_collect_bean> if_collect(String serviceId, String param) {
        // Same envelope pattern; the answer is deserialized by Gson into If_collect_bean.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.if_collect(serviceId, jsonStr);
    }

    //收藏资源
    public Observable<Collect_bean> collect_success(String serviceId, String param) {
        // Same envelope pattern; the reply is deserialized into Collect_bean.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.collect_success(serviceId, jsonStr);
    }

    //回复评论
    public Observable<String> reply_comment(String serviceId, String param) {
        // Same envelope pattern, posted to HttpService.reply_comment with the raw String result
        // returned.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.reply_comment(serviceId, jsonStr);
    }

    //回复评论
    public Observable<String> reply_comment_(String serviceId, String param) {
        // Identical envelope to reply_comment, but it calls the separate reply_comment_ method of
        // HttpService.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.reply_comment_(serviceId, jsonStr);
    }

    //查看资源评论内容
    public Observable<Resouce_detail_pl_bean> resource_pl(String serviceId, String param) {
        // Same envelope pattern; the comment list comes back deserialized into
        // Resouce_detail_pl_bean.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.detail_resource_pl(serviceId, jsonStr);
    }

    /**
     * Envelope-based counterpart of checkResource: it goes through HttpService.all_resource rather
     * than the map-based ResourceService call, and logs the envelope under the tag res_debug.
     */
    public Observable<AllResource_bean> checkResource_(String serviceId, String param) {
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        Log.e("res_debug", jsonStr);
        return mHttpService.all_resource(serviceId, jsonStr);
    }

    /**
     * Same envelope pattern, sent to HttpService.getMyUpload; the result is returned as a raw
     * String.
     */
    public Observable<String> fetchMyUploadRequestStr(String serviceId, String param) {
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        return mHttpService.getMyUpload(serviceId, jsonStr);
    }


    /**
     * Forwards the options map unchanged to ResourceService.deleteByIds.
     */
    public Observable<String> fetchDeleteByIds(Map<String, String> options) {
        return mResourceService.deleteByIds(options);
    }


    /**
     * Scalars is registered before Gson so String return types get the raw body; Retrofit picks
     * the first converter that accepts a type, so bean types fall through to Gson.
     */
    private static ResourceService getResourceService() {
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.49:8888/edu-resource/a/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        ResourceService resourceService = torbetoRetrofit.build().create(ResourceService.class);
        return resourceService;
    }



    //全部资源
    public Observable<AllResource_bean> fetchAllResource(String token) {
        // Only the token is sent; the Gson converter maps the reply to AllResource_bean.
        return mResourceService.allReource(token);
    }

    //微课资源
    public Observable<AllResource_bean> fetchMicroResource(String token, String objId) {
        // Passes the token and objId through; the reply uses the same AllResource_bean shape as
        // fetchAllResource.
        return mResourceService.microReource(token, objId);
    }

    //精品资源
    public Observable<AllResource_bean> fetchGoodResource(String token, String mr4) {
        // Passes the token and mr4 through unchanged; the reply is again an AllResource_bean.
        return mResourceService.goodReource(token, mr4);
    }

    /**
     * Map-based query on ResourceService, returning the same AllResource_bean type as the
     * envelope-based checkResource_.
     */
    public Observable<AllResource_bean> checkResource(Map<String, String> map) {
        return mResourceService.checkReource(map);
    }


    /**
     * Shares its base URL with getEAHttpService but creates a separate proxy for the
     * Resource_xueduan_Service interface.
     */
    private static Resource_xueduan_Service getResource_xueduan_Service() {
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.48:8888/ea/api/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        Resource_xueduan_Service resource_xueduan_service = torbetoRetrofit.build()
                .create(Resource_xueduan_Service.class);
        return resource_xueduan_service;
    }



    //获取学段
    public Observable<Xueduan_bean> get_xueduan() {
        // Takes no arguments; the reply is deserialized into Xueduan_bean.
        return resource_xueduan_service.xueduan();
    }

    /**
     * Logs the argument through L, then returns the raw String reply of get_xueduan_2.
     */
    public Observable<String> get_xueduan_2(String s) {
        L.e(s);
        return resource_xueduan_service.get_xueduan_2(s);
    }

    /**
     * The question-library calls from here down to updatePubQuesColl forward their options maps
     * unchanged to ResourceService and return raw Strings.
     */
    public Observable<String> handleQues(Map<String, String> options) {
        return mResourceService.handleQuesLib(options);
    }

    public Observable<String> getQuesTitle(Map<String, String> options) {
        return mResourceService.getQuesLibTitle(options);
    }

    public Observable<String> delQuesById(Map<String, String> options) {
        return mResourceService.deleteQuesById(options);
    }

    public Observable<String> updateQuesState(Map<String, String> options) {
        return mResourceService.updateQuesState(options);
    }

    public Observable<String> updatePubQuesColl(Map<String, String> options) {
        return mResourceService.updatePubQuesColl(options);
    }

    /**
     * Passes the token and hid to ResourceService.getTeaRes without changes.
     */
    public Observable<String> getTeacherRes(String token, String hid) {
        return mResourceService.getTeaRes(token, hid);
    }




    /**
     * Backs mHttpService; getComponentEvaluateService and getTaskCenterService build their proxies
     * against this same base URL.
     */
    private static HttpService getHttpService() {
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.41:8888/LearningPlatform/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        HttpService service = torbetoRetrofit.build()
                .create(HttpService.class);
        return service;
    }

    /**
     * Same converters and client as getHttpService, but a different host and port, backing
     * mHttpService2.
     */
    private static HttpService getHttpService2() {
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.88:9056/LearningPlatform/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        HttpService service = torbetoRetrofit.build()
                .create(HttpService.class);
        return service;
    }



    /***********************************************************************
     * 组件评价接口
     *************************************************************************/

    private static ComponentEvaluateService getComponentEvaluateService() {
        // Same base URL and client as getHttpService, with a proxy for a different interface.
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.41:8888/LearningPlatform/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        ComponentEvaluateService comEvaService = torbetoRetrofit.build()
                .create(ComponentEvaluateService.class);
        return comEvaService;
    }


    //根据学段获取科目
    public Observable<Subject_bean> get_subject(String studyLevel) {
        // Sends studyLevel to the same service as get_xueduan; the reply is deserialized into
        // Subject_bean.
        return resource_xueduan_service.get_subject(studyLevel);
    }

    //获取文件列表样式
    public Observable<File_style_bean> file_style(String token, String pid) {
        // Builds a fresh ResourceService through getResourceService on every call rather than
        // using mResourceService, so it runs on whatever static client exists at call time.
        return getResourceService().file_style(token, pid);
    }

    /***********************************************************************
     * 考试信息管理接口
     *************************************************************************/
    private static ExamService getExamMessageService() {
        // Backs examService; every exam and chart method below goes through this proxy.
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.44:8888/analysis/f/teaching/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        ExamService examService = torbetoRetrofit.build()
                .create(ExamService.class);
        return examService;
    }

    /**
     * Its base URL is a host root, so the upload paths declared in UploadService must carry the
     * whole path.
     */
    private static UploadService getUploadService() {

        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.43:8888/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        UploadService uploadService = torbetoRetrofit.build().create(UploadService.class);
        return uploadService;
    }


    /**
     * Pagination values and filters are handed to examService.examList unchanged; no range
     * checking happens here.
     */
    public Observable<String> getExam_list(int pageNo, int pageSize, String schoolId, String gradeName, String classId, String courseId) {
        return examService.examList(pageNo, pageSize, schoolId, gradeName, classId, courseId);
    }

    public Observable<String> findTeachingInfoById(String uid) {
        return examService.findTeaInfo(uid);
    }


    public Observable<String> findYouliangChart(Map<String, String> options) {
        return examService.findYouliangChart(options);
    }

    public Observable<String> findTendChart(Map<String, String> options) {
        return examService.findTendChart(options);
    }

    /**
     * The six filters are passed in the order the parameters are declared; the reply is
     * deserialized into ExamScoreListBean.
     */
    public Observable<ExamScoreListBean> fetchScroreList(String gradeName, String className, String courseName, String examName,
                                                         String classId, String examinationId) {
        return examService.findScoreList(gradeName, className, courseName, examName, classId, examinationId);

    }


    /**
     * Returns a raw Observable, so the element type is not checked here and callers must cast what
     * they receive.
     */
    public Observable findClassAvgChart(Map<String, String> options) {
        return examService.findClassAvgChart(options);
    }

    /**
     * Also a raw Observable; the options map is forwarded to examService.findbottomRec.
     */
    public Observable findExamanybottomRec(Map<String, String> options) {
        return examService.findbottomRec(options);
    }

    /**
     * Bean variant: Gson maps the reply into ExaminayionLookBean, while
     * fetchGradeTrendBitmapRequeststr returns the same kind of request as a raw String.
     */
    public Observable<ExaminayionLookBean> fetchGradeTrendBitmapRequest(Map<String, String> opstions) {
        return examService.gradeTrendBitmapRequest(opstions);
    }

    public Observable<String> fetchGradeTrendBitmapRequeststr(Map<String, String> opstions) {
        return examService.gradeTrendBitmapRequestStr(opstions);
    }

    /**
     * Class-level counterpart of fetchGradeTrendBitmapRequest, deserialized into the same
     * ExaminayionLookBean type.
     */
    public Observable<ExaminayionLookBean> fetchClassesTrendBitmapRequest(Map<String, String> opstions) {
        return examService.classesTrendBitmapRequest(opstions);
    }

    /**
     * fetchExamLine and fetchExamLineStr call two distinct ExamService methods with the same
     * options map.
     */
    public Observable<String> fetchExamLine(Map<String, String> options) {
        return examService.examLine(options);
    }

    public Observable<String> fetchExamLineStr(Map<String, String> options) {
        return examService.examLineStr(options);
    }


    /**
     * 考试分析专场单班
     */
    public Observable<String> linkExamSingleClassChart(Map<String, String> options) {
        // Forwards options unchanged; the chart data comes back as a raw String.
        return examService.linkExamSingleClassChart(options);
    }

    /**
     * 考试分析专场单年级
     */
    public Observable<String> linkExamSingleGradeChart(Map<String, String> options) {
        // Same pattern as linkExamSingleClassChart, against the single-grade endpoint.
        return examService.linkExamSingleGradeChart(options);
    }

    /**
     * 考试分析图表
     */
    public Observable<String> linkExan_anylizeChart(Map<String, String> options) {
        // Forwards options unchanged to linkExan_anylizeChart and returns the raw String reply.
        return examService.linkExan_anylizeChart(options);
    }

    /*
    * 根据学校年级班级学科查询学生信息
    * */
    public Observable<String> findStudentList(String schoolId, String gradeName, String classId, String courseId) {
        // Forwards the four filters in declaration order to examService.findStudentInfo.
        return examService.findStudentInfo(schoolId, gradeName, classId, courseId);
    }


    /******************************新版EA**********************************************/

    private static EAHttpService getEAHttpService() {
        // Uses the same base URL as getResource_xueduan_Service; the class and teaching-group
        // lookups below go through this proxy.
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.48:8888/ea/api/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        EAHttpService eaHttpService = torbetoRetrofit.build()
                .create(EAHttpService.class);
        return eaHttpService;
    }


    public Observable<String> fetchSelectClassRequest(String teacherId) {
        // The teacher, class and group lookups that follow forward their strings unchanged and
        // return raw String replies.
        return mEAHttpService.selectClassRequest(teacherId);
    }

    public Observable<String> fetchFindClass(String classId, String token) {
        return mEAHttpService.findClass(classId, token);
    }

    public Observable<String> fetchFindClassForTeachIdRequest(String teacherid) {
        return mEAHttpService.findClassForTeachIdRequest(teacherid);
    }

    public Observable<String> fetchFindClassByTidAndGid(String teacherId, String gradeId) {
        return mEAHttpService.findClassByTeaidAndGid(teacherId, gradeId);
    }

    public Observable<String> fetchFindStyByClassIdAndGid(String classId) {
        // Unlike its neighbours, it goes through mTaskCenterService rather than mEAHttpService,
        // and sends only classId.
        return mTaskCenterService.selectClassGetStuDetails(classId);
    }

    public Observable<String> fetchFindTeachingGroupByTeachIdRquest(String teacherid) {
        return mEAHttpService.findTeachingGroupByTeachIdRequest(teacherid);
    }

    public Observable<String> fetchGetGroupTeasByGroupIdRequest(String groupId) {
        return mEAHttpService.getGroupTeasByGroupIdRequest(groupId);
    }

    public Observable<String> fetchUpdateState(String token, String rid, String state) {
        // fetchUpdateState, fetchUpdateLikeStatus and fetchUpdateSyncStatus each pass token, rid
        // and a status value straight to ResourceService.
        return mResourceService.updateState(token, rid, state);
    }

    public Observable<String> fetchUpdateLikeStatus(String token, String rid, String likeStatus) {
        return mResourceService.updateLikeStatus(token, rid, likeStatus);
    }

    public Observable<String> fetchUpdateSyncStatus(String token, String rid, String likeStatus) {
        return mResourceService.updateSyncStatus(token, rid, likeStatus);
    }

    /**
     * Forwards the options map unchanged to ResourceService.update.
     */
    public Observable<String> fetchUpdate(Map<String, String> options) {
        return mResourceService.update(options);
    }



    private static DownLoadService getDownLoadService() {
        // The base URL comes from DownLoadService.HOST, and no scalars converter is added;
        // ResponseBody return types are handled by Retrofit's built-in converter, so only Gson is
        // needed here.
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl(DownLoadService.HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return torbetoRetrofit.build().create(DownLoadService.class);
    }

    public Observable<ResponseBody> getAPK1() {
        // Returns the raw ResponseBody; the caller has to read and close the stream itself.
        return mDownLoadService.getLatestAPK();
    }


    /******************************任务中心**********************************************/

    private static TaskCenterService getTaskCenterService() {
        // Same base URL and client as getHttpService, with a proxy for the task-center interface.
        Retrofit.Builder torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.41:8888/LearningPlatform/")
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        TaskCenterService taskCenterService = torbetoRetrofit.build()
                .create(TaskCenterService.class);
        return taskCenterService;
    }

    public Observable<String> taskCenterDetails(String teacherId, String gradeId, String hid) {
        // The fourth argument is always the constant "1"; callers cannot change it through this
        // method.
        return mTaskCenterService.selectHomeworkDetails(teacherId,gradeId,hid,"1");
    }

    public Observable<String> taskCenterStuDetails(String classId, String hid) {
        // Forwards classId and hid unchanged to selectSendStudentDetails.
        return mTaskCenterService.selectSendStudentDetails(classId,hid);
    }

    public Observable<String> taskCenterStuQuesDetails(String serviceId, String param) {
        // Same replace-based envelope as the resource calls, with one extra JSessionID field in
        // headers; it is logged through L under the method's name before posting.
        String jsonStr = ("{\"headers\":{" +
                "\"paramters\":{#param#}," +
                "\"ID\":\"{#plessonList#}\"," +
                "\"ticket\":\"服务器票据\"," +
                "\"JSessionID\":\"YOUR_JSESSION_ID\"," +
                "\"date\":\"0\"," +
                "\"bodyType\":\"binary\"," +
                "\"encryptType\":\"\"," +
                "\"action\":\"post\"," +
                "\"status\":\"1:成功;0:失败\"" +
                "},\"body\":{\"content\":\"通过了\"}}")
                .replace("{#param#}", param).replace("{#plessonList#}", serviceId);
        L.e("taskCenterStuQuesDetails",jsonStr);
        return mTaskCenterService.studentQuesDetails(serviceId,jsonStr);
    }

    public Observable<String> taskCenterStuQuesDetailsSubmit(String jArray, String homeworkAnswerId, String id, String userId) {
        // The four values are forwarded unchanged; jArray is passed as a string, so any JSON array
        // must already be serialized by the caller.
        return mTaskCenterService.studentQuesDetailsSubmit(jArray,homeworkAnswerId,id,userId);
    }
}
