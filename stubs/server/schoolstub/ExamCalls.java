/*
 * Stand-in for the school's servers, for tests and tries: the exam analysis server's calls
 * (.../analysis/f/teaching/...). Averages, rates, score bands and ranks are computed here from
 * the seed's exams and scores (State.exams); a class's exams are those of its school, grade and
 * the course (subject) asked for.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ExamCalls {
    private ExamCalls() { }

    private static final String[] BANDS = {"优秀", "良好", "及格", "不及格"};
    private static final String[] COLORS = {"#4CAF50", "#2196F3", "#FF9800", "#F44336"};

    static void register(SchoolServer s) {
        String p = "analysis/f/teaching/";
        s.route(p + "findTeachingInfo", ExamCalls::teachingInfo);
        s.route(p + "classSingleCourseEachExamList", ExamCalls::examList);
        s.route(p + "findScoreList", ExamCalls::scoreList);
        s.route(p + "findTeachAvgTrendChart", ExamCalls::avgTrend);
        s.route(p + "findTeachPassOrFailTrendChart", (st, r) -> rateTrend(st, r, false));
        s.route(p + "findTeachYoulianglvTrendChart", (st, r) -> rateTrend(st, r, true));
        s.route(p + "findTeachPhoneStudent", ExamCalls::students);
        s.route(p + "findTeachPhoneStudentExamComparedClass", (st, r) -> compared(st, r, true));
        s.route(p + "findTeachPhoneStudentExamComparedGrade", (st, r) -> compared(st, r, false));
        s.route(p + "findTeachPhoneStudentSingleSubjectExam", ExamCalls::singleSubject);
    }

    /** uid -> {ret, data: [{classId, className, courseId, courseName, schoolId, gradeName}]}: what the teacher teaches. */
    static void teachingInfo(State st, SchoolServer.Req r) throws IOException {
        JsonArray data = new JsonArray();
        for (State.SchoolClass c : st.classes) {
            for (State.Teaching t : c.teaching) {
                if (!t.uid.equals(r.get("uid", ""))) continue;
                JsonObject o = course(st, c, t.subjectId);
                o.addProperty("schoolId", c.schoolId);
                data.add(o);
            }
        }
        r.json(reply(data.size() > 0 ? 1 : 0, "data", data));
    }

    /** pageNo, pageSize, classId, courseId -> {count, examListInfo: [{examData, pieList}]}, the latest exam first. */
    static void examList(State st, SchoolServer.Req r) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        List<State.Exam> all = c == null ? new ArrayList<>() : exams(st, c, r.get("courseId", ""));
        all.sort(Comparator.comparing((State.Exam e) -> e.date).reversed());
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = (Math.max(1, r.getInt("pageNo", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            State.Exam e = all.get(i);
            List<Double> cs = classScores(st, e, c.id);
            JsonObject d = course(st, c, e.subjectId);
            d.addProperty("schoolId", c.schoolId);
            d.addProperty("examId", e.id);
            d.addProperty("examName", e.name);
            d.addProperty("createDate", e.date);
            d.addProperty("classAvgscore", cs.isEmpty() ? "" : String.valueOf(avg(cs)));
            d.addProperty("gradeAvgscore", e.scores.isEmpty() ? "" : String.valueOf(avg(e.scores.values())));
            JsonArray pie = new JsonArray();
            for (int b = 0; b < BANDS.length; b++) {
                JsonObject slice = new JsonObject();
                slice.addProperty("name", BANDS[b]);
                slice.addProperty("yPer", inBands(e, cs, b, b));
                pie.add(slice);
            }
            JsonObject o = new JsonObject();
            o.add("examData", d);
            o.add("pieList", pie);
            list.add(o);
        }
        JsonObject o = reply(1, "examListInfo", list);
        o.addProperty("count", all.size());
        r.json(o);
    }

    /**
     * examinationId, classId -> the class's scores in that exam, by student number, each with its rank in
     * class and grade and how many places it rose since the class's previous exam; and the class's figures.
     */
    static void scoreList(State st, SchoolServer.Req r) throws IOException {
        State.Exam e = exam(st, r.get("examinationId", ""));
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        if (e == null || c == null) { r.json(reply(0, "data", new JsonArray())); return; }
        State.Exam prev = null;
        for (State.Exam x : exams(st, c, e.subjectId)) if (x.date.compareTo(e.date) < 0) prev = x;
        List<Double> cs = classScores(st, e, c.id);
        List<Double> before = prev == null ? new ArrayList<>() : classScores(st, prev, c.id);
        JsonArray data = new JsonArray();
        for (State.Student s : st.studentsOf(c.id)) {
            Double score = e.scores.get(s.id);
            if (score == null) continue;
            Double last = prev == null ? null : prev.scores.get(s.id);
            JsonObject o = new JsonObject();
            o.addProperty("studentNum", s.number);
            o.addProperty("studentScore", score);
            o.addProperty("classRank", rank(cs, score));
            o.addProperty("gradeRank", rank(e.scores.values(), score));
            o.addProperty("classRankChange", last == null ? 0 : rank(before, last) - rank(cs, score));
            o.addProperty("gradeRankChange", last == null ? 0 : rank(prev.scores.values(), last) - rank(e.scores.values(), score));
            data.add(o);
        }
        JsonObject o = reply(1, "data", data);
        JsonObject names = course(st, c, e.subjectId);
        for (Map.Entry<String, JsonElement> n : names.entrySet()) o.add(n.getKey(), n.getValue());
        o.addProperty("examName", e.name);
        o.addProperty("count", cs.size());
        o.addProperty("maxScore", cs.isEmpty() ? 0 : cs.stream().mapToDouble(Double::doubleValue).max().getAsDouble());
        o.addProperty("minScore", cs.isEmpty() ? 0 : cs.stream().mapToDouble(Double::doubleValue).min().getAsDouble());
        o.addProperty("passRate", inBands(e, cs, 0, 2));
        o.addProperty("excellentRate", inBands(e, cs, 0, 0));
        r.json(o);
    }

    /** classId, courseId -> {data: [{examName, classAvg, gradeAvg}]}, oldest first, the exams the class sat. */
    static void avgTrend(State st, SchoolServer.Req r) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        JsonArray data = new JsonArray();
        for (State.Exam e : sat(st, c, r.get("courseId", ""))) {
            JsonObject o = new JsonObject();
            o.addProperty("examName", e.name);
            o.addProperty("classAvg", avg(classScores(st, e, c.id)));
            o.addProperty("gradeAvg", avg(e.scores.values()));
            data.add(o);
        }
        JsonObject o = reply(data.size() > 0 ? 1 : 0, "data", data);
        if (data.size() > 0) o.addProperty("message", "手机端教师均分趋势图获取成功！");
        r.json(o);
    }

    /**
     * classId, courseId -> {data: [{examName, classAll, classSingle}]}, oldest first: the grade's and the class's
     * pass and fail ({num, y}: students, percent), or (levels) their score bands ([{name, level, color, num, y}]).
     */
    static void rateTrend(State st, SchoolServer.Req r, boolean levels) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        JsonArray data = new JsonArray();
        for (State.Exam e : sat(st, c, r.get("courseId", ""))) {
            JsonObject o = new JsonObject();
            o.addProperty("examName", e.name);
            o.add("classAll", rates(e, new ArrayList<>(e.scores.values()), "", c.gradeName, levels));
            o.add("classSingle", rates(e, classScores(st, e, c.id), c.id, c.name, levels));
            data.add(o);
        }
        r.json(reply(data.size() > 0 ? 1 : 0, "data", data));
    }

    private static JsonObject rates(State.Exam e, List<Double> scores, String id, String name, boolean levels) {
        JsonObject o = new JsonObject();
        o.addProperty("classId", id);
        o.addProperty("className", name);
        o.addProperty("count", scores.size());
        if (levels) {
            JsonArray l = new JsonArray();
            for (int b = 0; b < BANDS.length; b++) {
                JsonObject x = count(e, scores, b, b);
                x.addProperty("name", BANDS[b]);
                x.addProperty("level", String.valueOf(b + 1));
                x.addProperty("color", COLORS[b]);
                l.add(x);
            }
            o.add("data", l);
        } else {
            o.add("pass", count(e, scores, 0, 2));
            o.add("nopass", count(e, scores, 3, 3));
        }
        return o;
    }

    /** classId -> {items: [{studentNum, studentName, studentSex}]}, by student number. */
    static void students(State st, SchoolServer.Req r) throws IOException {
        JsonArray items = new JsonArray();
        for (State.Student s : st.studentsOf(r.get("classId", ""))) {
            JsonObject o = new JsonObject();
            o.addProperty("studentNum", s.number);
            o.addProperty("studentName", s.name);
            o.addProperty("studentSex", st.studentSex.getOrDefault(s.id, ""));
            items.add(o);
        }
        r.json(reply(1, "items", items));
    }

    /** studentNum, classId, courseId -> {compared: [{examInfoTitle, studentScore, avgScore}]}: the class's or grade's average. */
    static void compared(State st, SchoolServer.Req r, boolean ofClass) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        State.Student s = student(st, r.get("studentNum", ""));
        JsonArray list = new JsonArray();
        for (State.Exam e : sat(st, c, r.get("courseId", ""))) {
            if (s == null || !e.scores.containsKey(s.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("examInfoTitle", e.name);
            o.addProperty("studentScore", e.scores.get(s.id));
            o.addProperty("avgScore", avg(ofClass ? classScores(st, e, c.id) : e.scores.values()));
            list.add(o);
        }
        r.json(reply(list.size() > 0 ? 1 : 0, "compared", list));
    }

    /**
     * studentNum, classId, courseId -> {list: [{examInfoTitle, examDate, studentScore (-1: absent), classAvgScore,
     * gradeAvgScore, studentScoreAndAvgRateLevel}]}, the latest first; the level is the score against the class
     * average: 3 at 120% or more, 2 from 100%, 1 from 80%, else 0.
     */
    static void singleSubject(State st, SchoolServer.Req r) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        State.Student s = student(st, r.get("studentNum", ""));
        List<State.Exam> all = sat(st, c, r.get("courseId", ""));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && s != null; i--) {
            State.Exam e = all.get(i);
            double classAvg = avg(classScores(st, e, c.id));
            Double score = e.scores.get(s.id);
            double ratio = score == null ? 0 : score / classAvg;
            JsonObject o = new JsonObject();
            o.addProperty("examInfoTitle", e.name);
            o.addProperty("examDate", e.date);
            o.addProperty("studentScore", score == null ? -1 : score);
            o.addProperty("classAvgScore", classAvg);
            o.addProperty("gradeAvgScore", avg(e.scores.values()));
            o.addProperty("studentScoreAndAvgRateLevel", ratio >= 1.2 ? 3 : ratio >= 1 ? 2 : ratio >= 0.8 ? 1 : 0);
            list.add(o);
        }
        r.json(reply(1, "list", list));
    }

    private static JsonObject reply(int ret, String key, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.addProperty("message", ret == 1 ? "成功" : "没有对应的数据");
        o.add(key, data);
        return o;
    }

    /** classId, className, gradeName, courseId, courseName. */
    private static JsonObject course(State st, State.SchoolClass c, String subjectId) {
        State.Node n = st.node(subjectId);
        JsonObject o = new JsonObject();
        o.addProperty("classId", c.id);
        o.addProperty("className", c.name);
        o.addProperty("gradeName", c.gradeName);
        o.addProperty("courseId", subjectId);
        o.addProperty("courseName", n == null ? "" : n.name);
        return o;
    }

    /** The exams of the class's school and grade in the subject, oldest first. */
    private static List<State.Exam> exams(State st, State.SchoolClass c, String subjectId) {
        List<State.Exam> l = new ArrayList<>();
        for (State.Exam e : st.exams) {
            if (e.schoolId.equals(c.schoolId) && e.gradeId.equals(c.gradeId) && e.subjectId.equals(subjectId)) l.add(e);
        }
        l.sort(Comparator.comparing(e -> e.date));
        return l;
    }

    /** Those of the exams in which the class has scores. */
    private static List<State.Exam> sat(State st, State.SchoolClass c, String subjectId) {
        List<State.Exam> l = new ArrayList<>();
        if (c == null) return l;
        for (State.Exam e : exams(st, c, subjectId)) if (!classScores(st, e, c.id).isEmpty()) l.add(e);
        return l;
    }

    private static State.Exam exam(State st, String id) {
        for (State.Exam e : st.exams) if (e.id.equals(id)) return e;
        return null;
    }

    private static State.Student student(State st, String number) {
        for (State.Student s : st.students) if (s.number.equals(number)) return s;
        return null;
    }

    private static List<Double> classScores(State st, State.Exam e, String classId) {
        List<Double> l = new ArrayList<>();
        for (State.Student s : st.studentsOf(classId)) if (e.scores.containsKey(s.id)) l.add(e.scores.get(s.id));
        return l;
    }

    private static double avg(Iterable<Double> scores) {
        double sum = 0;
        int n = 0;
        for (double d : scores) { sum += d; n++; }
        return n == 0 ? 0 : round(sum / n);
    }

    private static double round(double d) { return Math.round(d * 10) / 10.0; }

    /** 1 + how many scored higher. */
    private static int rank(Iterable<Double> scores, double score) {
        int r = 1;
        for (double d : scores) if (d > score) r++;
        return r;
    }

    /** Band of a score: 0 优秀 from 85% of full marks, 1 良好 from 70%, 2 及格 from 60%, 3 不及格. */
    private static int band(State.Exam e, double score) {
        double p = score / e.total;
        return p >= 0.85 ? 0 : p >= 0.7 ? 1 : p >= 0.6 ? 2 : 3;
    }

    /** {num, y}: how many scores fall in bands from..to, and their percent of all. */
    private static JsonObject count(State.Exam e, List<Double> scores, int from, int to) {
        JsonObject o = new JsonObject();
        o.addProperty("num", num(e, scores, from, to));
        o.addProperty("y", inBands(e, scores, from, to));
        return o;
    }

    private static long num(State.Exam e, List<Double> scores, int from, int to) {
        return scores.stream().filter(d -> band(e, d) >= from && band(e, d) <= to).count();
    }

    /** Percent (one decimal) of the scores in bands from..to; 0 without scores. */
    private static double inBands(State.Exam e, List<Double> scores, int from, int to) {
        return scores.isEmpty() ? 0 : round(100.0 * num(e, scores, from, to) / scores.size());
    }
}
