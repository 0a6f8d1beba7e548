/*
 * Stand-in for the school's servers, for tests and tries: the public resource library's calls — the
 * gateway's res_getResources, res_FindByResId, res_findUserComments, res_saveComments,
 * res_replyComments, res_delComments, res_saveCollect, and the resource server's
 * resource/mrs_rmi/getTypesByPid and resource/mrs_rmi/readFile (a resource's page images).
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class PublicResourceCalls {
    private PublicResourceCalls() { }

    /** Where the app is told to fetch a resource's files (the resource server, answered by readFile). */
    static final String FILES = "http://203.0.113.49:8888/edu-resource/a/resource/mrs_rmi/readFile?name=";
    /** The cloud classroom's page of a resource synced there: what the app shares. */
    static final String SHARE = "http://school-cloud.example/Home/Index/play?id=";

    static void register(SchoolServer s) {
        s.service("res_getResources", PublicResourceCalls::list);
        s.service("res_FindByResId", PublicResourceCalls::detail);
        s.service("res_findUserComments", PublicResourceCalls::comments);
        s.service("res_saveComments", PublicResourceCalls::saveComment);
        s.service("res_replyComments", PublicResourceCalls::replyComment);
        s.service("res_delComments", PublicResourceCalls::deleteComment);
        s.service("res_saveCollect", PublicResourceCalls::collect);
        s.route("resource/mrs_rmi/getTypesByPid", PublicResourceCalls::types);
        s.route("resource/mrs_rmi/readFile", PublicResourceCalls::file);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static State.Resource resource(State st, String id) {
        for (State.Resource r : st.resources) if (r.id.equals(id)) return r;
        return null;
    }

    static int votes(State st, State.Resource r) {
        Integer v = st.resVotes.get(r.id);
        return v == null ? 0 : v;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /**
     * The public resources that match: keywords (in the title or keywords), time "yyyy-MM-dd to
     * yyyy-MM-dd" (upload day, both ends included), subjectID ("level_N" a study level, else any
     * curriculum node id), objId (format), createType (author type), mr4 "3" (quality); sorted by
     * type 0 upload time, 1 views, 2 votes, order 1 descending, 2 ascending; pageNo (1) of pageSize
     * (8) -> {"state":"200","data":{"totalCount","list"}}.
     */
    static JsonObject list(State st, JsonObject p) {
        String kw = str(p, "keywords"), time = str(p, "time"), subject = str(p, "subjectID");
        String objId = str(p, "objId"), createType = str(p, "createType"), mr4 = str(p, "mr4");
        List<State.Resource> hits = new ArrayList<>();
        for (State.Resource r : st.resources) {
            if (r.state != 1) continue;
            if (!kw.isEmpty() && !r.title.contains(kw) && !r.keywords.contains(kw)) continue;
            if (time.contains(" to ")) {
                String day = r.createDate.substring(0, 10), from = time.split(" to ", -1)[0].trim(), to = time.split(" to ", -1)[1].trim();
                if (day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            }
            if (subject.startsWith("level_") ? !subject.substring(6).equals(r.levelId) : !subject.isEmpty() && !r.under(subject)) continue;
            if (!objId.isEmpty() && !objId.equals(String.valueOf(r.type))) continue;
            if (!createType.isEmpty() && !createType.equals(String.valueOf(r.createType))) continue;
            if (!mr4.isEmpty() && !mr4.equals(String.valueOf(r.quality))) continue;
            hits.add(r);
        }
        String type = str(p, "type");
        Comparator<State.Resource> c = Comparator.comparing(x -> x.createDate);
        if (type.equals("1")) c = Comparator.<State.Resource>comparingInt(x -> x.browse).thenComparing(c);
        else if (type.equals("2")) c = Comparator.<State.Resource>comparingInt(x -> votes(st, x)).thenComparing(c);
        hits.sort(str(p, "order").equals("2") ? c : c.reversed());
        int size = Math.max(1, num(str(p, "pageSize"), 8));
        int from = (Math.max(1, num(str(p, "pageNo"), 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < hits.size() && i < from + size; i++) {
            JsonObject o = ResourceCalls.json(st, hits.get(i));
            o.getAsJsonObject("statistic").addProperty("vote", votes(st, hits.get(i)));
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalCount", hits.size());
        d.add("list", list);
        return SchoolServer.ok(d);
    }

    static int num(String s, int def) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return def; }
    }

    /**
     * {"id","userId"}: counts a view, then -> {"state":"200","resourceInfo":{"status":1,"result"},
     * "collectCont":{"status":1,"collect":1 if userId collected it},"imgList":{"readfileList":[page
     * addresses]},"andrioPlay","iosPlay" (the file, for audio and video),"shareResource" (only for a
     * resource synced to the cloud classroom)}.
     */
    static JsonObject detail(State st, JsonObject p) {
        State.Resource r = resource(st, str(p, "id"));
        String uid = str(p, "userId");
        if (r == null || r.state != 1 && !r.uid.equals(uid)) return SchoolServer.fail("201", "资源不存在");
        r.browse++;
        JsonObject res = ResourceCalls.json(st, r);
        res.getAsJsonObject("statistic").addProperty("browse", String.valueOf(r.browse));
        res.getAsJsonObject("statistic").addProperty("vote", votes(st, r));
        res.addProperty("description", r.description);
        res.addProperty("keywords", r.keywords);
        res.addProperty("createType", String.valueOf(r.createType));
        res.addProperty("mr4", String.valueOf(r.quality));
        JsonObject info = new JsonObject();
        info.addProperty("status", 1);
        info.add("result", res);
        JsonObject coll = new JsonObject();
        coll.addProperty("status", 1);
        coll.addProperty("collect", collected(st, uid, r.id) ? 1 : 0);
        JsonArray pages = new JsonArray();
        List<String> files = st.resPages.get(r.id);
        if (files != null) for (String f : files) pages.add(FILES + f);
        JsonObject img = new JsonObject();
        img.add("readfileList", pages);
        JsonObject c = new JsonObject();
        c.addProperty("state", "200");
        c.add("resourceInfo", info);
        c.add("collectCont", coll);
        c.add("imgList", img);
        if (r.type == 1 || r.type == 2 || r.type == 8 || r.type == 9) {
            String file = r.file == null ? "" : r.file.substring(r.file.lastIndexOf('/') + 1);
            c.addProperty("andrioPlay", FILES + file);
            c.addProperty("iosPlay", FILES + file);
        }
        if (r.syncStatus == 1) c.addProperty("shareResource", SHARE + r.id);
        return c;
    }

    static boolean collected(State st, String uid, String resourceId) {
        for (State.Favorite x : st.favorites) if (x.uid.equals(uid) && x.resourceId.equals(resourceId)) return true;
        return false;
    }

    static List<State.ResComment> commentsOf(State st, String resourceId) {
        List<State.ResComment> l = new ArrayList<>();
        for (State.ResComment x : st.resComments) if (x.resourceId.equals(resourceId)) l.add(x);
        Collections.reverse(l); // later posts first among equal times
        l.sort(Comparator.comparing((State.ResComment x) -> x.createtime).reversed());
        return l;
    }

    /** {"id","num" (rows to skip),"row" (rows, 10)} -> newest first {"state":"200","count","comments":[...]}. */
    static JsonObject comments(State st, JsonObject p) {
        List<State.ResComment> all = commentsOf(st, str(p, "id"));
        int from = Math.max(0, num(str(p, "num"), 0)), rows = Math.max(1, num(str(p, "row"), 10));
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + rows; i++) {
            State.ResComment x = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("resource_id", x.resourceId);
            o.addProperty("frontuser_id", x.userId);
            o.addProperty("user_name", x.userName);
            o.addProperty("reply_user_name", x.replyUserName);
            o.addProperty("content", x.content);
            o.addProperty("createtime", x.createtime);
            list.add(o);
        }
        JsonObject c = new JsonObject();
        c.addProperty("state", "200");
        c.addProperty("count", all.size());
        c.add("comments", list);
        return c;
    }

    static JsonObject store(State st, String resourceId, String userId, String userName, String replyUserId, String replyUserName, String content) {
        if (resource(st, resourceId) == null) return SchoolServer.fail("201", "资源不存在");
        if (st.teacher(replyUserId.isEmpty() ? userId : replyUserId) == null) return SchoolServer.fail("201", "用户不存在");
        if (content.trim().isEmpty()) return SchoolServer.fail("201", "评论内容不能为空");
        int n = 0;
        for (State.ResComment x : st.resComments) if (x.id.startsWith("pc")) n = Math.max(n, num(x.id.substring(2), 0));
        State.ResComment x = new State.ResComment();
        x.id = "pc" + (n + 1);
        x.resourceId = resourceId;
        x.userId = userId;
        x.userName = userName;
        x.replyUserId = replyUserId;
        x.replyUserName = replyUserName;
        x.content = content;
        x.createtime = now();
        st.resComments.add(x);
        JsonObject d = new JsonObject();
        d.addProperty("id", x.id);
        return SchoolServer.ok(d);
    }

    /** {"resourceId","username","userId","content"}: a comment by that teacher. */
    static JsonObject saveComment(State st, JsonObject p) {
        return store(st, str(p, "resourceId"), str(p, "userId"), str(p, "username"), "", "", str(p, "content"));
    }

    /** {"resourceId","username","userId" (the one answered),"content","reply_user_id","reply_user_name" (who answers)}. */
    static JsonObject replyComment(State st, JsonObject p) {
        if (str(p, "reply_user_id").isEmpty()) return SchoolServer.fail("201", "用户不存在");
        return store(st, str(p, "resourceId"), str(p, "userId"), str(p, "username"), str(p, "reply_user_id"), str(p, "reply_user_name"), str(p, "content"));
    }

    /** {"commentId"} -> {"state":"200","count": the resource's comments left}. */
    static JsonObject deleteComment(State st, JsonObject p) {
        for (State.ResComment x : st.resComments) {
            if (x.id.equals(str(p, "commentId"))) {
                st.resComments.remove(x);
                JsonObject c = new JsonObject();
                c.addProperty("state", "200");
                c.addProperty("count", commentsOf(st, x.resourceId).size());
                return c;
            }
        }
        return SchoolServer.fail("201", "评论不存在");
    }

    /** {"teacherId","resourceId","collectId"}: refuses the teacher's own resource and a second collect. */
    static JsonObject collect(State st, JsonObject p) {
        String uid = str(p, "teacherId");
        State.Resource r = resource(st, str(p, "resourceId"));
        if (r == null || st.teacher(uid) == null) return SchoolServer.fail("201", "资源不存在");
        if (r.uid.equals(uid)) return SchoolServer.fail("202", "不能收藏自己的资源");
        if (collected(st, uid, r.id)) return SchoolServer.fail("203", "该资源已经收藏过了");
        st.favorites.add(new State.Favorite(uid, r.id, ""));
        r.collect++;
        return SchoolServer.ok(new JsonObject());
    }

    /** POST form token, pid -> {"result":[{"id","name"}]}: the file formats under pid. */
    static void types(State st, SchoolServer.Req r) throws IOException {
        JsonArray l = new JsonArray();
        for (State.FileType t : st.fileTypes) {
            if (!t.pid.equals(r.get("pid", ""))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("name", t.name);
            l.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("result", l);
        r.json(o);
    }

    /** GET ?name=FILE: a file of the seed's folder (a resource's page image); 404 when it holds none. */
    static void file(State st, SchoolServer.Req r) throws IOException {
        String name = r.get("name", "");
        byte[] b = name.contains("/") || name.contains("..") || name.isEmpty() ? null : State.read(st.dir, name);
        if (b == null) r.text(404, "no such file");
        else r.bytes(name.endsWith(".png") ? "image/png" : "application/octet-stream", b);
    }
}
