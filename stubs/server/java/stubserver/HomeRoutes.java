/*
 * Answers the home, channel, detail, collect, search and notification routes from the rows of one
 * Store, registering each handler on the BackendServer in register. Most handlers filter the
 * "resources" rows by resource_type, category subtree, channel or column, sort them newest first
 * by the create_time text and then id, and hand out deep copies in which a course's
 * "course_detail" type_xml becomes "course". Every answer goes through out, which rebuilds the
 * JSON and turns string values starting with "static/" or "share/" into this server's URLs. Detail
 * answers also add is_collect, the previous and next ids (-1 past either end), up to three
 * recommendations from the same list, and any per-caller fields from the DetailHook that another
 * area registered for that store and resource_type in the shared weak map. Collects and push reads
 * are written back to the store, and the routes that need them throw a 400 ApiError when there is
 * no current user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, home area (seed/home.json): the home feed, the four content channels, the
 * shared content paths and the notifications.
 * <ul>
 * <li>"resources" (shared by every area): one row per content item, holding its list fields
 * (SuperData: id, resource_type, type, type_xml, title, cover [{cover,dir}], create_time, view …)
 * and its detail fields (SuperDetailData: content, play, from, editor, share_url …). A row is in
 * a channel list through "category_id" (ids of "channel_categories"; a list of a category holds
 * the rows of that category and of its children), in the 美丽乡村 tiles through "column" (music |
 * farm | rural_ad), in the home "top" block with "is_top": true. Lists answer a course row's
 * detail key type_xml "course_detail" as the list key "course".</li>
 * <li>"channel_categories": id, pid (0 = top level), name, channel (skill | policy | rural |
 * community), icon, cover {cover,dir}; answered as CategoryData trees.</li>
 * <li>"home_banners": BannerData rows with "position" (home | home_cate | marquee | study | rural |
 * policy | community); "home_modules": the home channel tabs (CategoryData, url = module key).</li>
 * <li>"collects": user_id, resource_id, resource_type, create_time (written by user/collect).</li>
 * <li>"pushes": title, resource_id, resource_type, type_xml, model_name, cover, create_time,
 * user_id (0 = everyone); "push_reads": user_id, push_id.</li>
 * </ul>
 * resource/detail answers NewsDetail {detail, next {next, pre}, recommend}; another area adds
 * per-caller fields to its rows' detail with {@link #detailHook}. Seed paths "static/…" and
 * "share/…" are answered as this server's URLs.
 */
public final class HomeRoutes implements Routes {

    private static final String RESOURCES = "resources";
    private static final String CATEGORIES = "channel_categories";

    /** Adds per-caller fields to a detail answer (the copy sent out) of one resource_type. */
    public interface DetailHook {
        void fill(JsonObject detail, Request req);
    }

    private static final Map<Store, Map<Integer, DetailHook>> HOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Registers the hook that fills the detail of this resource_type for this server's store. */
    public static void detailHook(Store store, int resourceType, DetailHook hook) {
        HOOKS.computeIfAbsent(store, s -> new HashMap<>()).put(resourceType, hook);
    }

