/*
 * Stand-in for the school's servers, for tests and tries: the gateway calls of the
 * teaching-research center (teaching groups, invitations to them, teaching actions with their
 * members' feedback and comments) and the download of the actions' attachments from the file
 * server (.../resource/prepareLesson/activity/file/NAME), answered from State.groups and the
 * teaching-research center's block of State. Every call names the teacher (teacherId); an
 * unknown one is refused.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

/**
 * Registers handlers on a SchoolServer that read and change the shared in-memory State. Most calls
 * go through checked, which answers state 201 when teacherId names no teacher, but the area,
 * school and teacher lookups and the file route skip that check. Groups, pending invitations,
 * teaching actions, feedback and comments sit in State's lists and are joined by id. Dissolving a
 * group drops its invitations, and deleting an action drops its feedback and comments. Action and
 * comment lists are sorted newest first by their date strings and paged ten at a time from
 * fromIndex.
 */
final class TeachCenterCalls {
    private TeachCenterCalls() { }

    /** Where the app uploads (FTP) and downloads (HTTP) the actions' attachments. */
    static final String FILES = "share/prepareLesson/activity/file";
    static final int PAGE = 10;

    static void register(SchoolServer s) {
        checked(s, "pl_getMsgNum", TeachCenterCalls::msgNum);
        checked(s, "pl_getMsgList", TeachCenterCalls::msgList);
        checked(s, "pl_acceptMsg", TeachCenterCalls::acceptMsg);
        checked(s, "pl_getGroupsByteacherId", TeachCenterCalls::groups);
        checked(s, "pl_getGroupInfo", TeachCenterCalls::groupInfo);
        checked(s, "pl_saveGroup", TeachCenterCalls::saveGroup);
        checked(s, "pl_exitGroup", TeachCenterCalls::exitGroup);
        checked(s, "pl_breakGroup", TeachCenterCalls::breakGroup);
        s.service("pl_getAreaList", TeachCenterCalls::areas);
        s.service("pl_getSchoolList", TeachCenterCalls::schools);
        s.service("pl_getTeacherList", TeachCenterCalls::teachers);
        checked(s, "pl_initCourse", TeachCenterCalls::courses);
        checked(s, "pl_releaseActivity", TeachCenterCalls::release);
        checked(s, "pl_getMyActivity", (st, p) -> actionList(st, p, false));
        checked(s, "pl_getJoinActivity", (st, p) -> actionList(st, p, true));
        checked(s, "pl_delActivity", TeachCenterCalls::deleteAction);
        checked(s, "pl_getActivityInfo", TeachCenterCalls::actionInfo);
        checked(s, "pl_getMemberReturn", TeachCenterCalls::memberFeedback);
        checked(s, "pl_submitReturn", TeachCenterCalls::submitFeedback);
        checked(s, "pl_getComments", TeachCenterCalls::comments);
        checked(s, "pl_saveComment", TeachCenterCalls::saveComment);
        checked(s, "pl_replyComment", TeachCenterCalls::saveComment);
        checked(s, "pl_delComment", TeachCenterCalls::deleteComment);
        s.route("resource/prepareLesson/activity/file", TeachCenterCalls::file);
    }

