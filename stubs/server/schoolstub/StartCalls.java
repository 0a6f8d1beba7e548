/*
 * Stand-in for the school's servers, for tests and tries: the calls of the app's start,
 * log-in and home (version check, APK download, log-in, the web portal's log-in by QR code and
 * its page of video lessons).
 */
package schoolstub;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StartCalls {
    private StartCalls() { }

    static void register(SchoolServer s) {
        s.service("app_teaVersion", StartCalls::version);
        s.service("app_teaLogin", StartCalls::login);
        s.route("resource/app/TeacherApp.apk", StartCalls::apk);
        s.route("Home/Index/setErInfo", StartCalls::confirmQr);
        s.route("Home/Index/video", StartCalls::lessons);
    }

    /**
     * GET .../Home/Index/video: the portal's page of video lessons (types 1, 8, 9), newest first;
     * each plays through the app's JSInterface.startVideo. The stand-in holds no video files.
     */
    static void lessons(State st, SchoolServer.Req r) throws IOException {
        List<State.Resource> videos = new ArrayList<>();
        for (State.Resource x : st.resources) if (x.type == 1 || x.type == 8 || x.type == 9) videos.add(x);
        videos.sort(Comparator.comparing((State.Resource x) -> x.createDate).reversed());
        StringBuilder html = new StringBuilder("<html><meta charset=\"utf-8\"><body><h3>精品课堂</h3>");
        for (State.Resource x : videos) {
            html.append("<p><a href=\"javascript:JSInterface.startVideo('http://school-cloud.example/Home/Index/play?id=")
                    .append(x.id).append("')\">").append(x.title).append("</a></p>");
        }
        r.bytes("text/html;charset=UTF-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** {} -> {"state":"200","data":{"android","ios"}} */
    static JsonObject version(State st, JsonObject p) {
        JsonObject d = new JsonObject();
        d.addProperty("android", st.version.android);
        d.addProperty("ios", st.version.ios);
        return SchoolServer.ok(d);
    }

    /** {"username","password"} -> the teacher joined with their school, or state 201. */
    static JsonObject login(State st, JsonObject p) {
        State.Teacher t = st.teacherByName(str(p, "username"));
        if (t == null || !t.password.equals(str(p, "password"))) return SchoolServer.fail("201", "用户名或密码错误");
        State.School s = st.school(t.schoolId);
        JsonObject d = new JsonObject();
        d.addProperty("uid", t.uid);
        d.addProperty("username", t.username);
        d.addProperty("realName", t.realName);
        d.addProperty("studyLevel", t.studyLevel);
        d.addProperty("schoolId", s.id);
        d.addProperty("schoolCode", s.code);
        d.addProperty("schoolName", s.name);
        d.addProperty("areaCode", s.areaCode);
        d.addProperty("areaName", s.areaName);
        d.addProperty("cityCode", s.cityCode);
        d.addProperty("cityName", s.cityName);
        d.addProperty("vaultURL", t.vaultURL);
        return SchoolServer.ok(d);
    }

    /** GET .../resource/app/TeacherApp.apk: the bytes of the file named by version.apk. */
    static void apk(State st, SchoolServer.Req r) throws IOException {
        byte[] b = st.version.apk == null ? null : State.read(st.dir, st.version.apk);
        if (b == null) r.text(404, "no apk");
        else r.bytes("application/vnd.android.package-archive", b);
    }

    /** POST form uuid, role, id, num -> {"state":"OK"|"time_false"|"user_false"}. */
    static void confirmQr(State st, SchoolServer.Req r) throws IOException {
        State.QrCode q = st.qrCode(r.get("uuid", ""));
        String result;
        if (q == null || q.expires < System.currentTimeMillis()) {
            result = "time_false";
        } else {
            State.Teacher t = st.teacherByName(r.get("num", ""));
            if (!"tea".equals(r.get("role", "")) || t == null || !t.uid.substring(t.uid.lastIndexOf('_') + 1).equals(r.get("id", ""))) {
                result = "user_false";
            } else {
                st.qrCodes.remove(q);
                st.confirmedQr.put(q.uuid, t.uid);
                result = "OK";
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", result);
        r.json(o);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
