/*
 * Stand-in for the school's servers, for tests and tries: the gateway's lesson-plan calls (pl_...):
 * a teacher's own plans, the plans they collected or were shared, the public library with its
 * filters and pages, creating (attachments on the FTP stand-in), opening, counting clicks,
 * collecting and sharing; answered from State.plans and State.planLinks.
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class LessonPlanCalls {
    private LessonPlanCalls() { }

    /** Where the app's FTP upload puts a plan's attachments. */
    static final String FILES = "share/prepareLesson/activity/file/";

    static void register(SchoolServer s) {
        s.service("pl_findMyPlan", LessonPlanCalls::mine);
        s.service("pl_deleteMyPlan", LessonPlanCalls::delete);
        s.service("pl_publicMyPlan", LessonPlanCalls::makePublic);
        s.service("pl_findCollectSharePlan", LessonPlanCalls::held);
        s.service("pl_deleteCollectSharePlan", LessonPlanCalls::dropHeld);
        s.service("pl_findShareTeacher", LessonPlanCalls::colleagues);
        s.service("pl_sharePlan", LessonPlanCalls::share);
        s.service("pl_findPublicPlan", LessonPlanCalls::library);
        s.service("pl_collectPublicPlan", LessonPlanCalls::collect);
        s.service("pl_insertLessonPlan", LessonPlanCalls::insert);
        s.service("pl_findPlanDetail", LessonPlanCalls::detail);
        s.service("pl_clickNum", LessonPlanCalls::click);
    }

    /** {userId} -> {"myPLlist":[{id,name,subject,create_date,publicFlg}]}, newest first. */
    static JsonObject mine(State st, JsonObject p) {
        if (st.teacher(str(p, "userId")) == null) return message("用户不存在");
        List<State.Plan> l = new ArrayList<>();
        for (State.Plan x : st.plans) if (x.uid.equals(str(p, "userId"))) l.add(x);
        l.sort(Comparator.comparing((State.Plan x) -> x.createDate).reversed());
        JsonArray a = new JsonArray();
        for (State.Plan x : l) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            o.addProperty("subject", subject(st, x));
            o.addProperty("create_date", x.createDate);
            o.addProperty("publicFlg", String.valueOf(x.publicFlg));
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("myPLlist", a);
        return o;
    }

    /** {userId,planId}: the author deletes the plan; it leaves every list. */
    static JsonObject delete(State st, JsonObject p) {
        State.Plan x = own(st, p);
        if (x == null) return message("无权删除该教案");
        st.plans.remove(x);
        st.planLinks.removeIf(k -> k.planId.equals(x.id));
        return message("删除成功");
    }

    /** {userId,planId,publicFlg "1"|"0"}: the author puts the plan in the public library or takes it out. */
    static JsonObject makePublic(State st, JsonObject p) {
        State.Plan x = own(st, p);
        if (x == null) return message("无权操作该教案");
        x.publicFlg = "1".equals(str(p, "publicFlg")) ? 1 : 0;
        if (x.publicFlg == 1) x.publicDate = now();
        return message(x.publicFlg == 1 ? "公开成功" : "已取消公开");
    }

    /** {userId} -> {"sharePLlist":[{id,planId,name,type,tname}]}: collected ("2") and shared ("1"), newest first. */
    static JsonObject held(State st, JsonObject p) {
        if (st.teacher(str(p, "userId")) == null) return message("用户不存在");
        List<State.PlanLink> l = new ArrayList<>();
        for (State.PlanLink k : st.planLinks) if (k.uid.equals(str(p, "userId")) && st.plan(k.planId) != null) l.add(k);
        l.sort(Comparator.comparing((State.PlanLink k) -> k.date).reversed());
        JsonArray a = new JsonArray();
        for (State.PlanLink k : l) {
            State.Plan x = st.plan(k.planId);
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("planId", x.id);
            o.addProperty("name", x.name);
            o.addProperty("type", k.type);
            o.addProperty("tname", st.teacher(x.uid).realName);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("sharePLlist", a);
        return o;
    }

    /** {userId,id}: drops an entry of the teacher's collected and shared list (the plan stays). */
    static JsonObject dropHeld(State st, JsonObject p) {
        boolean gone = st.planLinks.removeIf(k -> k.id.equals(str(p, "id")) && k.uid.equals(str(p, "userId")));
        return message(gone ? "删除成功" : "没有该记录");
    }

    /** {userId} -> {"list":[{id,name,sname}]}: the teachers of one's school and of one's teaching groups. */
    static JsonObject colleagues(State st, JsonObject p) {
        State.Teacher me = st.teacher(str(p, "userId"));
        if (me == null) return message("用户不存在");
        JsonArray a = new JsonArray();
        for (State.Teacher t : st.teachers) {
            if (t == me || !(t.schoolId.equals(me.schoolId) || sameGroup(st, me.uid, t.uid))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", t.uid);
            o.addProperty("name", t.realName);
            o.addProperty("sname", st.school(t.schoolId).name);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    /**
     * {userId,planId,teacherIds "a,b"}: a plan one may open goes into each colleague's collected and
     * shared list, unless it is theirs or they already have it there.
     */
    static JsonObject share(State st, JsonObject p) {
        String uid = str(p, "userId");
        State.Plan x = st.plan(str(p, "planId"));
        if (x == null || !mayOpen(st, uid, x)) return message("无权分享该教案");
        int n = 0;
        for (String to : str(p, "teacherIds").split(",")) {
            if (st.teacher(to) == null || to.equals(x.uid) || holds(st, to, x.id, null)) continue;
            link(st, x, to, uid, "1");
            n++;
        }
        return message(n == 0 ? "所选老师已有该教案" : "分享成功");
    }

    /**
     * {userId,pageSize,currentPage,grage_Id,subject_Id,chapter_id,node_id} -> {"page":{...,"list"}}: the
     * public plans, newest first; each filter given (any curriculum node id, or a grade id) must lie
     * on the plan's place. type 1: the asking teacher collected it.
     */
    static JsonObject library(State st, JsonObject p) {
        String uid = str(p, "userId");
        List<State.Plan> l = new ArrayList<>();
        for (State.Plan x : st.plans) {
            if (x.publicFlg != 1) continue;
            boolean in = true;
            for (String f : new String[]{"grage_Id", "subject_Id", "chapter_id", "node_id"}) {
                in &= str(p, f).isEmpty() || on(st, x, str(p, f));
            }
            if (in) l.add(x);
        }
        l.sort(Comparator.comparing((State.Plan x) -> x.publicDate).reversed());
        int size = Math.max(1, p.has("pageSize") ? p.get("pageSize").getAsInt() : 8);
        int pages = Math.max(1, (l.size() + size - 1) / size);
        int page = Math.min(pages, Math.max(1, p.has("currentPage") ? p.get("currentPage").getAsInt() : 1));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < l.size() && i < page * size; i++) {
            State.Plan x = l.get(i);
            State.Teacher t = st.teacher(x.uid);
            JsonObject teacher = new JsonObject();
            teacher.addProperty("id", t.uid);
            teacher.addProperty("name", t.username);
            teacher.addProperty("tname", t.realName);
            teacher.addProperty("sname", st.school(t.schoolId).name);
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("name", x.name);
            o.addProperty("public_flg", "1");
            o.addProperty("public_date", x.publicDate);
            o.addProperty("create_date", x.createDate);
            o.addProperty("create_by", x.uid);
            o.addProperty("subject", subject(st, x));
            o.addProperty("click_num", String.valueOf(x.clickNum));
            o.addProperty("collect_num", collects(st, x));
            o.addProperty("type", holds(st, uid, x.id, "2") ? 1 : 0);
            o.addProperty("del_flag", "0");
            o.add("teacher", teacher);
            a.add(o);
        }
        JsonObject pg = new JsonObject();
        pg.addProperty("totalRows", l.size());
        pg.addProperty("totalPages", pages);
        pg.addProperty("sumPage", pages);
        pg.addProperty("pageSize", size);
        pg.addProperty("currentPage", page);
        pg.addProperty("startPage", 1);
        pg.addProperty("endPage", pages);
        pg.addProperty("nextPage", Math.min(pages, page + 1));
        pg.addProperty("previousPage", Math.max(1, page - 1));
        pg.addProperty("hasNextPage", page < pages);
        pg.addProperty("hasPreviousPage", page > 1);
        pg.add("list", a);
        JsonObject o = new JsonObject();
        o.add("page", pg);
        return o;
    }

    /** {userId,teacherId,planId}: a public plan of another teacher, collected once. */
    static JsonObject collect(State st, JsonObject p) {
        String uid = str(p, "userId");
        State.Plan x = st.plan(str(p, "planId"));
        if (st.teacher(uid) == null) return message("用户不存在");
        if (x == null || x.publicFlg != 1) return message("该教案未公开");
        if (x.uid.equals(uid)) return message("不能收藏自己创建的教案");
        if (holds(st, uid, x.id, "2")) return message("已收藏过该教案");
        link(st, x, uid, x.uid, "2");
        return message("收藏成功");
    }

    /**
     * {createBy,plName,contentHtml,treeSubject,treeIds "grade,volume,chapter[,section]",tophtml,fileName}:
     * a new plan of the teacher, placed at the last curriculum node of treeIds; each attachment must be
     * on the FTP stand-in.
     */
    static JsonObject insert(State st, JsonObject p) {
        if (st.teacher(str(p, "createBy")) == null) return message("用户不存在");
        if (str(p, "plName").trim().isEmpty()) return message("教案名称不能为空");
        String place = null;
        for (String id : str(p, "treeIds").split(",")) if (st.node(id) != null) place = id;
        if (place == null) return message("请选择章节");
        for (String f : str(p, "fileName").split(",")) {
            if (!f.isEmpty() && !new File(st.ftpRoot, FILES + f).isFile()) return message("附件不存在: " + f);
        }
        State.Plan x = new State.Plan();
        x.id = "pl" + UUID.randomUUID().toString().substring(0, 8);
        x.name = str(p, "plName");
        x.uid = str(p, "createBy");
        x.place = place;
        x.createDate = now();
        x.content = str(p, "contentHtml");
        x.files = str(p, "fileName");
        st.plans.add(x);
        return message("新增成功");
    }

    /** {userId,planId} -> {"plan":{...}} for a plan the teacher may open (own, public, or in their list). */
    static JsonObject detail(State st, JsonObject p) {
        State.Plan x = st.plan(str(p, "planId"));
        if (x == null || !mayOpen(st, str(p, "userId"), x)) return message("无权查看该教案");
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("name", x.name);
        o.addProperty("tname", st.teacher(x.uid).realName);
        o.addProperty("subject", subject(st, x));
        o.addProperty("create_date", x.createDate);
        o.addProperty("contentHtml", x.content);
        o.addProperty("fileName", x.files);
        JsonObject c = new JsonObject();
        c.add("plan", o);
        return c;
    }

    /** {planId} -> {"clickNum"}: one more opening of the plan. */
    static JsonObject click(State st, JsonObject p) {
        State.Plan x = st.plan(str(p, "planId"));
        if (x == null) return message("教案不存在");
        x.clickNum++;
        JsonObject o = message("成功");
        o.addProperty("clickNum", x.clickNum);
        return o;
    }

    private static State.Plan own(State st, JsonObject p) {
        State.Plan x = st.plan(str(p, "planId"));
        return x != null && x.uid.equals(str(p, "userId")) ? x : null;
    }

    private static boolean mayOpen(State st, String uid, State.Plan x) {
        return x.publicFlg == 1 || x.uid.equals(uid) || holds(st, uid, x.id, null);
    }

    /** Whether the teacher has the plan in their collected and shared list (as type, or either). */
    private static boolean holds(State st, String uid, String planId, String type) {
        for (State.PlanLink k : st.planLinks) {
            if (k.uid.equals(uid) && k.planId.equals(planId) && (type == null || type.equals(k.type))) return true;
        }
        return false;
    }

    private static int collects(State st, State.Plan x) {
        int n = 0;
        for (State.PlanLink k : st.planLinks) if (k.planId.equals(x.id) && "2".equals(k.type)) n++;
        return n;
    }

    private static void link(State st, State.Plan x, String uid, String fromUid, String type) {
        State.PlanLink k = new State.PlanLink();
        k.id = "k" + UUID.randomUUID().toString().substring(0, 8);
        k.planId = x.id;
        k.uid = uid;
        k.fromUid = fromUid;
        k.type = type;
        k.date = now();
        st.planLinks.add(k);
    }

    private static boolean sameGroup(State st, String a, String b) {
        for (State.Group g : st.groups) if (g.members.contains(a) && g.members.contains(b)) return true;
        return false;
    }

    /** Whether the id is a curriculum node on the plan's path, or the grade of its volume. */
    private static boolean on(State st, State.Plan x, String id) {
        for (State.Node n : st.path(x.place)) if (id.equals(n.id) || id.equals(n.gradeId)) return true;
        return false;
    }

    private static String subject(State st, State.Plan x) {
        List<State.Node> path = st.path(x.place);
        return path.size() > 1 ? path.get(1).name : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
