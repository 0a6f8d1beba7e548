/*
 * Stand-in for the school's servers, for tests and tries: the resource server's calls
 * (.../resource/mrs_rmi/...).
 */
package schoolstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ResourceCalls {
    private ResourceCalls() { }

    static void register(SchoolServer s) {
        s.route("resource/mrs_rmi/getResources", ResourceCalls::list);
    }

    /** pageNo (1), pageSize (10), orderBy createDate|browse|collect (descending) -> {"result":{"count","list"}} */
    static void list(State st, SchoolServer.Req r) throws IOException {
        String by = r.get("orderBy", "createDate");
        Comparator<State.Resource> c = Comparator.comparing(x -> x.createDate);
        if (by.equals("browse")) c = Comparator.<State.Resource>comparingInt(x -> x.browse).thenComparing(c);
        else if (by.equals("collect")) c = Comparator.<State.Resource>comparingInt(x -> x.collect).thenComparing(c);
        List<State.Resource> all = new ArrayList<>(st.resources);
        all.sort(c.reversed());
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = (Math.max(1, r.getInt("pageNo", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) list.add(json(st, all.get(i)));
        JsonObject res = new JsonObject();
        res.addProperty("count", all.size());
        res.add("list", list);
        JsonObject o = new JsonObject();
        o.add("result", res);
        r.json(o);
    }

    static JsonObject json(State st, State.Resource x) {
        State.Teacher t = st.teacher(x.uid);
        State.School s = t == null ? null : st.school(t.schoolId);
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("title", x.title);
        // country//province//city//school//author: the list shows the next-to-last part, the detail the fourth
        o.addProperty("areaNames", s == null || t == null ? "" : "中国//" + s.areaName + "//" + s.cityName + "//" + s.name + "//" + t.realName);
        o.addProperty("createUser", t == null ? "" : t.realName);
        o.addProperty("createDate", x.createDate);
        o.addProperty("mr3", x.size < 1048576 ? String.format(Locale.ROOT, "%.1fK", x.size / 1024.0)
                : String.format(Locale.ROOT, "%.1fM", x.size / 1048576.0));
        o.addProperty("objId", String.valueOf(x.type));
        JsonObject stat = new JsonObject();
        stat.addProperty("browse", x.browse);
        stat.addProperty("collect", x.collect);
        o.add("statistic", stat);
        return o;
    }
}
