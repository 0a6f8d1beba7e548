/*
 * Stand-in for the school's servers, for tests and tries: the teaching-affairs server's curriculum
 * calls (.../ea/api/eaSubject/..., .../ea/api/eaBookChapter/...), answered from State.curriculum
 * and State.classes.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CurriculumCalls {
    private CurriculumCalls() { }

    static void register(SchoolServer s) {
        s.route("eaBookChapter/findGradeChapterByTid", CurriculumCalls::classTree);
        s.route("eaSubject/findLevelAndSubject", CurriculumCalls::levels);
        s.route("eaBookChapter/findVolumeChapterInfor2", CurriculumCalls::volumes);
    }

    /**
     * GET ?teacherId= -> {"status","message","children":[grade › subject › unit › node]}: the grades of the
     * classes the teacher teaches; under each, one "subject" per volume of that grade in the version the
     * teacher teaches from (id = volume id, classIds = the classes, comma-separated), then its chapters
     * and sections.
     */
    static void classTree(State st, SchoolServer.Req r) throws IOException {
        String uid = r.get("teacherId", "");
        JsonObject o = new JsonObject();
        if (st.teacher(uid) == null) {
            o.addProperty("status", "201");
            o.addProperty("message", "无此教师");
            r.json(o);
            return;
        }
        Map<String, JsonObject> grades = new LinkedHashMap<>();
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        for (State.SchoolClass c : st.classes) {
            for (State.Teaching t : c.teaching) {
                if (!t.uid.equals(uid)) continue;
                List<State.Node> path = st.path(t.versionId);
                if (path.size() < 3) continue;
                for (State.Node vol : path.get(2).children) {
                    if (!c.gradeId.equals(vol.gradeId)) continue;
                    JsonObject g = grades.get(c.gradeId);
                    if (g == null) {
                        g = node(c.gradeId, c.gradeName, "1", path.get(0).id);
                        g.addProperty("pName", path.get(0).name);
                        g.add("children", new JsonArray());
                        grades.put(c.gradeId, g);
                    }
                    JsonObject s = subjects.get(vol.id);
                    if (s != null) {
                        s.addProperty("classIds", s.get("classIds").getAsString() + "," + c.id);
                        continue;
                    }
                    String half = vol.name.contains("上") ? "(上)" : vol.name.contains("下") ? "(下)" : "";
                    s = node(vol.id, path.get(1).name + half, "2", c.gradeId);
                    s.addProperty("pName", c.gradeName);
                    s.addProperty("classIds", c.id);
                    JsonArray units = new JsonArray();
                    for (State.Node ch : vol.children) {
                        JsonObject u = node(ch.id, ch.name, "3", vol.id);
                        JsonArray leaves = new JsonArray();
                        for (State.Node sec : ch.children) leaves.add(node(sec.id, sec.name, "4", ch.id));
                        u.add("children", leaves);
                        units.add(u);
                    }
                    s.add("children", units);
                    subjects.put(vol.id, s);
                    g.getAsJsonArray("children").add(s);
                }
            }
        }
        JsonArray children = new JsonArray();
        for (JsonObject g : grades.values()) children.add(g);
        o.addProperty("status", "200");
        o.addProperty("message", "成功");
        o.add("children", children);
        r.json(o);
    }

    /** POST -> {"level_1".."level_3": {"id","name","children":[{"subjectId","subjectName","children":[{"versionId","versionName"}]}]}}. */
    static void levels(State st, SchoolServer.Req r) throws IOException {
        JsonObject o = new JsonObject();
        for (State.Node lv : st.curriculum) {
            JsonArray subs = new JsonArray();
            for (State.Node sj : lv.children) {
                JsonArray vers = new JsonArray();
                for (State.Node v : sj.children) {
                    JsonObject x = new JsonObject();
                    x.addProperty("versionId", v.id);
                    x.addProperty("versionName", v.name);
                    vers.add(x);
                }
                JsonObject x = new JsonObject();
                x.addProperty("subjectId", sj.id);
                x.addProperty("subjectName", sj.name);
                x.add("children", vers);
                subs.add(x);
            }
            JsonObject l = new JsonObject();
            l.addProperty("id", lv.id);
            l.addProperty("name", lv.name);
            l.add("children", subs);
            o.add("level_" + lv.id, l);
        }
        r.json(o);
    }

    /** POST form versionId -> {"volumeChapter":[{"id","name","gradeName","pId","children":[chapter {"id","name","pId","children":[section]}]}]}. */
    static void volumes(State st, SchoolServer.Req r) throws IOException {
        JsonArray vols = new JsonArray();
        State.Node v = st.node(r.get("versionId", ""));
        if (v != null && st.path(v.id).size() == 3) {
            for (State.Node vol : v.children) {
                JsonObject x = node(vol.id, vol.name, null, v.id);
                x.addProperty("gradeName", vol.gradeName);
                JsonArray chs = new JsonArray();
                for (State.Node ch : vol.children) {
                    JsonObject c = node(ch.id, ch.name, null, vol.id);
                    JsonArray secs = new JsonArray();
                    for (State.Node sec : ch.children) secs.add(node(sec.id, sec.name, null, ch.id));
                    c.add("children", secs);
                    chs.add(c);
                }
                x.add("children", chs);
                vols.add(x);
            }
        }
        JsonObject o = new JsonObject();
        o.add("volumeChapter", vols);
        r.json(o);
    }

    private static JsonObject node(String id, String name, String type, String pId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        if (type != null) o.addProperty("type", type);
        o.addProperty("pId", pId);
        return o;
    }
}
