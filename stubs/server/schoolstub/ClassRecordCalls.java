/*
 * Stand-in for the school's servers, for tests and tries: the gateway calls of the class record
 * and student status screens (ktjl_*): a teacher's lessons of the week, the students' in-class
 * states, a lesson's screen recordings, a student's files and images, and the teacher's evaluation
 * of a student in a lesson.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class ClassRecordCalls {
    private ClassRecordCalls() { }

    static void register(SchoolServer s) {
        s.service("ktjl_findLessonList", ClassRecordCalls::lessons);
        s.service("ktjl_findStuList", ClassRecordCalls::students);
        s.service("ktjl_findScreenList", (st, p) -> files(st, p, "screen", false));
        s.service("ktjl_findStuFileList", (st, p) -> files(st, p, "file", false));
        s.service("ktjl_findImgList", (st, p) -> files(st, p, "img", false));
        s.service("ktjl_findNoScreenList", (st, p) -> files(st, p, null, true));
        s.service("ktjl_getEvaluation", (st, p) -> evaluation(st, p, false));
        s.service("ktjl_updateFlag", (st, p) -> evaluation(st, p, true));
        s.service("ktjl_saveEvaluation", (st, p) -> evaluation(st, p, true));
    }

    /**
     * {teaId} -> the week (Monday to Friday) of the teacher's newest lesson: a row per period
     * [{"section","weekDay":[lesson or null x5]}].
     */
    static JsonElement lessons(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teaId");
        LocalDate newest = null;
        for (State.Lesson l : st.lessons) {
            if (l.uid.equals(uid) && (newest == null || day(l).isAfter(newest))) newest = day(l);
        }
        JsonArray rows = new JsonArray();
        if (newest == null) return rows;
        LocalDate monday = newest.minusDays(newest.getDayOfWeek().getValue() - 1);
        int sections = 0;
        for (State.Lesson l : st.lessons) if (l.uid.equals(uid)) sections = Math.max(sections, l.section);
        for (int sec = 1; sec <= sections; sec++) {
            JsonArray days = new JsonArray();
            for (int d = 0; d < 5; d++) {
                JsonElement cell = JsonNull.INSTANCE;
                for (State.Lesson l : st.lessons) {
                    if (l.uid.equals(uid) && l.section == sec && day(l).equals(monday.plusDays(d))) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", l.id);
                        o.addProperty("subject", l.subject);
                        o.addProperty("startTime", l.startTime);
                        cell = o;
                    }
                }
                days.add(cell);
            }
            JsonObject row = new JsonObject();
            row.addProperty("section", String.valueOf(sec));
            row.add("weekDay", days);
            rows.add(row);
        }
        return rows;
    }

    private static LocalDate day(State.Lesson l) {
        return LocalDate.parse(l.startTime.substring(0, 10));
    }

    /** {lessonId} -> the students of the lesson's class with their flag: [{"stu_id","stu_name","eval_flag"}]. */
    static JsonElement students(State st, JsonObject p) {
        JsonArray out = new JsonArray();
        State.Lesson lesson = lesson(st, StartCalls.str(p, "lessonId"));
        if (lesson == null) return out;
        for (State.Student x : st.studentsOf(lesson.classId)) {
            State.LessonEval e = st.lessonEval(lesson.id, x.id);
            JsonObject o = new JsonObject();
            o.addProperty("stu_id", x.id);
            o.addProperty("stu_name", x.name);
            o.addProperty("eval_flag", e == null ? 1 : e.flag);
            out.add(o);
        }
        return out;
    }

    /**
     * {lessonId, stuId} -> the lesson's files of this kind, oldest first: the screen recordings, or
     * the student's own files and those the teacher sent to the whole class (no stuId); with
     * unscreened, the student's own files and images never put on the class screen.
     */
    static JsonElement files(State st, JsonObject p, String kind, boolean unscreened) {
        String lessonId = StartCalls.str(p, "lessonId"), stuId = StartCalls.str(p, "stuId");
        JsonArray out = new JsonArray();
        for (State.LessonFile f : st.lessonFiles) {
            if (!f.lessonId.equals(lessonId)) continue;
            boolean mine = stuId.equals(f.stuId);
            if (unscreened ? !mine || f.screened || f.kind.equals("screen")
                    : !f.kind.equals(kind) || (!kind.equals("screen") && !mine && f.stuId != null)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("filename", f.filename);
            o.addProperty("master", f.master);
            o.addProperty("timestamp", f.timestamp);
            out.add(o);
        }
        return out;
    }

    /**
     * {lessonId, stuId[, eval_flag][, content]} -> {"state","content","eval_flag"}: the student's
     * evaluation in the lesson, after storing the given values when store is set; state 201 for a
     * student not in the lesson's class.
     */
    static JsonElement evaluation(State st, JsonObject p, boolean store) {
        String stuId = StartCalls.str(p, "stuId");
        State.Lesson lesson = lesson(st, StartCalls.str(p, "lessonId"));
        boolean inClass = false;
        if (lesson != null) for (State.Student x : st.studentsOf(lesson.classId)) inClass |= x.id.equals(stuId);
        if (!inClass) return SchoolServer.fail("201", "无此学生");
        State.LessonEval e = st.lessonEval(lesson.id, stuId);
        if (e == null) {
            e = new State.LessonEval();
            e.lessonId = lesson.id;
            e.stuId = stuId;
            if (store) st.lessonEvals.add(e);
        }
        if (store && p.has("eval_flag")) {
            int flag = p.get("eval_flag").getAsInt();
            if (flag < 0 || flag > 2) return SchoolServer.fail("201", "无此状态");
            e.flag = flag;
        }
        if (store && p.has("content")) e.content = p.get("content").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("state", "200");
        o.addProperty("content", e.content);
        o.addProperty("eval_flag", e.flag);
        return o;
    }

    private static State.Lesson lesson(State st, String id) {
        for (State.Lesson l : st.lessons) if (l.id.equals(id)) return l;
        return null;
    }
}