    @Override
    public void register(BackendServer server, Store store) {
        server.route("sp4/home/index_v2", req -> {
            JsonObject index = new JsonObject();
            index.add("banner", banners(store, "home"));
            index.add("module2", banners(store, "home_cate"));
            index.add("marquee", banners(store, "marquee"));
            index.add("module", array(store.rows("home_modules")));
            index.add("live", array(items(store.filter(RESOURCES, row -> type(row) == 4
                    && (num(row, "live_status") == 0 || num(row, "live_status") == 1)))));
            index.add("top", array(items(store.filter(RESOURCES, row -> bool(row, "is_top")))));
            Predicate<JsonObject> notTop = row -> !bool(row, "is_top");
            for (String channel : new String[]{"policy", "skill", "rural"}) {
                index.add(channel, array(first(items(store.filter(RESOURCES,
                        notTop.and(inChannel(store, channel)))), 3)));
            }
            index.add("job", array(first(items(store.filter(RESOURCES, row -> type(row) == 8)), 3)));
            index.add("supermarket_sell", array(first(items(store.filter(RESOURCES, row -> type(row) == 6)), 3)));
            index.add("supermarket_buy", array(first(items(store.filter(RESOURCES, row -> type(row) == 7)), 3)));
            return out(server, index);
        });

        // 各频道的轮播图
        server.route("ad/banner/study", req -> out(server, banners(store, "study")));
        server.route("ad/banner/rural", req -> out(server, banners(store, "rural")));
        server.route("ad/banner/policy", req -> out(server, banners(store, "policy")));
        server.route("sp4/community/banner", req -> out(server, banners(store, "community")));

        // 频道分类（含子分类）与分类下的列表（id = 分类 id，含其子分类；不传则整个频道）
        for (String[] channel : new String[][]{{"sp4/skill/", "skill"}, {"sp4/policy/", "policy"},
                {"sp4/rural/", "rural"}, {"sp4/community/", "community"}}) {
            server.route(channel[0] + "category", req -> out(server, categories(store, channel[1], 0)));
            server.route(channel[0] + "list", req -> {
                int id = req.intParam("id", 0);
                Predicate<JsonObject> test = id > 0 ? inCategory(store, id) : inChannel(store, channel[1]);
                return out(server, Store.page(items(store.filter(RESOURCES, test)), req));
            });
        }

        // 美丽乡村的三个入口：优秀歌曲、共享农庄、乡村振兴公益宣传
        server.route("music/list", req -> columnPage(server, store, req, "music"));
        server.route("information/farm", req -> columnPage(server, store, req, "farm"));
        server.route("information/rural", req -> columnPage(server, store, req, "rural_ad"));

        // 技术学习的课程分类（limit 个顶级分类）与分类下的课程（课程、视频、直播）
        server.route("course/skill_category", req -> {
            JsonArray all = categories(store, "skill", 0);
            JsonArray some = new JsonArray();
            for (int i = 0; i < all.size() && i < req.limit(); i++) {
                some.add(all.get(i));
            }
            return out(server, some);
        });
        server.route("course/skill_category_list", req -> {
            Predicate<JsonObject> course = row -> type(row) == 1 || type(row) == 3 || type(row) == 4;
            return out(server, Store.page(items(store.filter(RESOURCES,
                    course.and(inCategory(store, req.intParam("category_id", 0))))), req));
        });

        // 资源详情：按 id（与 resource_type）；每次查看阅览量加一
        server.route("resource/detail", req -> {
            JsonObject row = resource(store, req.intParam("id", 0), req.intParam("resource_type", 0));
            row.addProperty("view", String.valueOf(num(row, "view") + 1));
            List<JsonObject> list = sorted(store.filter(RESOURCES, sameList(store, row)));
            int at = list.indexOf(row);
            JsonObject detail = row.deepCopy();
            JsonObject user = AccountRoutes.currentUser(store, req);
            detail.addProperty("is_collect", user != null && collect(store, user, row) != null);
            DetailHook hook = HOOKS.getOrDefault(store, Collections.emptyMap()).get(type(row));
            if (hook != null) {
                hook.fill(detail, req);
            }
            JsonObject next = new JsonObject();
            next.add("pre", neighbour(list, at - 1, row));
            next.add("next", neighbour(list, at + 1, row));
            JsonArray recommend = new JsonArray();
            for (JsonObject other : list) {
                if (other != row && recommend.size() < 3) {
                    recommend.add(item(other));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("detail", detail);
            answer.add("next", next);
            answer.add("recommend", recommend);
            return out(server, answer);
        });

        // 收藏 / 取消收藏（需登录）
        server.route("user/collect", req -> {
            JsonObject user = requireUser(store, req);
            JsonObject row = resource(store, req.intParam("id", 0), req.intParam("resource_type", 0));
            JsonObject collect = collect(store, user, row);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_collect", collect == null);
            if (collect != null) {
                store.delete("collects", Store.eq("id", collect.get("id").getAsString()));
                return Reply.ok(answer, "已取消收藏");
            }
            JsonObject added = new JsonObject();
            added.add("user_id", user.get("id"));
            added.add("resource_id", row.get("id"));
            added.addProperty("resource_type", type(row));
            added.addProperty("create_time", now());
            store.insert("collects", added);
            return Reply.ok(answer, "收藏成功");
        });

        // 搜索：标题、名称、简介中含关键字的内容，标题中的关键字高亮
        server.route("sp2/search", req -> {
            String key = req.param("key", "").trim().toLowerCase();
            List<JsonObject> found = key.isEmpty() ? new ArrayList<>() : items(store.filter(RESOURCES, row ->
                    text(row, "title").toLowerCase().contains(key) || text(row, "name").toLowerCase().contains(key)
                            || text(row, "describe").toLowerCase().contains(key)
                            || text(row, "introduction").toLowerCase().contains(key)));
            JsonObject page = Store.page(found, req);
            JsonArray list = new JsonArray();
            for (JsonElement element : page.getAsJsonArray("list")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                String title = text(item, "title");
                int at = title.toLowerCase().indexOf(key);
                if (at >= 0) {
                    item.addProperty("highlight", title.substring(0, at) + "<font color='#E65100'>"
                            + title.substring(at, at + key.length()) + "</font>" + title.substring(at + key.length()));
                }
                list.add(item);
            }
            page.add("list", list);
            return out(server, page);
        });

        // 通知消息：发给所有人（user_id 0）或本人的推送，新的在前
        server.route("sp2/push_list", req -> {
            JsonObject user = requireUser(store, req);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject push : pushes(store, user)) {
                JsonObject item = push.deepCopy();
                item.remove("resource_id");
                item.remove("user_id");
                item.add("id", push.get("resource_id"));
                item.add("push_id", push.get("id"));
                item.addProperty("is_read", read(store, user, push));
                items.add(item);
            }
            return out(server, Store.page(items, req));
        });
        server.route("sp2/push_num", req -> {
            JsonObject user = AccountRoutes.currentUser(store, req);
            int unread = 0;
            if (user != null) {
                for (JsonObject push : pushes(store, user)) {
                    unread += read(store, user, push) ? 0 : 1;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("num", String.valueOf(unread));
            return answer;
        });
        server.route("sp2/push_read", req -> {
            JsonObject user = requireUser(store, req);
            JsonObject push = store.byId("pushes", req.intParam("push_id", 0));
            if (push == null || !visible(push, user)) {
                throw new ApiError(400, "消息不存在");
            }
            markRead(store, user, push);
            return null;
        });
        server.route("sp2/clear_push_read", req -> {
            JsonObject user = requireUser(store, req);
            for (JsonObject push : pushes(store, user)) {
                markRead(store, user, push);
            }
            return Reply.ok(null, "已全部标记为已读");
        });
    }

    private static JsonObject requireUser(Store store, Request req) {
        JsonObject user = AccountRoutes.currentUser(store, req);
        if (user == null) {
            throw new ApiError(400, "请先登录");
        }
        return user;
    }

    /** The resource with this id (of this resource_type when one is given), or a 400. */
    private static JsonObject resource(Store store, int id, int resourceType) {
        JsonObject row = store.find(RESOURCES, r -> num(r, "id") == id && (resourceType == 0 || type(r) == resourceType));
        if (row == null) {
            row = store.byId(RESOURCES, id);
        }
        if (row == null) {
            throw new ApiError(400, "内容不存在");
        }
        return row;
    }

    private static JsonObject collect(Store store, JsonObject user, JsonObject row) {
        return store.find("collects", Store.eq("user_id", user.get("id").getAsString())
                .and(Store.eq("resource_id", row.get("id").getAsString())));
    }

    private static JsonArray banners(Store store, String position) {
        return array(store.filter("home_banners", Store.eq("position", position)));
    }

    /** The channel's categories under pid, each with its children. */
    private static JsonArray categories(Store store, String channel, int pid) {
        JsonArray tree = new JsonArray();
        for (JsonObject category : store.filter(CATEGORIES, Store.eq("channel", channel).and(Store.eq("pid", pid)))) {
            JsonObject node = category.deepCopy();
            node.add("children", categories(store, channel, num(category, "id")));
            tree.add(node);
        }
        return tree;
    }

    /** The category's id and those of all its descendants. */
    private static Set<Integer> subtree(Store store, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject child : store.filter(CATEGORIES, Store.eq("pid", id))) {
            ids.addAll(subtree(store, num(child, "id")));
        }
        return ids;
    }

    private static Predicate<JsonObject> inCategory(Store store, int id) {
        Set<Integer> ids = subtree(store, id);
        return row -> {
            for (int category : categoryIds(row)) {
                if (ids.contains(category)) {
                    return true;
                }
            }
            return false;
        };
    }

    private static Predicate<JsonObject> inChannel(Store store, String channel) {
        Set<Integer> ids = new HashSet<>();
        for (JsonObject category : store.filter(CATEGORIES, Store.eq("channel", channel))) {
            ids.add(num(category, "id"));
        }
        return row -> {
            for (int category : categoryIds(row)) {
                if (ids.contains(category)) {
                    return true;
                }
            }
            return false;
        };
    }

    /** The rows the detail's prev/next and recommendations walk: same type, same column or first category. */
    private static Predicate<JsonObject> sameList(Store store, JsonObject row) {
        List<Integer> categories = categoryIds(row);
        String column = text(row, "column");
        Predicate<JsonObject> sameType = other -> type(other) == type(row);
        if (!column.isEmpty()) {
            return sameType.and(other -> column.equals(text(other, "column")));
        }
        if (!categories.isEmpty()) {
            return sameType.and(inCategory(store, categories.get(0)));
        }
        return sameType.and(other -> text(other, "column").isEmpty() && categoryIds(other).isEmpty());
    }

    private static JsonObject neighbour(List<JsonObject> list, int at, JsonObject row) {
        JsonObject neighbour = new JsonObject();
        boolean there = at >= 0 && at < list.size();
        neighbour.addProperty("id", there ? num(list.get(at), "id") : -1);
        neighbour.addProperty("resource_type", type(there ? list.get(at) : row));
        return neighbour;
    }

    private static JsonObject columnPage(BackendServer server, Store store, Request req, String column) {
        return out(server, Store.page(items(store.filter(RESOURCES, Store.eq("column", column))), req)).getAsJsonObject();
    }

    private static List<JsonObject> pushes(Store store, JsonObject user) {
        List<JsonObject> pushes = store.filter("pushes", push -> visible(push, user));
        pushes.sort(Comparator.comparing((JsonObject push) -> text(push, "create_time"))
                .thenComparingInt(push -> num(push, "id")).reversed());
        return pushes;
    }

    private static boolean visible(JsonObject push, JsonObject user) {
        return num(push, "user_id") == 0 || text(push, "user_id").equals(user.get("id").getAsString());
    }

    private static boolean read(Store store, JsonObject user, JsonObject push) {
        return store.find("push_reads", Store.eq("user_id", user.get("id").getAsString())
                .and(Store.eq("push_id", push.get("id").getAsString()))) != null;
    }

    private static void markRead(Store store, JsonObject user, JsonObject push) {
        if (!read(store, user, push)) {
            JsonObject row = new JsonObject();
            row.add("user_id", user.get("id"));
            row.add("push_id", push.get("id"));
            store.insert("push_reads", row);
        }
    }

    /** Copies of the rows as list items, newest first. */
    private static List<JsonObject> items(List<JsonObject> rows) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : sorted(rows)) {
            items.add(item(row));
        }
        return items;
    }

