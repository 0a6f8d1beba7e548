/*
 * Stand-in for the school's servers, for tests and tries: homework missions
 * (list, create, attachments, task center details, sending, grading), online tests and the
 * question bank, and the pictures these name (below SchoolService/upload/).
 */
package schoolstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MissionCalls {
    private static final Gson G = new Gson();

    private MissionCalls() { }

    static void register(SchoolServer s) {
        s.service("hw_findHomework", MissionCalls::findHomework);
        s.route("teacher/homework/selsectHomeworkAPP.do", MissionCalls::details);
        s.route("teacher/homework/selsecSendStudent.do", MissionCalls::sendStudents);
        s.service("studentQuesDetails", MissionCalls::stuQues);
        s.route("teacher/homework/ApphomeworkPiGai.do", MissionCalls::grade);
        s.service("hw_saveHomework", MissionCalls::saveHomework);
        s.service("hw_resourceShowH", MissionCalls::teacherResources);
        s.route("teacher/homework/resourceUpload.do", MissionCalls::upload);
        s.route("SchoolService/upload", MissionCalls::picture);
        s.route("teacher/homework/createHomeworkSendstudent.do", MissionCalls::createTest);
        s.service("hw_findHomeworkById", MissionCalls::homeworkById);
        s.service("hw_findSendStudent", MissionCalls::findSendStudent);
        s.service("hw_findStudentByTidAndCid", MissionCalls::notSent);
        s.service("hw_sendHomework", MissionCalls::sendHomework);
        s.route("teacher/homework/listStudentByClassAPP.do", MissionCalls::classStudents);
        s.route("resource/mrs_rmi/getById", MissionCalls::resourceById);
        s.route("quz/quz_rmi/getQTypes", MissionCalls::qtypes);
        s.route("quz/quz_rmi/getQuzs", MissionCalls::quzs);
        s.route("quz/quz_rmi/delete", MissionCalls::quzDelete);
        s.route("quz/quz_rmi/updateQUZState", MissionCalls::quzState);
        s.route("quz/quz_rmi/collectionQuz", MissionCalls::quzCollect);
    }

    static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String fmt(double d) {
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    static int num(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }

    /** The tree id at level 1 grade, 2 subject, 3 chapter, 4 node. */
    static String treeId(State.Homework h, String level) {
        switch (level) {
            case "1": return h.gradeId;
            case "2": return h.subjectId;
            case "3": return h.charpterId;
            case "4": return h.nodeId;
            default: return null;
        }
    }

    /** 1 not sent, 2 sent, 3 some answers not graded, 4 all answers graded. */
    static int state(List<State.Send> sends) {
        if (sends.isEmpty()) return 1;
        boolean submitted = false, ungraded = false;
        for (State.Send x : sends) {
            if (x.judgestate > 0) submitted = true;
            if (x.judgestate == 1) ungraded = true;
        }
        return !submitted ? 2 : ungraded ? 3 : 4;
    }

    /** The mission's sends by class, in send order. */
    static Map<String, List<State.Send>> byClass(State st, String hid) {
        Map<String, List<State.Send>> m = new LinkedHashMap<>();
        for (State.Send x : st.sends) if (x.hid.equals(hid)) m.computeIfAbsent(x.classId, k -> new ArrayList<>()).add(x);
        return m;
    }

    /**
     * {teacherId, cpage, pageSize[, treeIds (an id or a path of ids), treeNum][, state 1-4][, hmtype]} -> the teacher's
     * missions, newest first, one group per mission with a row per class it went to (one row
     * named after the grade while unsent); paged by mission. No mission: no dataList.
     */
    static JsonObject findHomework(State st, JsonObject p) {
        String tree = str(p, "treeIds"), level = str(p, "treeNum"), hmtype = str(p, "hmtype");
        tree = tree.substring(tree.lastIndexOf(',') + 1); // the task center's popup sends the path "grade,subject,..."
        int want = num(str(p, "state"), 0);
        List<JsonArray> groups = new ArrayList<>();
        List<State.Homework> hs = new ArrayList<>(st.homeworks);
        hs.sort(Comparator.comparing((State.Homework h) -> h.createDate).reversed());
        for (State.Homework h : hs) {
            if (!h.teacherId.equals(str(p, "teacherId"))) continue;
            if (!tree.isEmpty() && !tree.equals(treeId(h, level))) continue;
            if (!hmtype.isEmpty() && !hmtype.equals(String.valueOf(h.hmtype))) continue;
            Map<String, List<State.Send>> classes = byClass(st, h.id);
            JsonArray rows = new JsonArray();
            if (classes.isEmpty()) {
                if (want == 0 || want == 1) rows.add(row(h, h.gradeName, 1));
            } else {
                for (List<State.Send> c : classes.values()) {
                    int state = state(c);
                    if (want == 0 || want == state) rows.add(row(h, c.get(0).className, state));
                }
            }
            if (rows.size() > 0) groups.add(rows);
        }
        int size = Math.max(1, num(str(p, "pageSize"), 10));
        int page = Math.max(1, num(str(p, "cpage"), 1));
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        JsonObject pageData = new JsonObject();
        pageData.addProperty("_APP_P_COUNT", (groups.size() + size - 1) / size);
        c.add("pageData", pageData);
        if (groups.isEmpty()) return c;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < groups.size() && i < page * size; i++) {
            JsonObject g = new JsonObject();
            g.add("listHD", groups.get(i));
            list.add(g);
        }
        c.add("dataList", list);
        return c;
    }

    static JsonObject row(State.Homework h, String name, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id);
        o.addProperty("homeworkName", h.homeworkName);
        o.addProperty("name", name);
        o.addProperty("deadlineTime", h.deadlineTime);
        o.addProperty("hmtype", h.hmtype);
        o.addProperty("difficultyLevel", h.difficultyLevel);
        o.addProperty("state", state);
        return o;
    }

    static boolean objective(State.QType t) { return !t.typeName.equals("综合题"); }

    /**
     * teacherId, hid[, gradeId] -> {"status","homework":{...,answers,count},"data":[per class:
     * sendClass, total, submit, unsubmit, wrong ("单选题 第2题 错误1人")]}; 201 for another teacher's.
     */
    static void details(State st, SchoolServer.Req r) throws IOException {
        State.Homework h = st.homework(r.get("hid", ""));
        JsonObject o = new JsonObject();
        if (h == null || !h.teacherId.equals(r.get("teacherId", ""))) {
            o.addProperty("status", "201");
            r.json(o);
            return;
        }
        JsonObject hw = new JsonObject();
        hw.addProperty("id", h.id);
        hw.addProperty("homeworkName", h.homeworkName);
        hw.addProperty("deadlineTime", h.deadlineTime);
        hw.addProperty("charpterName", h.charpterName);
        hw.addProperty("nodeName", h.nodeName);
        hw.addProperty("contents", h.contents);
        hw.addProperty("hmtype", h.hmtype);
        hw.addProperty("difficultyLevel", h.difficultyLevel);
        StringBuilder answers = new StringBuilder();
        int count = 0;
        for (State.QType t : h.types) {
            count += t.answers.size();
            if (objective(t)) answers.append(answers.length() > 0 ? "；" : "").append(t.typeName).append("：").append(String.join(" ", t.answers).replace("08T", "对").replace("08F", "错"));
        }
        hw.addProperty("answers", answers.toString());
        hw.addProperty("count", count);
        hw.add("quesImgs", G.toJsonTree(h.quesImgs));
        hw.add("answerImgs", G.toJsonTree(h.answerImgs));
        o.addProperty("status", "200");
        o.add("homework", hw);
        JsonArray data = new JsonArray();
        for (List<State.Send> c : byClass(st, h.id).values()) {
            JsonObject d = new JsonObject();
            JsonObject sc = new JsonObject();
            sc.addProperty("classId", c.get(0).classId);
            sc.addProperty("className", c.get(0).className);
            d.add("sendClass", sc);
            int submit = 0;
            for (State.Send x : c) if (x.judgestate > 0) submit++;
            d.addProperty("total", c.size());
            d.addProperty("submit", submit);
            d.addProperty("unsubmit", c.size() - submit);
            JsonArray wrong = new JsonArray();
            int item = 0;
            for (State.QType t : h.types) {
                for (int i = 0; i < t.answers.size(); i++, item++) {
                    if (!objective(t)) continue;
                    int n = 0;
                    for (State.Send x : c) if (x.judgestate > 0 && x.answers.size() > item && !x.answers.get(item).equals(t.answers.get(i))) n++;
                    if (n > 0) wrong.add(t.typeName + " 第" + (i + 1) + "题 错误" + n + "人");
                }
            }
            d.add("wrong", wrong);
            data.add(d);
        }
        o.add("data", data);
        r.json(o);
    }

    /** classId, hid -> {"status","data":[{stuId, stuName, judgestate, score, submitTime}]} */
    static void sendStudents(State st, SchoolServer.Req r) throws IOException {
        JsonArray data = new JsonArray();
        for (State.Send x : st.sends) {
            if (!x.hid.equals(r.get("hid", "")) || !x.classId.equals(r.get("classId", ""))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("stuId", x.stuId);
            o.addProperty("stuName", x.stuName);
            o.addProperty("judgestate", x.judgestate);
            o.addProperty("score", fmt(x.score));
            o.addProperty("submitTime", x.submitTime);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.add("data", data);
        r.json(o);
    }

    static State.Send send(State st, String hid, String stuId) {
        for (State.Send x : st.sends) if (x.hid.equals(hid) && x.stuId.equals(stuId)) return x;
        return null;
    }

    /** A task is graded as one subjective answer of 10 points; a test's 解答题 items are its subjective steps. */
    static int subjectiveTotal(State.Homework h) {
        if (h.hmtype == 1) return 10;
        int n = 0;
        for (State.QType t : h.types) if (!objective(t)) n += (int) t.score * t.answers.size();
        return n;
    }

    static int steps(State.Homework h) {
        if (h.hmtype == 1) return 1;
        int n = 0;
        for (State.QType t : h.types) if (!objective(t)) n += t.answers.size();
        return n;
    }

    /** {hid, stuId} -> the student's answers: objective ones right or wrong by type, the subjective pictures and scores. */
    static JsonObject stuQues(State st, JsonObject p) {
        State.Homework h = st.homework(str(p, "hid"));
        State.Send x = send(st, str(p, "hid"), str(p, "stuId"));
        if (h == null || x == null || x.judgestate == 0) return SchoolServer.fail("201", "该学生未提交");
        JsonArray types = new JsonArray();
        int item = 0;
        for (State.QType t : h.types) {
            if (!objective(t)) { item += t.answers.size(); continue; }
            JsonObject tb = new JsonObject();
            JsonArray qs = new JsonArray();
            int right = 0;
            for (int i = 0; i < t.answers.size(); i++, item++) {
                boolean ok = x.answers.size() > item && x.answers.get(item).equals(t.answers.get(i));
                if (ok) right++;
                JsonObject q = new JsonObject();
                q.addProperty("anw", ok ? "y" : "n");
                qs.add(q);
            }
            tb.addProperty("typeName", t.typeName);
            tb.addProperty("lxfen", String.valueOf((int) (right * t.score)));
            tb.add("questions", qs);
            types.add(tb);
        }
        JsonArray fen = new JsonArray();
        int steps = steps(h), objectiveItems = item - steps;
        for (int i = 0; i < steps; i++) {
            int k = h.hmtype == 1 ? i : objectiveItems + i;
            fen.add(x.scores.size() > k ? String.valueOf(x.scores.get(k).intValue()) : "0");
        }
        JsonObject body = new JsonObject();
        body.add("typeBodys", types);
        body.add("answerImgs", G.toJsonTree(x.answerImgs));
        body.addProperty("solutionFen", subjectiveTotal(h));
        body.add("solutionFenList", fen);
        JsonObject hc = new JsonObject();
        hc.add("body", body);
        JsonArray listHc = new JsonArray();
        listHc.add(hc);
        JsonObject result = new JsonObject();
        result.addProperty("id", x.id);
        result.addProperty("stuName", x.stuName);
        result.addProperty("score", fmt(x.score));
        result.add("listHc", listHc);
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        c.add("result", result);
        return c;
    }

    /**
     * jArray (the subjective steps' scores), homeworkAnswerId (the send), id (the mission), userId
     * (its teacher): objective items are scored by the key; the send is graded with the total.
     */
    static void grade(State st, SchoolServer.Req r) throws IOException {
        State.Homework h = st.homework(r.get("id", ""));
        State.Send x = null;
        for (State.Send y : st.sends) if (y.id.equals(r.get("homeworkAnswerId", ""))) x = y;
        JsonObject o = new JsonObject();
        JsonArray steps;
        try { steps = new com.google.gson.JsonParser().parse(r.get("jArray", "[]")).getAsJsonArray(); } catch (RuntimeException e) { steps = null; }
        if (h == null || x == null || !x.hid.equals(h.id) || !h.teacherId.equals(r.get("userId", "")) || steps == null || steps.size() != steps(h)) {
            o.addProperty("status", "201");
            o.addProperty("msg", "批改失败");
            r.json(o);
            return;
        }
        List<Double> scores = new ArrayList<>();
        int item = 0;
        for (State.QType t : h.types) {
            for (int i = 0; i < t.answers.size(); i++, item++) {
                if (objective(t)) scores.add(x.answers.size() > item && x.answers.get(item).equals(t.answers.get(i)) ? t.score : 0);
            }
        }
        for (JsonElement e : steps) scores.add(e.getAsDouble());
        double sum = 0;
        for (double d : scores) sum += d;
        x.scores = scores;
        x.score = sum;
        x.judgestate = 2;
        o.addProperty("status", "200");
        o.addProperty("msg", "批改成功");
        r.json(o);
    }

    /** -> {"result":[{id, name}]}: the question types. */
    static void qtypes(State st, SchoolServer.Req r) throws IOException {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, String> e : st.qtypes.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("result", a);
        r.json(o);
    }

    /**
     * userId, source 1 (the public bank: public questions) or 0 (the teacher's own and collected
     * ones), qtypeId, pageNo, pageSize[, treeId: an id or a path of ids] -> {"result":{count, list}}, newest first.
     */
    static void quzs(State st, SchoolServer.Req r) throws IOException {
        String user = r.get("userId", ""), tree = r.get("treeId", ""), type = r.get("qtypeId", "");
        tree = tree.substring(tree.lastIndexOf(',') + 1);
        boolean pub = r.get("source", "1").equals("1");
        List<State.Question> qs = new ArrayList<>(st.questions);
        qs.sort(Comparator.comparing((State.Question q) -> q.createDate).reversed());
        JsonArray list = new JsonArray();
        int size = Math.max(1, r.getInt("pageSize", 10)), from = (Math.max(1, r.getInt("pageNo", 1)) - 1) * size, count = 0;
        for (State.Question q : qs) {
            boolean mine = q.createBy.equals(user), collected = q.collectedBy.contains(user);
            if (pub ? q.state != 3 : !mine && !collected) continue;
            if (!st.qtypes.containsKey(q.qtypeId) || !type.isEmpty() && !type.equals(q.qtypeId) || !tree.isEmpty() && !q.treeIds.contains(tree)) continue;
            if (count++ < from || list.size() >= size) continue;
            JsonObject body = new JsonObject();
            body.addProperty("question", q.title);
            body.addProperty("answer", q.answer);
            if (!q.options.isEmpty()) body.add("option", G.toJsonTree(q.options));
            JsonObject o = new JsonObject();
            o.addProperty("id", q.id);
            o.addProperty("qtypeId", q.qtypeId);
            o.addProperty("typeName", st.qtypes.get(q.qtypeId));
            o.addProperty("body", body.toString());
            o.addProperty("createBy", q.createBy);
            o.addProperty("fromType", pub ? "1" : "0");
            o.addProperty("collection", collected ? "1" : "0");
            o.addProperty("state", String.valueOf(q.state));
            list.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", count);
        res.add("list", list);
        JsonObject o = new JsonObject();
        o.add("result", res);
        r.json(o);
    }

    static State.Question question(State st, String id) {
        for (State.Question q : st.questions) if (q.id.equals(id)) return q;
        return null;
    }

    static void result(SchoolServer.Req r, boolean ok) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok ? "success" : "fail");
        r.json(o);
    }

    /** ids, userId: deletes the teacher's own question, or takes back the teacher's collecting of another's. */
    static void quzDelete(State st, SchoolServer.Req r) throws IOException {
        State.Question q = question(st, r.get("ids", ""));
        String user = r.get("userId", "");
        boolean ok = q != null && (q.createBy.equals(user) ? st.questions.remove(q) : q.collectedBy.remove(user));
        result(r, ok);
    }

    /** id, state (3 public, 1 private), userId: only the teacher's own question. */
    static void quzState(State st, SchoolServer.Req r) throws IOException {
        State.Question q = question(st, r.get("id", ""));
        boolean ok = q != null && q.createBy.equals(r.get("userId", ""));
        if (ok) q.state = r.getInt("state", q.state);
        result(r, ok);
    }

    /** id, userId: collects another teacher's public question once. */
    static void quzCollect(State st, SchoolServer.Req r) throws IOException {
        State.Question q = question(st, r.get("id", ""));
        String user = r.get("userId", "");
        boolean ok = q != null && q.state == 3 && !q.createBy.equals(user) && !q.collectedBy.contains(user);
        if (ok) q.collectedBy.add(user);
        result(r, ok);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A homework task from CreateMissionActivity: stored as the teacher's, not sent yet. */
    static JsonObject saveHomework(State st, JsonObject p) {
        JsonObject c = new JsonObject();
        if (st.teacher(str(p, "teacherId")) == null || str(p, "homeworkName").isEmpty() || str(p, "deadlineTime").isEmpty()) {
            c.addProperty("state", "fail");
            c.addProperty("message", "任务信息不完整");
            return c;
        }
        JsonObject fields = p.deepCopy();
        fields.remove("res");
        State.Homework h = G.fromJson(fields, State.Homework.class);
        h.id = "hw" + st.nextId++;
        h.createDate = now();
        h.difficultyLevel = num(str(p, "difficultyLevel"), 1);
        h.hmtype = num(str(p, "hmtype"), 1);
        h.res = str(p, "res").isEmpty() ? new ArrayList<>()
                : G.fromJson(str(p, "res"), new com.google.gson.reflect.TypeToken<List<State.Attach>>() { }.getType());
        st.homeworks.add(h);
        c.addProperty("state", "success");
        return c;
    }

    /** {teacherId, gradeId, subjectId (a volume)} -> {status 200, result:{count, list:[{id, title, createDate}]}}: the teacher's resources there. */
    static JsonObject teacherResources(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        for (State.Resource x : st.resources) {
            if (!x.uid.equals(str(p, "teacherId")) || !x.gradeId.equals(str(p, "gradeId")) || !x.under(str(p, "subjectId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("title", x.title);
            o.addProperty("createDate", x.createDate);
            list.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("count", list.size());
        res.add("list", list);
        JsonObject c = new JsonObject();
        c.addProperty("status", 200);
        c.add("result", res);
        return c;
    }

    /** The file's bytes, kept in State.uploads -> the stored attachment {newfilename, oldfilename, filepath, size}. */
    static void upload(State st, SchoolServer.Req r) throws IOException {
        byte[] b = State.readAll(r.ex.getRequestBody());
        State.Attach a = new State.Attach();
        a.newfilename = "upload_" + st.nextId++ + (b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' ? ".png" : ".jpg");
        a.oldfilename = a.newfilename;
        a.filepath = "upload/" + a.newfilename;
        a.size = b.length;
        if (b.length == 0) {
            r.text(400, "empty file");
            return;
        }
        st.uploads.put(a.newfilename, b);
        r.json(G.toJsonTree(a));
    }

    /**
     * GET .../SchoolService/upload/NAME: a picture the missions name; an uploaded one as it came,
     * a seeded one (named by a mission or an answer, but never uploaded) as the placeholder answer-placeholder.png.
     */
    static void picture(State st, SchoolServer.Req r) throws IOException {
        String path = r.ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        List<String> named = new ArrayList<>();
        for (State.Homework h : st.homeworks) {
            named.addAll(h.quesImgs);
            named.addAll(h.answerImgs);
            for (State.Attach a : h.res) named.add(a.filepath);
        }
        for (State.Send x : st.sends) named.addAll(x.answerImgs);
        boolean seeded = false;
        for (String n : named) seeded |= n != null && n.endsWith("upload/" + name);
        byte[] b = st.uploads.containsKey(name) ? st.uploads.get(name) : seeded ? State.read(st.dir, "answer-placeholder.png") : null;
        if (b == null) r.text(404, "no such picture: " + name);
        else r.bytes(name.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    /** The form fields of a multipart body (files: their file names under the field name, in order; their bytes go to State.uploads). */
    static Map<String, List<String>> multipart(State st, SchoolServer.Req r) throws IOException {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(State.readAll(r.ex.getRequestBody()), java.nio.charset.StandardCharsets.ISO_8859_1);
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (type == null || !type.contains("boundary=")) return m;
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            String content = part.substring(head + 4, part.length() - 2);
            String value = name.group(3) != null ? name.group(3) : content;
            value = new String(value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8);
            if (name.group(3) != null) st.uploads.put(value, content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            m.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
        return m;
    }

    static JsonObject field(Map<String, List<String>> m, String k) {
        return m.containsKey(k) ? new com.google.gson.JsonParser().parse(m.get(k).get(0)).getAsJsonObject() : new JsonObject();
    }

    /**
     * An online test from CreateTestSubjectActivity: createQuestion (its question types and
     * answers, chapter path subjIds), createHomework, saveHomework (deadline, scores per type),
     * sendHomework (per class: students, studentNames, classIds, className) and the pictures
     * (imgFileList: the question's first, then the analysis') -> {"becoals": message}.
     */
    static void createTest(State st, SchoolServer.Req r) throws IOException {
        Map<String, List<String>> m = multipart(st, r);
        JsonObject q = field(m, "createQuestion"), hw = field(m, "createHomework"), save = field(m, "saveHomework");
        JsonArray classes = m.containsKey("sendHomework") ? new com.google.gson.JsonParser().parse(m.get("sendHomework").get(0)).getAsJsonArray() : new JsonArray();
        JsonObject o = new JsonObject();
        if (st.teacher(str(hw, "teacherId")) == null || str(hw, "name").isEmpty() || classes.size() == 0) {
            o.addProperty("becoals", "测试创建失败");
            r.json(o);
            return;
        }
        State.Homework h = G.fromJson(hw, State.Homework.class);
        h.id = str(save, "hid");
        h.homeworkName = str(hw, "name");
        h.deadlineTime = str(save, "deadlineTime");
        h.createDate = now();
        h.allScore = Double.parseDouble(str(save, "allFen"));
        JsonObject body = new com.google.gson.JsonParser().parse(str(q, "body")).getAsJsonObject();
        String[] scores = str(save, "scores").split(",");
        int t = 0;
        for (JsonElement e : body.getAsJsonArray("typeBodys")) {
            State.QType qt = new State.QType();
            qt.typeName = str(e.getAsJsonObject(), "typeName");
            qt.score = Double.parseDouble(scores[t++]);
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("questions")) qt.answers.add(str(x.getAsJsonObject(), "answer"));
            h.types.add(qt);
        }
        List<String> imgs = m.getOrDefault("imgFileList", new ArrayList<>());
        int nq = num(str(body, "question"), 0);
        for (int i = 0; i < imgs.size(); i++) (i < nq ? h.quesImgs : h.answerImgs).add("http://203.0.113.10:8888/SchoolService/upload/" + imgs.get(i));
        st.homeworks.add(h);
        State.Question bank = new State.Question();
        bank.id = "q" + st.nextId++;
        bank.createBy = h.teacherId;
        bank.qtypeId = str(q, "type");
        bank.title = str(q, "title");
        bank.createDate = h.createDate;
        bank.treeIds = java.util.Arrays.asList(str(q, "subjIds").split(","));
        st.questions.add(bank);
        for (JsonElement e : classes) {
            JsonObject c = e.getAsJsonObject();
            String[] ids = str(c, "students").split(","), names = str(c, "studentNames").split(",");
            for (int i = 0; i < ids.length; i++) addSend(st, h.id, str(c, "classIds"), str(c, "className"), ids[i], names[i]);
        }
        o.addProperty("becoals", h.homeworkName + "创建成功");
        r.json(o);
    }

    /** The type id the test screen gives a question type (CreateTestSubjectActivity). */
    static String typeId(String typeName) {
        switch (typeName) {
            case "单选题": return "2";
            case "多选题": return "4";
            case "判断题": return "1";
            default: return "6";
        }
    }

    /**
     * {hid, teacherId} -> the mission to check: its fields, state (1 not sent, 2 sent),
     * attachments, and for a test one entry per item (listHc) with the counts per type.
     */
    static JsonObject homeworkById(State st, JsonObject p) {
        State.Homework h = st.homework(str(p, "hid"));
        if (h == null || !h.teacherId.equals(str(p, "teacherId"))) return SchoolServer.fail("201", "没有该任务");
        JsonObject o = G.toJsonTree(h).getAsJsonObject();
        o.remove("types");
        o.addProperty("state", byClass(st, h.id).isEmpty() ? 1 : 2);
        JsonArray counts = new JsonArray(), listHc = new JsonArray();
        int n = 0;
        for (State.QType t : h.types) {
            counts.add(t.answers.size());
            for (String a : t.answers) {
                JsonObject body = new JsonObject();
                body.addProperty("question", "第" + ++n + "题");
                body.addProperty("answer", a);
                body.addProperty("analysis", "");
                body.add("option", G.toJsonTree(java.util.Arrays.asList("", "", "", "")));
                JsonObject q = new JsonObject();
                q.addProperty("questionType", typeId(t.typeName));
                q.addProperty("answer", "");
                q.addProperty("score", t.score);
                q.addProperty("qscore", -1);
                q.addProperty("resourceIds", "-1");
                q.add("body", body);
                listHc.add(q);
            }
        }
        o.add("counts", counts);
        o.add("listHc", listHc);
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        c.add("result", o);
        return c;
    }

    /** token, id -> {"result": the resource} (its id, title, createDate, uid). */
    static void resourceById(State st, SchoolServer.Req r) throws IOException {
        JsonObject o = new JsonObject();
        for (State.Resource x : st.resources) {
            if (x.id.equals(r.get("id", ""))) {
                JsonObject res = new JsonObject();
                res.addProperty("id", x.id);
                res.addProperty("title", x.title);
                res.addProperty("createDate", x.createDate);
                res.addProperty("createBy", x.uid);
                o.add("result", res);
            }
        }
        r.json(o);
    }

    /** {classId, hid} -> {result:[{stuId, stuName, judgestate}]}: the students of the class the mission went to. */
    static JsonObject findSendStudent(State st, JsonObject p) {
        JsonArray result = new JsonArray();
        for (State.Send x : st.sends) {
            if (!x.hid.equals(str(p, "hid")) || !x.classId.equals(str(p, "classId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("stuId", x.stuId);
            o.addProperty("stuName", x.stuName);
            o.addProperty("judgestate", x.judgestate);
            result.add(o);
        }
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        c.add("result", result);
        return c;
    }

    /** classId -> {status, data:[{stuId, stuName}]}: the class's students. */
    static void classStudents(State st, SchoolServer.Req r) throws IOException {
        JsonArray data = new JsonArray();
        for (State.Student x : st.studentsOf(r.get("classId", ""))) {
            JsonObject o = new JsonObject();
            o.addProperty("stuId", x.id);
            o.addProperty("stuName", x.name);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.add("data", data);
        r.json(o);
    }


    /** {classId, hid} -> {all: how many of the class have it, data:[{stuId, stuName}] those who don't}. */
    static JsonObject notSent(State st, JsonObject p) {
        JsonArray data = new JsonArray();
        int all = 0;
        for (State.Student x : st.studentsOf(str(p, "classId"))) {
            if (send(st, str(p, "hid"), x.id) != null) {
                all++;
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("stuId", x.id);
            o.addProperty("stuName", x.name);
            data.add(o);
        }
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        c.addProperty("all", all);
        c.add("data", data);
        return c;
    }

    /** {teacherId, hid, students, studentNames, classIds, className, all} -> the mission sent to those students; status 200. */
    static JsonObject sendHomework(State st, JsonObject p) {
        State.Homework h = st.homework(str(p, "hid"));
        if (h == null || !h.teacherId.equals(str(p, "teacherId")) || str(p, "students").isEmpty()) return SchoolServer.fail("201", "下发失败");
        String[] ids = str(p, "students").split(","), names = str(p, "studentNames").split(",");
        for (int i = 0; i < ids.length; i++) addSend(st, h.id, str(p, "classIds"), str(p, "className"), ids[i], i < names.length ? names[i] : "");
        JsonObject c = new JsonObject();
        c.addProperty("status", "200");
        return c;
    }

    /** Sends the mission to the student, once. */
    static void addSend(State st, String hid, String classId, String className, String stuId, String stuName) {
        if (send(st, hid, stuId) != null) return;
        State.Send x = new State.Send();
        x.id = "s_" + hid + "_" + stuId;
        x.hid = hid;
        x.classId = classId;
        x.className = className;
        x.stuId = stuId;
        x.stuName = stuName;
        st.sends.add(x);
    }
}
