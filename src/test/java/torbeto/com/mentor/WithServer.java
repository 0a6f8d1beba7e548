package torbeto.com.mentor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import schoolstub.SchoolServer;
import schoolstub.State;
import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.utils.SPUtils;

/**
 * Runs each test against a fresh school server stand-in, which the app reaches through the JVM's
 * HTTP proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    protected SchoolServer server;

    /**
     * The static fields of Constants and of the screens' classes (packages u, u.fragment,
     * u.fragmentsimple; anonymous classes hold none) as the app first had them in this run.
     */
    private static final Map<Field, Object> FIRST = new HashMap<>();

    /**
     * Each test starts the app as a new process would: the host keeps static fields from test to
     * test, so Constants' shared screen state (a mission's grade, the resource filters), the screens'
     * flags (e.g. MissionCenterActivity.fresh: reload the list) and the send and share options go
     * back to their first values.
     */
    private static void freshProcess() throws Exception {
        if (FIRST.isEmpty()) {
            List<Class<?>> classes = new ArrayList<>();
            classes.add(Constants.class);
            File mentor = new File(Constants.class.getResource("Constants.class").toURI()).getParentFile().getParentFile();
            for (String pkg : new String[] {"u", "u/fragment", "u/fragmentsimple"}) {
                for (String name : new File(mentor, pkg).list()) {
                    if (!name.endsWith(".class") || name.matches(".*\\$\\d.*")) continue;
                    String cls = "torbeto.com.mentor." + pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6);
                    classes.add(Class.forName(cls, false, WithServer.class.getClassLoader()));
                }
            }
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    FIRST.put(f, copy(f.get(null)));
                }
            }
        }
        for (Map.Entry<Field, Object> e : FIRST.entrySet()) e.getKey().set(null, copy(e.getValue()));
        App.setSendStudentOpstionBean(null);
        App.setShareTeacherOptionsBean(null);
    }

    private static Object copy(Object v) {
        if (v instanceof int[]) return ((int[]) v).clone();
        if (v instanceof Object[]) return ((Object[]) v).clone();
        if (v instanceof List) return new ArrayList<>((List<?>) v);
        return v;
    }

    @Before
    public void startServer() throws Exception {
        freshProcess();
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

    /**
     * Keeps the stand-in from answering the gateway service, or the call whose path ends in this
     * name, until the returned latch opens, as a slow network would.
     */
    @SuppressWarnings("unchecked")
    protected CountDownLatch holdAnswers(String call) throws Exception {
        final CountDownLatch answer = new CountDownLatch(1);
        Field services = SchoolServer.class.getDeclaredField("services"), routes = SchoolServer.class.getDeclaredField("routes");
        services.setAccessible(true);
        routes.setAccessible(true);
        final SchoolServer.Service service = ((Map<String, SchoolServer.Service>) services.get(server)).get(call);
        if (service != null) {
            server.service(call, (st, p) -> {
                await(answer);
                return service.call(st, p);
            });
            return answer;
        }
        Map<String, SchoolServer.Route> paths = (Map<String, SchoolServer.Route>) routes.get(server);
        for (Map.Entry<String, SchoolServer.Route> e : paths.entrySet()) {
            if (!e.getKey().endsWith("/" + call)) continue;
            final SchoolServer.Route route = e.getValue();
            e.setValue((st, r) -> {
                await(answer);
                route.handle(st, r);
            });
        }
        return answer;
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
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
