package torbeto.com.mentor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolstub.SchoolServer;
import schoolstub.State;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.utils.SPUtils;

/**
 * Runs each test against a fresh school server stand-in, which the app reaches through the JVM's
 * HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start(0);
        SchoolServer.useAsHttpProxy(server);
        Constants.isLogin = false;
    }

    /** Stores what LoginActivity stores on a successful log-in, for this teacher of the stand-in's data. */
    public void loginAs(String username) {
        State.Teacher t = server.state().teacherByName(username);
        State.School s = server.state().school(t.schoolId);
        String[] kv = {"studyLevel", t.studyLevel, "uid", t.uid, "realName", t.realName, "cityName", s.cityName,
                "areaName", s.areaName, "areaCode", s.areaCode, "schoolCode", s.code, "schoolId", s.id,
                "username", t.username, "vaultURL", t.vaultURL, "schoolName", s.name,
                "allareaName", s.areaName + "//" + s.cityName + "//" + s.name,
                "allareaCode", s.areaCode + "," + s.cityCode + "," + s.code};
        for (int i = 0; i < kv.length; i += 2) SPUtils.put(RuntimeEnvironment.getApplication(), kv[i], kv[i + 1]);
        Constants.isLogin = true;
    }

    /** Also drops the app's pooled connections, which lead to this server, so that none is reused for the next one. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        java.lang.reflect.Field client = torbeto.com.mentor.http.RetrofitHelper.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        if (client.get(null) != null) ((okhttp3.OkHttpClient) client.get(null)).connectionPool().evictAll();
    }
}
