/*
 * Stand-in for the school's servers, for tests and tries: the gateway calls of the comprehensive
 * evaluation screens (zhpj_*): results by class, term, subject and indicator, the choices for them,
 * the teacher's evaluation plans, a plan's items and their reset, and the homework an item can be
 * linked to.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class EvaluationCalls {
    private EvaluationCalls() { }

    static void register(SchoolServer s) {
        s.service("zhpj_chakanpinjia", EvaluationCalls::results);
        s.service("zhpj_findChoose", EvaluationCalls::choices);
        s.service("zhpj_findPjList", EvaluationCalls::plans);
        s.service("zhpj_findResetList", EvaluationCalls::items);
        s.service("zhpj_saveReset", EvaluationCalls::reset);
        s.service("zhpj_findSelectHomeWork", EvaluationCalls::homework);
    }

    private static String str(JsonObject p, String key) {
        return StartCalls.str(p, key);
    }

    /** The classes this teacher teaches. */
    private static List<State.SchoolClass> classesOf(State st, String uid) {
        List<State.SchoolClass> out = new ArrayList<>();
        for (State.SchoolClass c : st.classes) {
            for (State.Teaching t : c.teaching) {
                if (t.uid.equals(uid) && !out.contains(c)) out.add(c);
            }
        }
        return out;
    }

    /**
     * {teaId[, classId, gradeName, xueqi, courseName, content, area]} -> {"state","result":{"dqChoose":[choice],
     * "stuList":[{"stu_name","level","score"}]}} for the teacher's class; with teaId alone, the choice of
     * the teacher's newest term's first result. State 201 "无对应数据" where nothing matches.
     */
    static JsonElement results(State st, JsonObject p) {
        List<State.SchoolClass> mine = classesOf(st, str(p, "teaId"));
        State.EvaResult pick = null;
        for (State.EvaResult r : st.evaResults) {
            if (mine.contains(st.schoolClass(r.classId)) && (pick == null || r.term.compareTo(pick.term) > 0)) pick = r;
        }
        String classId = p.has("classId") ? str(p, "classId") : pick == null ? "" : pick.classId;
        String term = p.has("classId") ? str(p, "xueqi") : pick == null ? "" : pick.term;
        String course = p.has("classId") ? str(p, "courseName") : pick == null ? "" : pick.course;
        String indicator = p.has("classId") ? str(p, "content") : pick == null ? "" : pick.indicator;
        State.SchoolClass c = st.schoolClass(classId);
        JsonArray stuList = new JsonArray();
        if (c != null && mine.contains(c) && (str(p, "gradeName").isEmpty() || str(p, "gradeName").equals(c.gradeName))) {
            for (State.Student x : st.studentsOf(classId)) {
                for (State.EvaResult r : st.evaResults) {
                    if (r.stuId.equals(x.id) && r.classId.equals(classId) && r.term.equals(term) && r.course.equals(course)
                            && r.indicator.equals(indicator) && (str(p, "area").isEmpty() || str(p, "area").equals(r.area))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("stu_name", x.name);
                        o.addProperty("level", r.level);
                        o.addProperty("score", r.score);
                        stuList.add(o);
                    }
                }
            }
        }
        if (stuList.size() == 0) return SchoolServer.fail("201", "无对应数据");
        JsonObject choice = new JsonObject();
        choice.addProperty("grade_name", c.gradeName);
        choice.addProperty("class_name", c.name);
        choice.addProperty("class_id", c.id);
        choice.addProperty("term", term);
        choice.addProperty("course_name", course);
        choice.addProperty("evaluate_name", indicator);
        JsonArray dq = new JsonArray();
        dq.add(choice);
        JsonObject result = new JsonObject();
        result.add("dqChoose", dq);
        result.add("stuList", stuList);
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("result", result);
        return o;
    }

    /**
     * {teaId} -> {"state","classes":[{"class_id","class_name","grade_name"}],"terms":[newest first],
     * "courses":[the subjects the teacher teaches],"indicators":[{"area","name"}]}.
     */
    static JsonElement choices(State st, JsonObject p) {
        String uid = str(p, "teaId");
        JsonArray classes = new JsonArray();
        TreeSet<String> terms = new TreeSet<>(), courses = new TreeSet<>();
        for (State.SchoolClass c : classesOf(st, uid)) {
            JsonObject o = new JsonObject();
            o.addProperty("class_id", c.id);
            o.addProperty("class_name", c.name);
            o.addProperty("grade_name", c.gradeName);
            classes.add(o);
            for (State.Teaching t : c.teaching) if (t.uid.equals(uid)) courses.add(st.node(t.subjectId).name);
            for (State.EvaResult r : st.evaResults) if (r.classId.equals(c.id)) terms.add(r.term);
        }
        JsonArray termList = new JsonArray(), courseList = new JsonArray(), indicators = new JsonArray();
        for (String t : terms.descendingSet()) termList.add(t);
        for (String c : courses) courseList.add(c);
        for (State.EvaIndicator i : st.evaIndicators) {
            JsonObject o = new JsonObject();
            o.addProperty("area", i.area);
            o.addProperty("name", i.name);
            indicators.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("classes", classes);
        o.add("terms", termList);
        o.add("courses", courseList);
        o.add("indicators", indicators);
        return o;
    }

    /** {teaId} -> {"state","result":[the teacher's plans with their class and grade names]}. */
    static JsonElement plans(State st, JsonObject p) {
        JsonArray out = new JsonArray();
        for (State.EvaPlan x : st.evaPlans) {
            if (!x.uid.equals(str(p, "teaId"))) continue;
            State.SchoolClass c = st.schoolClass(x.classId);
            JsonObject o = new JsonObject();
            o.addProperty("pjzId", x.pjzId);
            o.addProperty("pjName", x.pjName);
            o.addProperty("gradeName", c.gradeName);
            o.addProperty("className", c.name);
            o.addProperty("courseName", x.courseName);
            o.addProperty("startTime", x.startTime);
            o.addProperty("endTime", x.endTime);
            o.addProperty("evalCount", String.valueOf(x.evalCount));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("result", out);
        return o;
    }

    private static State.EvaPlan plan(State st, JsonObject p) {
        for (State.EvaPlan x : st.evaPlans) {
            if (x.pjzId.equals(str(p, "pjzId")) && x.uid.equals(str(p, "teaId"))) return x;
        }
        return null;
    }

    /** {pjzId, teaId} -> {"state","result":[the plan's items]}; 201 for a plan not the teacher's. */
    static JsonElement items(State st, JsonObject p) {
        State.EvaPlan plan = plan(st, p);
        if (plan == null) return SchoolServer.fail("201", "无此评价方案");
        JsonArray out = new JsonArray();
        for (State.EvaItem i : st.evaItems) {
            if (!i.pjzId.equals(plan.pjzId)) continue;
            JsonObject o = new JsonObject();
            JsonArray way = new JsonArray();
            for (String w : i.pjWay) way.add(w);
            o.add("pjWay", way);
            o.addProperty("pjCourseName", i.pjCourseName);
            o.addProperty("pjPoints", i.pjPoints);
            o.addProperty("pjContent", i.pjContent);
            o.addProperty("pjIndex", i.pjIndex);
            o.addProperty("pjPointsId", i.pjPointsId);
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("result", out);
        return o;
    }

    /**
     * {pjzId, teaId, items:[{pjPointsId, pjWay "sp,hp,", renwu "id,id"}]} -> the plan's items after
     * storing each: at least one mode, and teacher evaluation (sp) linked to the teacher's homework.
     * Nothing is stored when one item breaks these rules (state 201).
     */
    static JsonElement reset(State st, JsonObject p) {
        State.EvaPlan plan = plan(st, p);
        if (plan == null) return SchoolServer.fail("201", "无此评价方案");
        List<Object[]> changes = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject x = e.getAsJsonObject();
            State.EvaItem item = null;
            for (State.EvaItem i : st.evaItems) {
                if (i.pjzId.equals(plan.pjzId) && i.pjPointsId.equals(str(x, "pjPointsId"))) item = i;
            }
            List<String> way = new ArrayList<>();
            for (String w : str(x, "pjWay").split(",")) if (!w.isEmpty()) way.add(w);
            String renwu = str(x, "renwu");
            if (item == null || way.isEmpty()) return SchoolServer.fail("201", "评价方式不可为空");
            if (way.contains("sp")) {
                for (String id : renwu.split(",")) {
                    boolean ok = false;
                    for (State.EvaHomework h : st.evaHomeworks) ok |= h.zuoyeId.equals(id) && h.uid.equals(plan.uid);
                    if (!ok) return SchoolServer.fail("201", "师评关联任务不可为空");
                }
            }
            changes.add(new Object[]{item, way, renwu});
        }
        for (Object[] c : changes) {
            State.EvaItem item = (State.EvaItem) c[0];
            @SuppressWarnings("unchecked") List<String> way = (List<String>) c[1];
            item.pjWay = way;
            item.renwu = (String) c[2];
        }
        return items(st, p);
    }

    /**
     * {startTime, endTime, teaId, courseName, gradeName} -> {"state","result":[{"zuoyeId","zuoyeName"}]}:
     * the teacher's homework of that subject and grade set between the two dates.
     */
    static JsonElement homework(State st, JsonObject p) {
        JsonArray out = new JsonArray();
        for (State.EvaHomework h : st.evaHomeworks) {
            if (h.uid.equals(str(p, "teaId")) && h.courseName.equals(str(p, "courseName")) && h.gradeName.equals(str(p, "gradeName"))
                    && h.date.compareTo(str(p, "startTime")) >= 0 && h.date.compareTo(str(p, "endTime")) <= 0) {
                JsonObject o = new JsonObject();
                o.addProperty("zuoyeId", h.zuoyeId);
                o.addProperty("zuoyeName", h.zuoyeName);
                out.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.add("result", out);
        return o;
    }
}
