/*
 * Holds process-wide state for the application: onCreate records the running instance, builds the
 * Dagger AppComponent from an AppModule given this application, and caches the screen's pixel
 * size. Static members then serve any screen: a keyed map for objects passed between screens, and
 * two single-bean slots for option beans. Anything read before onCreate runs sees null for the
 * instance and component, and -1 for the sizes.
 */
package torbeto.com.mentor.App;

import android.app.Application;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.di.component.AppComponent;
import torbeto.com.mentor.di.component.DaggerAppComponent;
import torbeto.com.mentor.di.module.AppModule;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.rxbusbean.ShareTeacherOptionsBean;

public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    /**
     * Stays -1 until onCreate reads the display metrics, so a negative value means the size is not
     * yet known.
     */
    public static int SCREEN_WIDTH = -1;
    public static int SCREEN_HEIGHT = -1;

    /**
     * Objects handed from one screen to the next, by key.
     */
    private static final Map<String, Object> sHolder = new HashMap<>();

    private static RxSendStudentOpstionBean sSendStudentOpstionBean;
    private static ShareTeacherOptionsBean sShareTeacherOptionsBean;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static void put(String key, Object value) {
        sHolder.put(key, value);
    }

    /**
     * @param remove true takes the object out, so the next get returns null
     */
    public static Object get(String key, boolean remove) {
        // With remove false the entry stays, so several reads see the same object; a missing key
        // yields null either way.
        return remove ? sHolder.remove(key) : sHolder.get(key);
    }

    public static RxSendStudentOpstionBean getSendStudentOpstionBean() {
        return sSendStudentOpstionBean;
    }

    public static void setSendStudentOpstionBean(RxSendStudentOpstionBean bean) {
        sSendStudentOpstionBean = bean;
    }

    public static ShareTeacherOptionsBean getShareTeacherOptionsBean() {
        return sShareTeacherOptionsBean;
    }

    public static void setShareTeacherOptionsBean(ShareTeacherOptionsBean bean) {
        sShareTeacherOptionsBean = bean;
    }
}