    /** A row as a list item: a course's detail key "course_detail" is "course" in lists. */
    private static JsonObject item(JsonObject row) {
        JsonObject item = row.deepCopy();
        if ("course_detail".equals(text(row, "type_xml"))) {
            item.addProperty("type_xml", "course");
        }
        return item;
    }

    /** Newest first (create_time, then id). */
    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject row) -> text(row, "create_time"))
                .thenComparingInt(row -> num(row, "id")).reversed());
        return rows;
    }

    private static List<JsonObject> first(List<JsonObject> rows, int count) {
        return rows.subList(0, Math.min(count, rows.size()));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static List<Integer> categoryIds(JsonObject row) {
        List<Integer> ids = new ArrayList<>();
        JsonElement value = row.get("category_id");
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    static int type(JsonObject row) {
        return num(row, "resource_type");
    }

    private static int num(JsonObject row, String field) {
        try {
            return (int) Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && value.isJsonPrimitive() && ("true".equals(value.getAsString()) || "1".equals(value.getAsString()));
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A copy with the seed's relative paths ("static/…", "share/…") made this server's URLs. */
    private static JsonElement out(BackendServer server, JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return element;
        }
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
        String text = element.getAsString();
        return text.startsWith("static/") || text.startsWith("share/") ? new JsonPrimitive(server.url() + text) : element;
    }
}
