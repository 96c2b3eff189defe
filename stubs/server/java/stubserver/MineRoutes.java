package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, Mine area (seed/mine.json): the logged-in user's lists and the school
 * enrolment.
 * <ul>
 * <li>Lists over other areas' tables: "collects" (HomeRoutes' user/collect), "views"
 * (user/addview), "integrals" (sp5/integral/save), "course_exam_papers" (course/exam); items are
 * the "resources" rows in SuperData's shape.</li>
 * <li>"school_enrolls": user_id, school_id, school, major_id, major, sclass_id, sclass, user_name
 * (real name), id_card, check (1 审核中, 2 通过, 3 拒绝), reason, create_time. The user's latest row is
 * the record sp5/me/getUserAuth answers (UserBean's fields); a new one is pending.</li>
 * </ul>
 */
public final class MineRoutes implements Routes {

    private static final String RESOURCES = "resources";

    @Override
    public void register(BackendServer server, Store store) {
        // 我收藏的：新收藏的在前
        server.route("user/collect_list", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject collect : newestFirst(store.filter("collects", Store.eq("user_id", id(user))), "create_time")) {
                JsonObject row = store.byId(RESOURCES, text(collect, "resource_id"));
                if (row != null) {
                    items.add(row);
                }
            }
            return out(server, Store.page(items, req));
        });

        // 我看过的：看过的内容（各一次），最近看的在前
        server.route("user/view", req -> out(server, Store.page(viewed(store, id(AccountRoutes.requireUser(store, req))), req)));

        // 学习时长：每条观看记录（标题、时长、时间）
        server.route("user/newview", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject view : newestFirst(store.filter("views", Store.eq("user_id", id(user))), "time")) {
                JsonObject row = store.byId(RESOURCES, text(view, "resource_id"));
                JsonObject item = new JsonObject();
                item.add("id", view.get("resource_id"));
                item.addProperty("resource_type", row == null ? text(view, "type") : text(row, "resource_type"));
                item.addProperty("title", row == null ? "" : text(row, "title"));
                item.addProperty("duration", text(view, "duration"));
                item.addProperty("create_time", text(view, "time"));
                items.add(item);
            }
            return Store.page(items, req);
        });

        // 积分：总积分（同 user/info）与积分记录
        server.route("user/integral", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject integral : newestFirst(store.filter("integrals", Store.eq("user_id", id(user))), "time")) {
                JsonObject item = new JsonObject();
                item.add("integral", integral.get("points"));
                item.addProperty("type_text", text(integral, "remark"));
                item.addProperty("create_time", text(integral, "time"));
                items.add(item);
            }
            JsonObject page = Store.page(items, req);
            page.addProperty("integral", (int) num(AccountRoutes.userJson(store, user), "integral"));
            return page;
        });

        // 已学课程：参加过考试的课程（条目无 type_xml，按考试结果显示）
        server.route("course/exam_result_list", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject row : learned(store, id(AccountRoutes.requireUser(store, req)))) {
                JsonObject item = row.deepCopy();
                item.remove("type_xml");
                item.add("course_id", row.get("id"));
                items.add(item);
            }
            return out(server, Store.page(items, req));
        });

        // 入学认证记录：最近一次提交；没有时 data 为 null
        server.route("sp5/me/getUserAuth", req -> enrolment(store, AccountRoutes.requireUser(store, req)));

        // 提交入学报名：审核中或已通过时不能再提交
        server.route("sp5/school/enroll", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject last = enrolment(store, user);
            if (last != null && num(last, "check") != 3) {
                throw new ApiError(400, num(last, "check") == 1 ? "老师审核中,请耐心等待" : "您已通过认证");
            }
            JsonObject school = store.byId("schools", req.param("school_id", ""));
            JsonObject major = store.byId("majors", req.param("major_id", ""));
            JsonObject sclass = store.byId("classes", req.param("class_id", ""));
            if (school == null || major == null || sclass == null
                    || !text(major, "school_id").equals(text(school, "id"))
                    || !text(sclass, "major_id").equals(text(major, "id"))) {
                throw new ApiError(400, "请重新选择学校、专业和班级");
            }
            String idCard = req.param("id_card", "").trim();
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new ApiError(400, "请输入真实身份证号码");
            }
            String name = req.param("user_name", "").trim();
            if (name.length() < 2) {
                throw new ApiError(400, "请输入真实姓名");
            }
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.add("school_id", school.get("id"));
            row.add("school", school.get("name"));
            row.add("major_id", major.get("id"));
            row.add("major", major.get("name"));
            row.add("sclass_id", sclass.get("id"));
            row.add("sclass", sclass.get("name"));
            row.addProperty("user_name", name);
            row.addProperty("id_card", idCard.toUpperCase());
            row.addProperty("check", 1);
            row.addProperty("reason", "");
            row.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.insert("school_enrolls", row);
            return Reply.ok(null, "提交成功，请等待老师审核");
        });
    }

    /** The user's latest enrolment in UserBean's fields, or null. */
    private static JsonObject enrolment(Store store, JsonObject user) {
        List<JsonObject> rows = newestFirst(store.filter("school_enrolls", Store.eq("user_id", id(user))), "id");
        if (rows.isEmpty()) {
            return null;
        }
        JsonObject record = rows.get(0).deepCopy();
        record.add("id", user.get("id"));
        return record;
    }

    /** 我看过的：the user's viewed content rows, each once, the latest viewed first (also Mine's 看过 counter). */
    static List<JsonObject> viewed(Store store, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject view : newestFirst(store.filter("views", Store.eq("user_id", userId)), "time")) {
            ids.add(text(view, "resource_id"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String resourceId : ids) {
            JsonObject row = store.byId(RESOURCES, resourceId);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** 已学课程：the course rows of the user's exam papers, newest first (also Mine's 已学 counter). */
    static List<JsonObject> learned(Store store, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject paper : newestFirst(store.filter("course_exam_papers", Store.eq("user_id", userId)), "id")) {
            JsonObject row = store.byId(RESOURCES, text(paper, "course_id"));
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Newest first by this field, then by id. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject row) -> "id".equals(field) ? "" : text(row, field))
                .thenComparingDouble(row -> num(row, "id")).reversed());
        return rows;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static double num(JsonObject row, String field) {
        try {
            return Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    /** A copy with the seed's relative paths ("static/…", "share/…") made this server's URLs. */
    private static JsonElement out(BackendServer server, JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), out(server, entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(out(server, item));
            }
            return copy;
        }
        if (element.isJsonNull()) {
            return element;
        }
        String text = element.getAsString();
        return text.startsWith("static/") || text.startsWith("share/") ? new JsonPrimitive(server.url() + text) : element;
    }
}