    /** A call of a logged-in teacher: params' teacherId must name one, else state 201. */
    private static void checked(SchoolServer s, String id, BiFunction<State, JsonObject, JsonObject> f) {
        s.service(id, (st, p) -> st.teacher(StartCalls.str(p, "teacherId")) == null
                ? SchoolServer.fail("201", "无此教师") : f.apply(st, p));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String name(State st, String uid) {
        State.Teacher t = st.teacher(uid);
        return t == null ? "" : t.realName;
    }

    static State.Group group(State st, String id) {
        for (State.Group g : st.groups) if (g.id.equals(id)) return g;
        return null;
    }

    static JsonObject ok(String message) {
        JsonObject o = SchoolServer.fail("200", message);
        o.addProperty("message", message);
        return o;
    }

    // ---- Invitations ----

    static List<State.Invitation> pending(State st, String uid) {
        List<State.Invitation> l = new ArrayList<>();
        for (State.Invitation i : st.invitations) {
            if (i.teacherId.equals(uid) && i.acceptType.equals("0") && group(st, i.groupId) != null) l.add(i);
        }
        l.sort(Comparator.comparing((State.Invitation i) -> i.createDate).reversed());
        return l;
    }

    /** {teacherId} -> {msgNum}: the teacher's pending invitations. */
    static JsonObject msgNum(State st, JsonObject p) {
        JsonObject o = ok("查询成功");
        o.addProperty("msgNum", pending(st, StartCalls.str(p, "teacherId")).size());
        return o;
    }

    /** {teacherId} -> {msgList:[{id, group_id, group_name, leader_name, create_date}]}, newest first. */
    static JsonObject msgList(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        for (State.Invitation i : pending(st, StartCalls.str(p, "teacherId"))) {
            State.Group g = group(st, i.groupId);
            JsonObject m = new JsonObject();
            m.addProperty("id", i.id);
            m.addProperty("group_id", g.id);
            m.addProperty("group_name", g.name);
            m.addProperty("leader_name", name(st, g.leader));
            m.addProperty("create_date", i.createDate);
            list.add(m);
        }
        JsonObject o = ok("查询成功");
        o.add("msgList", list);
        return o;
    }

    /** {teacherId, id, acceptType "1" agree | "2" ignore}: agreeing makes the teacher a member. */
    static JsonObject acceptMsg(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teacherId"), type = StartCalls.str(p, "acceptType");
        for (State.Invitation i : pending(st, uid)) {
            if (!i.id.equals(StartCalls.str(p, "id"))) continue;
            if (!type.equals("1") && !type.equals("2")) return SchoolServer.fail("201", "参数错误");
            i.acceptType = type;
            State.Group g = group(st, i.groupId);
            if (type.equals("1") && !g.members.contains(uid)) g.members.add(uid);
            return ok(type.equals("1") ? "已加入群组" : "已忽略");
        }
        return SchoolServer.fail("201", "没有该邀请");
    }

    // ---- Groups ----

    /** A group's members, then those invited and not yet answering (acceptType "0"). */
    static JsonArray min(State st, State.Group g) {
        JsonArray a = new JsonArray();
        for (String uid : g.members) a.add(member(st, g, uid, "1"));
        for (State.Invitation i : st.invitations) {
            if (i.groupId.equals(g.id) && i.acceptType.equals("0")) a.add(member(st, g, i.teacherId, "0"));
        }
        return a;
    }

    static JsonObject member(State st, State.Group g, String uid, String acceptType) {
        JsonObject m = new JsonObject();
        m.addProperty("groupId", g.id);
        m.addProperty("teacherId", uid);
        m.addProperty("userId", uid);
        m.addProperty("teacherName", name(st, uid));
        m.addProperty("leaderFlag", uid.equals(g.leader) ? "1" : "0");
        m.addProperty("acceptType", acceptType);
        return m;
    }

    /** {teacherId} -> {msgNum, leaderGroupList, memberGroupList: [{group, min}]}. */
    static JsonObject groups(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teacherId");
        JsonArray leader = new JsonArray(), member = new JsonArray();
        for (State.Group g : st.groups) {
            if (!g.members.contains(uid)) continue;
            JsonObject group = new JsonObject();
            group.addProperty("id", g.id);
            group.addProperty("groupId", g.id);
            group.addProperty("groupName", g.name);
            group.addProperty("groupLeaderId", g.leader);
            group.addProperty("leaderName", name(st, g.leader));
            JsonObject o = new JsonObject();
            o.add("group", group);
            o.add("min", min(st, g));
            (g.leader.equals(uid) ? leader : member).add(o);
        }
        JsonObject o = ok("查询成功");
        o.addProperty("msgNum", pending(st, uid).size());
        o.add("leaderGroupList", leader);
        o.add("memberGroupList", member);
        return o;
    }

    /** {teacherId, groupId} -> {groupId, groupName, memberList:[{teacherId, teacherName, leaderFlag}]}, for its members. */
    static JsonObject groupInfo(State st, JsonObject p) {
        State.Group g = group(st, StartCalls.str(p, "groupId"));
        if (g == null || !g.members.contains(StartCalls.str(p, "teacherId"))) return SchoolServer.fail("201", "没有该群组");
        JsonObject o = ok("查询成功");
        o.addProperty("groupId", g.id);
        o.addProperty("groupName", g.name);
        o.add("memberList", min(st, g));
        return o;
    }

    /**
     * {teacherId, groupId ("" makes a new group led by the teacher), groupName, teacherIds "a,b"}: the
     * leader names the group and its people; members left out leave it, invitations left out are
     * withdrawn, teachers new to it are invited.
     */
    static JsonObject saveGroup(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teacherId"), groupName = StartCalls.str(p, "groupName").trim();
        if (groupName.isEmpty()) return SchoolServer.fail("201", "群组名称不能为空");
        State.Group g = group(st, StartCalls.str(p, "groupId"));
        if (g == null) {
            if (!StartCalls.str(p, "groupId").isEmpty()) return SchoolServer.fail("201", "没有该群组");
            g = new State.Group();
            g.id = "grp" + System.nanoTime();
            g.leader = uid;
            g.members.add(uid);
            st.groups.add(g);
        } else if (!g.leader.equals(uid)) {
            return SchoolServer.fail("201", "只有组长可以修改群组");
        }
        g.name = groupName;
        List<String> wanted = new ArrayList<>();
        for (String id : StartCalls.str(p, "teacherIds").split(",")) {
            if (st.teacher(id.trim()) != null) wanted.add(id.trim());
        }
        final State.Group group = g;
        g.members.removeIf(m -> !m.equals(group.leader) && !wanted.contains(m));
        st.invitations.removeIf(i -> i.groupId.equals(group.id) && i.acceptType.equals("0") && !wanted.contains(i.teacherId));
        for (String id : wanted) {
            if (g.members.contains(id)) continue;
            boolean invited = false;
            for (State.Invitation i : st.invitations) {
                invited |= i.groupId.equals(g.id) && i.teacherId.equals(id) && i.acceptType.equals("0");
            }
            if (invited) continue;
            State.Invitation i = new State.Invitation();
            i.id = "inv" + System.nanoTime();
            i.groupId = g.id;
            i.teacherId = id;
            i.createDate = now();
            st.invitations.add(i);
        }
        JsonObject o = ok("保存成功");
        o.addProperty("groupId", g.id);
        return o;
    }

    /** {teacherId, groupId}: a member (not its leader) leaves the group. */
    static JsonObject exitGroup(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teacherId");
        State.Group g = group(st, StartCalls.str(p, "groupId"));
        if (g == null || !g.members.contains(uid)) return SchoolServer.fail("201", "没有该群组");
        if (g.leader.equals(uid)) return SchoolServer.fail("201", "组长不能退出群组");
        g.members.remove(uid);
        return ok("退出成功");
    }

    /** {teacherId, groupId}: its leader dissolves the group; its invitations go with it. */
    static JsonObject breakGroup(State st, JsonObject p) {
        State.Group g = group(st, StartCalls.str(p, "groupId"));
        if (g == null || !g.leader.equals(StartCalls.str(p, "teacherId"))) return SchoolServer.fail("201", "只有组长可以解散群组");
        st.groups.remove(g);
        st.invitations.removeIf(i -> i.groupId.equals(g.id));
        return ok("解散成功");
    }

    // ---- Finding teachers: area (the schools' cities) › school › teacher ----

    static JsonObject areas(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (State.School s : st.schools) {
            if (seen.contains(s.cityCode)) continue;
            seen.add(s.cityCode);
            JsonObject a = new JsonObject();
            a.addProperty("code", s.cityCode);
            a.addProperty("name", s.cityName);
            list.add(a);
        }
        JsonObject o = ok("查询成功");
        o.add("areaList", list);
        return o;
    }

    /** {areaCode} -> {schoolList}: the schools of that city. */
    static JsonObject schools(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        for (State.School s : st.schools) {
            if (!s.cityCode.equals(StartCalls.str(p, "areaCode"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("schoolId", s.id);
            o.addProperty("name", s.name);
            o.addProperty("school_name", s.name);
            o.addProperty("schoolCode", s.code);
            o.addProperty("school_code", s.code);
            list.add(o);
        }
        JsonObject o = ok("查询成功");
        o.add("schoolList", list);
        return o;
    }

    /** {schoolId, teacherName (part of the name, optional)} -> {teacherList}. */
    static JsonObject teachers(State st, JsonObject p) {
        JsonArray list = new JsonArray();
        String part = StartCalls.str(p, "teacherName");
        for (State.Teacher t : st.teachers) {
            if (!t.schoolId.equals(StartCalls.str(p, "schoolId")) || !t.realName.contains(part)) continue;
            State.School s = st.school(t.schoolId);
            JsonObject o = new JsonObject();
            o.addProperty("id", t.uid);
            o.addProperty("name", t.realName);
            o.addProperty("sname", s.name);
            o.addProperty("areaName", s.cityName);
            list.add(o);
        }
        JsonObject o = ok("查询成功");
        o.add("teacherList", list);
        return o;
    }

    // ---- Teaching actions ----

    /** {teacherId} -> {type: the study levels, course: the subjects of the teacher's study level}. */
    static JsonObject courses(State st, JsonObject p) {
        State.Teacher t = st.teacher(StartCalls.str(p, "teacherId"));
        JsonArray type = new JsonArray(), course = new JsonArray();
        for (State.Node level : st.curriculum) {
            type.add(idName(level.id, level.name));
            if (level.id.equals(t.studyLevel)) for (State.Node s : level.children) course.add(idName(s.id, s.name));
        }
        JsonObject o = ok("查询成功");
        o.add("type", type);
        o.add("course", course);
        return o;
    }

    static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /**
     * {teacherId, activityName, groupId, xueduan, xueke, content, files:[{fileName (as uploaded:
     * its folder, "/", its name), fileRealName}]}: a member releases an action to the group.
     */
    static JsonObject release(State st, JsonObject p) {
        String uid = StartCalls.str(p, "teacherId");
        State.Group g = group(st, StartCalls.str(p, "groupId"));
        if (g == null || !g.members.contains(uid)) return SchoolServer.fail("201", "请选择群组");
        State.TeachAction a = new State.TeachAction();
        a.name = StartCalls.str(p, "activityName");
        a.content = StartCalls.str(p, "content");
        a.xueduan = StartCalls.str(p, "xueduan");
        a.xueke = StartCalls.str(p, "xueke");
        if (a.name.isEmpty() || a.content.isEmpty() || st.node(a.xueduan) == null || st.node(a.xueke) == null) {
            return SchoolServer.fail("201", "活动信息不完整");
        }
        a.id = "act" + System.nanoTime();
        a.groupId = g.id;
        a.createBy = uid;
        a.createDate = now();
        if (p.has("files")) {
            for (JsonElement e : p.getAsJsonArray("files")) {
                State.ActionFile f = new State.ActionFile();
                String stored = StartCalls.str(e.getAsJsonObject(), "fileName");
                f.fileName = stored.substring(stored.lastIndexOf('/') + 1);
                f.fileRealName = StartCalls.str(e.getAsJsonObject(), "fileRealName");
                a.files.add(f);
            }
        }
        st.teachActions.add(a);
        JsonObject o = ok("发布成功");
        o.addProperty("activityId", a.id);
        return o;
    }

    static State.TeachAction action(State st, String id) {
        for (State.TeachAction a : st.teachActions) if (a.id.equals(id)) return a;
        return null;
    }

    static State.ActionFeedback feedback(State st, String actionId, String uid) {
        for (State.ActionFeedback f : st.actionFeedback) if (f.actionId.equals(actionId) && f.teacherId.equals(uid)) return f;
        return null;
    }

    /** An action's group members; the action of a dissolved group has only its author. */
    static List<String> members(State st, State.TeachAction a) {
        State.Group g = group(st, a.groupId);
        return g == null ? Arrays.asList(a.createBy) : g.members;
    }

    /**
     * {teacherId, fromIndex} -> {count, list}, newest first, ten from fromIndex: the teacher's own
     * actions, or (joined) the others' actions in the teacher's groups.
     */
    static JsonObject actionList(State st, JsonObject p, boolean joined) {
        String uid = StartCalls.str(p, "teacherId");
        List<State.TeachAction> all = new ArrayList<>();
        for (State.TeachAction a : st.teachActions) {
            if (joined ? !a.createBy.equals(uid) && members(st, a).contains(uid) : a.createBy.equals(uid)) all.add(a);
        }
        all.sort(Comparator.comparing((State.TeachAction a) -> a.createDate).reversed());
        int from;
        try {
            from = Math.max(0, Integer.parseInt(StartCalls.str(p, "fromIndex")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + PAGE; i++) {
            State.TeachAction a = all.get(i);
            State.Group g = group(st, a.groupId);
            int submitted = 0;
            for (String m : members(st, a)) if (feedback(st, a.id, m) != null) submitted++;
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("activityName", a.name);
            o.addProperty("groupName", g == null ? "" : g.name);
            o.addProperty("createbyName", name(st, a.createBy));
            o.addProperty("createDate", a.createDate);
            o.addProperty("memberNum", members(st, a).size());
            o.addProperty("submitNum", submitted);
            list.add(o);
        }
        JsonObject o = ok("查询成功");
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    /** {teacherId, activityId}: its author removes an action, its feedback and comments. */
    static JsonObject deleteAction(State st, JsonObject p) {
        State.TeachAction a = action(st, StartCalls.str(p, "activityId"));
        if (a == null || !a.createBy.equals(StartCalls.str(p, "teacherId"))) return SchoolServer.fail("201", "只能删除自己发起的活动");
        st.teachActions.remove(a);
        st.actionFeedback.removeIf(f -> f.actionId.equals(a.id));
        st.actionComments.removeIf(c -> c.actionId.equals(a.id));
        return ok("删除成功");
    }

    /** An action its author or a member of its group may see; null otherwise. */
    static State.TeachAction visible(State st, JsonObject p) {
        State.TeachAction a = action(st, StartCalls.str(p, "activityId"));
        return a == null || !members(st, a).contains(StartCalls.str(p, "teacherId")) && !a.createBy.equals(StartCalls.str(p, "teacherId")) ? null : a;
    }

    static JsonArray files(List<State.ActionFile> files) {
        JsonArray a = new JsonArray();
        for (State.ActionFile f : files) {
            JsonObject o = new JsonObject();
            o.addProperty("fileName", f.fileName);
            o.addProperty("fileRealName", f.fileRealName);
            String lower = f.fileRealName.toLowerCase(Locale.ROOT);
            JsonArray imgs = new JsonArray();
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                imgs.add("http://203.0.113.10:8888/resource/prepareLesson/activity/file/" + f.fileName);
            }
            o.add("imgList", imgs);
            a.add(o);
        }
        return a;
    }

    static JsonObject feedbackJson(State st, State.TeachAction a, State.ActionFeedback f) {
        JsonObject ret = new JsonObject();
        ret.addProperty("returnContent", f.content);
        ret.addProperty("createDate", f.createDate);
        JsonObject o = new JsonObject();
        o.addProperty("createBy", name(st, f.teacherId));
        o.addProperty("teacherId", f.teacherId);
        State.Group g = group(st, a.groupId);
        o.addProperty("groupLeader", g != null && g.leader.equals(f.teacherId) ? "1" : "0");
        o.add("teachingActivityReturn", ret);
        o.add("teachingFile", files(f.files));
        return o;
    }

    /**
     * {teacherId, activityId} -> the action, its members with whether each has given feedback
     * (submitFlag) and who leads (leaderFlag), its attachments and every member's feedback.
     */
    static JsonObject actionInfo(State st, JsonObject p) {
        State.TeachAction a = visible(st, p);
        if (a == null) return SchoolServer.fail("201", "没有该活动");
        State.Group g = group(st, a.groupId);
        JsonObject info = new JsonObject();
        info.addProperty("id", a.id);
        info.addProperty("activityName", a.name);
        info.addProperty("content", a.content);
        info.addProperty("createBy", a.createBy);
        info.addProperty("createbyName", name(st, a.createBy));
        info.addProperty("createDate", a.createDate);
        info.addProperty("groupName", g == null ? "" : g.name);
        info.addProperty("xueduanName", st.node(a.xueduan).name);
        info.addProperty("xuekeName", st.node(a.xueke).name);
        JsonArray people = new JsonArray(), returns = new JsonArray();
        for (String m : members(st, a)) {
            State.ActionFeedback f = feedback(st, a.id, m);
            JsonObject o = new JsonObject();
            o.addProperty("teacherId", m);
            o.addProperty("teacherName", name(st, m));
            o.addProperty("submitFlag", f == null ? "0" : "1");
            o.addProperty("leaderFlag", g != null && g.leader.equals(m) ? 1 : 0);
            people.add(o);
            if (f != null) returns.add(feedbackJson(st, a, f));
        }
        JsonObject o = ok("查询成功");
        o.add("teachingActivity", info);
        o.add("teachingGroup", people);
        o.add("teachingFileList", files(a.files));
        o.add("mapList", returns);
        return o;
    }

    /** {teacherId, activityId, memberId} -> {mapList}: that member's feedback (none or one). */
    static JsonObject memberFeedback(State st, JsonObject p) {
        State.TeachAction a = visible(st, p);
        if (a == null) return SchoolServer.fail("201", "没有该活动");
        JsonArray l = new JsonArray();
        State.ActionFeedback f = feedback(st, a.id, StartCalls.str(p, "memberId"));
        if (f != null) l.add(feedbackJson(st, a, f));
        JsonObject o = ok("查询成功");
        o.add("mapList", l);
        return o;
    }

    /** {teacherId, activityId, returnContent}: a member gives (or rewrites) their feedback. */
    static JsonObject submitFeedback(State st, JsonObject p) {
        State.TeachAction a = visible(st, p);
        String text = StartCalls.str(p, "returnContent").trim();
        if (a == null) return SchoolServer.fail("201", "没有该活动");
        if (text.isEmpty()) return SchoolServer.fail("201", "反馈内容不能为空");
        String uid = StartCalls.str(p, "teacherId");
        State.ActionFeedback f = feedback(st, a.id, uid);
        if (f == null) {
            f = new State.ActionFeedback();
            f.actionId = a.id;
            f.teacherId = uid;
            st.actionFeedback.add(f);
        }
        f.content = text;
        f.createDate = now();
        return ok("提交成功");
    }

    /** {teacherId, activityId, fromIndex} -> {count, list}: its comments, newest first, ten from fromIndex. */
    static JsonObject comments(State st, JsonObject p) {
        State.TeachAction a = visible(st, p);
        if (a == null) return SchoolServer.fail("201", "没有该活动");
        List<State.ActionComment> all = new ArrayList<>();
        for (State.ActionComment c : st.actionComments) if (c.actionId.equals(a.id)) all.add(c);
        all.sort(Comparator.comparing((State.ActionComment c) -> c.createDate).thenComparing(c -> c.id).reversed());
        int from;
        try {
            from = Math.max(0, Integer.parseInt(StartCalls.str(p, "fromIndex")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + PAGE; i++) {
            State.ActionComment c = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("createBy", c.createBy);
            o.addProperty("createbyName", name(st, c.createBy));
            o.addProperty("returnbyName", c.returnBy == null ? "" : name(st, c.returnBy));
            o.addProperty("commentContent", c.content);
            o.addProperty("createDate", c.createDate);
            list.add(o);
        }
        JsonObject o = ok("查询成功");
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    /** {teacherId, activityId, commentContent[, returnBy: the id of the comment answered]}. */
    static JsonObject saveComment(State st, JsonObject p) {
        State.TeachAction a = visible(st, p);
        String text = StartCalls.str(p, "commentContent").trim();
        if (a == null) return SchoolServer.fail("201", "没有该活动");
        if (text.isEmpty()) return SchoolServer.fail("201", "评论内容不能为空");
        State.ActionComment c = new State.ActionComment();
        if (!StartCalls.str(p, "returnBy").isEmpty()) {
            for (State.ActionComment to : st.actionComments) if (to.id.equals(StartCalls.str(p, "returnBy"))) c.returnBy = to.createBy;
            if (c.returnBy == null) return SchoolServer.fail("201", "没有该评论");
        }
        c.id = "cmt" + System.nanoTime();
        c.actionId = a.id;
        c.createBy = StartCalls.str(p, "teacherId");
        c.content = text;
        c.createDate = now();
        st.actionComments.add(c);
        return ok("评论成功");
    }

    /** {teacherId, commentId}: one's own comment only. */
    static JsonObject deleteComment(State st, JsonObject p) {
        boolean gone = st.actionComments.removeIf(c -> c.id.equals(StartCalls.str(p, "commentId"))
                && c.createBy.equals(StartCalls.str(p, "teacherId")));
        return gone ? ok("删除成功") : SchoolServer.fail("201", "只能删除自己的评论");
    }

    /**
     * GET .../resource/prepareLesson/activity/file/NAME: an attachment, uploaded into the FTP
     * stand-in's share/prepareLesson/activity/file/ or seeded (a file of the seed's folder named by
     * State.ActionFile.seedFile); NAME is its stored name or its real name.
     */
    static void file(State st, SchoolServer.Req r) throws IOException {
        String path = r.ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        List<State.ActionFile> all = new ArrayList<>();
        for (State.TeachAction a : st.teachActions) all.addAll(a.files);
        for (State.ActionFeedback f : st.actionFeedback) all.addAll(f.files);
        for (State.ActionFile f : all) {
            if (!name.equals(f.fileName) && !name.equals(f.fileRealName)) continue;
            File up = st.ftpRoot == null ? null : new File(st.ftpRoot, FILES + "/" + f.fileName);
            byte[] b = up != null && up.isFile() ? Files.readAllBytes(up.toPath())
                    : f.seedFile == null ? null : State.read(st.dir, f.seedFile);
            if (b != null) {
                r.bytes("application/octet-stream", b);
                return;
            }
        }
        r.text(404, "no such file: " + name);
    }
}
