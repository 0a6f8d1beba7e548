/*
 * Stand-in for the school's servers, for tests and tries: the calls of the teacher's own resources
 * (the gateway's res_findMyResources, res_SaveResServlet; the resource server's mrs_rmi update,
 * delete, updateState, updateLikeStatus, updateSyncStatus), of sending them to students
 * (ea/api eaClass, eaBookChapter/findClassByGradeTea, eaStudentClassAPIController; the gateway's
 * res_sendResource, res_findSendRecord, res_findSendRecordStudents) and of sharing them with
 * teachers (ea/api eaTeachingGroup; the gateway's res_addResourceFavorites).
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class MyResourceCalls {
    private MyResourceCalls() { }

    static void register(SchoolServer s) {
        s.service("res_findMyResources", MyResourceCalls::mine);
        s.service("res_SaveResServlet", MyResourceCalls::save);
        s.service("res_sendResource", MyResourceCalls::send);
        s.service("res_findSendRecord", MyResourceCalls::records);
        s.service("res_findSendRecordStudents", MyResourceCalls::readers);
        s.service("res_addResourceFavorites", MyResourceCalls::share);
        s.route("resource/mrs_rmi/update", (st, r) -> change(st, r, "update"));
        s.route("resource/mrs_rmi/delete", (st, r) -> change(st, r, "delete"));
        s.route("resource/mrs_rmi/updateState", (st, r) -> change(st, r, "state"));
        s.route("resource/mrs_rmi/updateLikeStatus", (st, r) -> change(st, r, "likeStatus"));
        s.route("resource/mrs_rmi/updateSyncStatus", (st, r) -> change(st, r, "syncStatus"));
        s.route("eaClass/findClass", (st, r) -> r.json(classes(st, r.get("teacherid", ""), "")));
        s.route("eaBookChapter/findClassByGradeTea", (st, r) -> r.json(classes(st, r.get("teacherId", ""), r.get("gradeId", ""))));
        s.route("eaStudentClassAPIController/findClass", MyResourceCalls::students);
        s.route("eaTeachingGroup/findTeachingGroupByTeachId", MyResourceCalls::groups);
        s.route("eaTeachingGroup/getGroupTeasByGroupId", MyResourceCalls::members);
    }

    private static String s(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static State.Resource resource(State st, String id) {
        for (State.Resource x : st.resources) if (x.id.equals(id)) return x;
        return null;
    }

    /** The four tabs of a teacher: own uploads, collected and shared, own synced to the cloud classroom, students' uploads in the classes taught. */
    static List<State.Resource> tab(State st, String uid, int tab) {
        List<State.Resource> l = new ArrayList<>();
        for (State.Resource x : st.resources) {
            boolean own = uid.equals(x.uid) && x.createType == 11;
            if (tab == 1 && own || tab == 3 && own && x.syncStatus == 1) l.add(x);
            if (tab == 4 && x.createType == 12) {
                for (State.Student stu : st.students) {
                    State.SchoolClass c = st.schoolClass(stu.classId);
                    if (stu.id.equals(x.uid) && c != null && c.teaching.stream().anyMatch(t -> t.uid.equals(uid))) l.add(x);
                }
            }
        }
        if (tab == 2) {
            for (State.Favorite f : st.favorites) {
                State.Resource x = resource(st, f.resourceId);
                if (f.uid.equals(uid) && x != null) l.add(x);
            }
        }
        return l;
    }

    /** userId, tab 1-4, pageNo, pageSize, type ("" all), catalogDetialIds (a grade or curriculum id, "" all), title (words of the title or keywords). */
    static JsonObject mine(State st, JsonObject p) {
        String uid = s(p, "userId"), type = s(p, "type"), catalog = s(p, "catalogDetialIds"), words = s(p, "title");
        if (st.teacher(uid) == null) return SchoolServer.fail("201", "无此教师");
        int[] counts = new int[4];
        List<State.Resource> shown = null;
        for (int t = 1; t <= 4; t++) {
            List<State.Resource> l = new ArrayList<>();
            for (State.Resource x : tab(st, uid, t)) {
                if (!type.isEmpty() && !type.equals(String.valueOf(x.type))) continue;
                if (!catalog.isEmpty() && !catalog.equals(x.gradeId) && !x.under(catalog)) continue;
                if (!words.isEmpty() && !x.title.contains(words) && !x.keywords.contains(words)) continue;
                l.add(x);
            }
            counts[t - 1] = l.size();
            if (s(p, "tab").equals(String.valueOf(t))) shown = l;
        }
        if (shown == null) return SchoolServer.fail("201", "无此分类");
        shown.sort(Comparator.comparing((State.Resource x) -> x.createDate).reversed());
        int size = Math.max(1, Integer.parseInt(s(p, "pageSize").isEmpty() ? "10" : s(p, "pageSize")));
        int from = (Math.max(1, Integer.parseInt(s(p, "pageNo").isEmpty() ? "1" : s(p, "pageNo"))) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < shown.size() && i < from + size; i++) list.add(json(st, shown.get(i)));
        JsonObject o = message("200", "成功");
        o.add("counts", new com.google.gson.Gson().toJsonTree(counts));
        o.addProperty("count", shown.size());
        o.add("list", list);
        return o;
    }

    static JsonObject json(State st, State.Resource x) {
        JsonObject o = new JsonObject();
        State.Teacher t = st.teacher(x.uid);
        State.School school = t == null ? null : st.school(t.schoolId);
        String author = t != null ? t.realName : "";
        for (State.Student stu : st.students) if (stu.id.equals(x.uid)) author = stu.name;
        State.Node vol = st.node(x.volumeId), ch = st.node(x.chapterId), sec = st.node(x.sectionId);
        List<State.Node> path = st.path(x.volumeId);
        String[][] kv = {{"id", x.id}, {"title", x.title}, {"keywords", x.keywords}, {"description", x.description},
                {"type", String.valueOf(x.type)}, {"format", x.file == null ? "" : x.file.substring(x.file.lastIndexOf('.') + 1)},
                {"fileSize", String.format(Locale.ROOT, "%.1fM", x.size / 1048576.0)}, {"createDate", x.createDate},
                {"authorId", x.uid}, {"authorName", author}, {"areaCode", school == null ? "" : school.areaCode},
                {"areaName", school == null ? "" : school.areaName}, {"gradeId", x.gradeId}, {"gradeName", vol == null ? "" : vol.gradeName},
                {"volumeId", x.volumeId}, {"volumeName", path.size() < 2 ? "" : path.get(1).name + "(" + vol.name + ")"},
                {"chapterId", x.chapterId}, {"chapterName", ch == null ? "" : ch.name}, {"nodeId", x.sectionId},
                {"nodeName", sec == null ? "" : sec.name}, {"state", String.valueOf(x.state)},
                {"likeStatus", String.valueOf(x.likeStatus)}, {"syncStatus", String.valueOf(x.syncStatus)}};
        for (String[] e : kv) o.addProperty(e[0], e[1]);
        return o;
    }

    /** The upload's form: the file must have arrived on the FTP stand-in under share/Resource/filename. */
    static JsonObject save(State st, JsonObject p) {
        String file = "share/Resource/" + s(p, "filename");
        File f = new File(st.ftpRoot, file);
        if (st.teacher(s(p, "createId")) == null) return SchoolServer.fail("201", "无此教师");
        if (s(p, "title").isEmpty() || s(p, "filename").isEmpty() || !f.isFile()) return SchoolServer.fail("201", "资源不完整");
        State.Resource x = new State.Resource();
        x.id = "r" + (st.resources.size() + 1) + "_" + System.nanoTime() % 100000;
        x.uid = s(p, "createId");
        x.title = s(p, "title");
        x.keywords = s(p, "keywords");
        x.description = s(p, "description");
        x.type = Integer.parseInt(s(p, "filetype"));
        x.createDate = now();
        x.size = f.length();
        x.file = file;
        x.state = 0;
        place(st, x, s(p, "gradeId"), s(p, "volumeId"), s(p, "chapterId"), s(p, "nodeId"));
        st.resources.add(x);
        return SchoolServer.ok(json(st, x));
    }

    private static void place(State st, State.Resource x, String grade, String volume, String chapter, String node) {
        List<State.Node> path = st.path(volume);
        x.gradeId = grade;
        x.levelId = path.size() > 0 ? path.get(0).id : "";
        x.subjectId = path.size() > 1 ? path.get(1).id : "";
        x.versionId = path.size() > 2 ? path.get(2).id : "";
        x.volumeId = volume;
        x.chapterId = chapter;
        x.sectionId = node;
    }

    /** The resource server's changes of one resource: -> {"status","message","data": the resource as it now is}. */
    static void change(State st, SchoolServer.Req r, String what) throws IOException {
        JsonObject o = new JsonObject();
        State.Resource x = resource(st, r.get(what.equals("update") ? "id" : what.equals("delete") ? "ids" : "rid", ""));
        String value = r.get(what, "");
        if (x == null) {
            o.addProperty("status", "201");
            o.addProperty("message", "无此资源");
        } else if (what.equals("update") && r.get("title", "").isEmpty()) {
            o.addProperty("status", "201");
            o.addProperty("message", "资源名称不能为空");
        } else if (!what.equals("update") && !what.equals("delete") && !value.equals("0") && !value.equals("1")) {
            o.addProperty("status", "201");
            o.addProperty("message", "状态有误");
        } else {
            o.addProperty("status", "200");
            o.addProperty("message", "操作成功");
            if (what.equals("delete")) {
                String uid = r.get("userId", "");
                if (!st.favorites.removeIf(f -> f.uid.equals(uid) && f.resourceId.equals(x.id))) st.resources.remove(x);
            } else {
                if (what.equals("update")) {
                    x.title = r.get("title", "");
                    x.keywords = r.get("keywords", "");
                    x.description = r.get("description", "");
                    x.type = Integer.parseInt(r.get("type", String.valueOf(x.type)));
                    place(st, x, r.get("gradeId", ""), r.get("volumeId", ""), r.get("chapterId", ""), r.get("nodeId", ""));
                } else if (what.equals("state")) {
                    x.state = Integer.parseInt(value);
                } else if (what.equals("likeStatus")) {
                    x.likeStatus = Integer.parseInt(value);
                } else {
                    x.syncStatus = Integer.parseInt(value);
                }
                o.add("data", json(st, x));
            }
        }
        r.json(o);
    }

    /** The classes a teacher teaches (of one grade, if given) -> {"status":200,"data":[{"classId","className","gradeId","gradeName"}]}. */
    static JsonObject classes(State st, String uid, String grade) {
        JsonArray data = new JsonArray();
        for (State.SchoolClass c : st.classes) {
            if (c.teaching.stream().noneMatch(t -> t.uid.equals(uid)) || !grade.isEmpty() && !grade.equals(c.gradeId)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("classId", c.id);
            x.addProperty("className", c.name);
            x.addProperty("gradeId", c.gradeId);
            x.addProperty("gradeName", c.gradeName);
            data.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", st.teacher(uid) == null ? 201 : 200);
        o.addProperty("message", st.teacher(uid) == null ? "fail" : "success");
        o.add("data", data);
        return o;
    }

    /** ?classId= -> {"status":200,"data":[{"stuId","stuName","className"}]}. */
    static void students(State st, SchoolServer.Req r) throws IOException {
        State.SchoolClass c = st.schoolClass(r.get("classId", ""));
        JsonArray data = new JsonArray();
        for (State.Student x : c == null ? new ArrayList<State.Student>() : st.studentsOf(c.id)) {
            JsonObject s = new JsonObject();
            s.addProperty("stuId", x.id);
            s.addProperty("stuName", x.name);
            s.addProperty("className", c.name);
            data.add(s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", c == null ? 201 : 200);
        o.add("data", data);
        r.json(o);
    }

    /** ?teachId= -> {"status":"200","data":[{"id","name","schoolId","memberLeaderId"}]}: the groups the teacher is in. */
    static void groups(State st, SchoolServer.Req r) throws IOException {
        State.Teacher t = st.teacher(r.get("teachId", ""));
        JsonArray data = new JsonArray();
        for (State.Group g : st.groups) {
            if (t == null || !g.members.contains(t.uid)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("id", g.id);
            x.addProperty("name", g.name);
            x.addProperty("schoolId", t.schoolId);
            x.addProperty("memberLeaderId", g.leader);
            data.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", t == null ? "201" : "200");
        o.add("data", data);
        r.json(o);
    }

    /** ?groupId= -> {"status":"200","data":[{"teacherId","teacherName"}]}. */
    static void members(State st, SchoolServer.Req r) throws IOException {
        JsonArray data = new JsonArray();
        String status = "201";
        for (State.Group g : st.groups) {
            if (!g.id.equals(r.get("groupId", ""))) continue;
            status = "200";
            for (String uid : g.members) {
                JsonObject x = new JsonObject();
                x.addProperty("teacherId", uid);
                x.addProperty("teacherName", st.teacher(uid).realName);
                data.add(x);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", data);
        r.json(o);
    }

    /** rids, tclassId, students (ids, comma-separated), userId -> {"state":"200"|"201","message"}: the send is recorded. */
    static JsonObject send(State st, JsonObject p) {
        State.SchoolClass c = st.schoolClass(s(p, "tclassId"));
        List<String> ids = Arrays.asList(s(p, "students").split(","));
        if (st.teacher(s(p, "userId")) == null || c == null) return message("201", "下发失败");
        for (String id : ids) {
            State.Student stu = null;
            for (State.Student x : st.studentsOf(c.id)) if (x.id.equals(id)) stu = x;
            if (stu == null) return message("201", "学生不在此班级");
        }
        List<String> names = new ArrayList<>();
        for (String rid : s(p, "rids").split(",")) {
            State.Resource x = resource(st, rid);
            if (x == null) return message("201", "无此资源");
            names.add(x.title);
        }
        State.SendRecord rec = new State.SendRecord();
        rec.id = "send" + (st.sendRecords.size() + 1);
        rec.teacherId = s(p, "userId");
        rec.classId = c.id;
        rec.resourceIds = s(p, "rids");
        rec.resourceNames = String.join(",", names);
        rec.type = String.valueOf(resource(st, rec.resourceIds.split(",")[0]).type);
        rec.createDate = now();
        rec.students.addAll(ids);
        st.sendRecords.add(rec);
        return message("200", "下发成功");
    }

    private static JsonObject message(String state, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("message", message);
        return o;
    }

    /** teacherId, pageNo, pageSize -> {"content":{"count","list":[record]}}, newest first. */
    static JsonObject records(State st, JsonObject p) {
        List<State.SendRecord> mine = new ArrayList<>();
        for (State.SendRecord x : st.sendRecords) if (x.teacherId.equals(s(p, "teacherId"))) mine.add(x);
        mine.sort(Comparator.comparing((State.SendRecord x) -> x.createDate).reversed());
        JsonArray list = new JsonArray();
        for (State.SendRecord x : mine) {
            State.SchoolClass c = st.schoolClass(x.classId);
            JsonObject o = new JsonObject();
            String[][] kv = {{"id", x.id}, {"teacherId", x.teacherId}, {"classIds", x.classId}, {"classNames", c.name},
                    {"resourceIds", x.resourceIds}, {"resourceNames", x.resourceNames}, {"type", x.type}, {"createdate", x.createDate},
                    {"classTotals", String.valueOf(st.studentsOf(c.id).size())}, {"sendStuTotals", String.valueOf(x.students.size())}};
            for (String[] e : kv) o.addProperty(e[0], e[1]);
            list.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("count", list.size());
        content.add("list", list);
        JsonObject o = message("200", "成功");
        o.add("content", content);
        return o;
    }

    /** classId, sendRecordId -> {"list":[{"studentId","studentName","state":"1" read | "0"}]}. */
    static JsonObject readers(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        for (State.SendRecord x : st.sendRecords) {
            if (!x.id.equals(s(p, "sendRecordId")) || !x.classId.equals(s(p, "classId"))) continue;
            for (String id : x.students) {
                State.Student stu = null;
                for (State.Student y : st.students) if (y.id.equals(id)) stu = y;
                JsonObject o = new JsonObject();
                o.addProperty("studentId", id);
                o.addProperty("studentName", stu == null ? "" : stu.name);
                o.addProperty("state", x.read.contains(id) ? "1" : "0");
                o.addProperty("sendRecordId", x.id);
                o.addProperty("classId", x.classId);
                list.add(o);
            }
        }
        JsonObject o = message("200", "成功");
        o.add("list", list);
        return o;
    }

    /** resourceId, userIds ("a,b,"), userId -> {"state"}: each teacher now has the resource among their collected and shared. */
    static JsonObject share(State st, JsonObject p) {
        State.Resource x = resource(st, s(p, "resourceId"));
        if (x == null || st.teacher(s(p, "userId")) == null) return message("201", "共享失败");
        for (String uid : s(p, "userIds").split(",")) {
            if (uid.isEmpty()) continue;
            if (st.teacher(uid) == null) return message("201", "无此教师");
        }
        for (String uid : s(p, "userIds").split(",")) {
            if (uid.isEmpty() || st.favorites.stream().anyMatch(f -> f.uid.equals(uid) && f.resourceId.equals(x.id))) continue;
            st.favorites.add(new State.Favorite(uid, x.id, s(p, "userId")));
        }
        return message("200", "共享成功");
    }
}
