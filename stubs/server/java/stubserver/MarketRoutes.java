/*
 * Routes handlers for the job, market, dating and hotline areas over the shared Store. List
 * handlers filter rows by resource_type, reverse the store order, page the result and pass it
 * through out, which copies the JSON and prefixes seed paths with server.url(). The love and zan
 * handlers toggle: an existing row for the caller is deleted, otherwise one is inserted. Dating
 * love also moves the item's love count, never below zero. A reply is filed under the top-level
 * comment through pid, and question answer counts are recomputed at registration and after each
 * new comment.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, jobs board / cloud market / matchmaking / hotline area (seed/market.json).
 * Their items are rows of the shared table "resources" (helpline 5, market 6 rent-out land / 7
 * goods, job 8 post / 9 seeker, dating 10), holding the list and the detail fields; HomeRoutes
 * serves resource/detail (a detail hook adds the caller's is_love to dating) and user/collect
 * over them. Messages left through LeaveActivity go to table "leaves" (area job | supermarket |
 * dating); dating likes to "dating_loves" and the ticker to "dating_feedback"; hotline comments
 * and replies to "helpline_reviews" (pid = the top-level comment a reply belongs to, 0 for a
 * comment), their likes to "helpline_zans".
 * Image and share paths in the seed ("static/…", "share/…") are answered as this server's URLs.
 */
public final class MarketRoutes implements Routes {

    private static final String RESOURCES = "resources";

    @Override
    public void register(BackendServer server, Store store) {
        countReviews(store);
        // 婚恋详情（HomeRoutes 的 resource/detail）：调用者是否已喜欢
        HomeRoutes.detailHook(store, 10, (detail, req) -> detail.addProperty("is_love",
                loved(store, AccountRoutes.currentUser(store, req), detail.get("id").getAsInt())));

        // ---------- 求职应聘 ----------
        server.route("sp3/job/banner", req -> out(server, store.rows("job_banners")));

        // type 1 招聘 (resource 8), type 2 求职 (resource 9)
        server.route("sp3/job/list", req -> {
            int type = req.intParam("type", 1);
            return list(server, store, req, row -> rt(row) == (type == 2 ? 9 : 8));
        });

        server.route("sp3/job/leave", req -> leave(store, req, "job", 8, 9));

        // ---------- 云超市 ----------
        server.route("sp3/supermarket/banner", req -> out(server, store.rows("supermarket_banners")));

        // type 1 租赁 (buy_type 1), type 2 求购 (buy_type 2), land and goods alike
        server.route("sp3/supermarket/list", req -> {
            String type = req.param("type", "1");
            return list(server, store, req, row -> (rt(row) == 6 || rt(row) == 7) && Store.eq("buy_type", type).test(row));
        });

        server.route("sp3/supermarket/leave", req -> leave(store, req, "supermarket", 6, 7));

        // ---------- 乡亲相爱 ----------
        server.route("sp3/dating/banner", req -> out(server, store.rows("dating_banners")));

        // 动态：新的在前
        server.route("sp3/dating/feedback", req -> {
            List<JsonObject> rows = store.rows("dating_feedback");
            Collections.reverse(rows);
            return rows.subList(0, Math.min(rows.size(), 20));
        });

        server.route("sp3/dating/list", req -> {
            JsonObject user = AccountRoutes.currentUser(store, req);
            JsonObject page = list(server, store, req,
                    row -> rt(row) == 10 && (!req.has("sex") || Store.eq("sex", req.param("sex")).test(row)));
            for (JsonElement row : page.getAsJsonArray("list")) {
                row.getAsJsonObject().addProperty("is_love", loved(store, user, row.getAsJsonObject().get("id").getAsInt()));
            }
            return page;
        });

        // 点赞/取消点赞（需登录）
        server.route("sp3/dating/love", req -> {
            JsonObject user = loggedIn(store, req);
            JsonObject item = resource(store, req.param("id"), 10);
            int id = item.get("id").getAsInt();
            boolean love = !loved(store, user, id);
            if (love) {
                JsonObject row = new JsonObject();
                row.addProperty("resource_id", id);
                row.add("user_id", user.get("id"));
                row.addProperty("create_time", now());
                store.insert("dating_loves", row);
                feedback(store, item, 1);
            } else {
                store.delete("dating_loves", r -> Store.eq("resource_id", id).test(r) && Store.eq("user_id", userId(user)).test(r));
            }
            item.addProperty("love", Math.max(0, intOf(item, "love") + (love ? 1 : -1)));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_love", love);
            answer.add("love", item.get("love"));
            return Reply.ok(answer, love ? "已喜欢" : "已取消");
        });

        server.route("sp3/dating/leave", req -> leave(store, req, "dating", 10, 10));

        // 收到的留言：新的在前
        server.route("sp3/dating/leave_list", req -> {
            List<JsonObject> rows = store.filter("leaves",
                    row -> Store.eq("area", "dating").test(row) && Store.eq("resource_id", req.param("id")).test(row));
            Collections.reverse(rows);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject review = new JsonObject();
                review.add("id", row.get("id"));
                review.add("user", row.get("user"));
                review.add("name", row.get("name"));
                review.add("content", row.get("content"));
                review.add("create_time", row.get("create_time"));
                list.add(review);
            }
            return out(server, Store.page(list, req));
        });

        // ---------- 热线求助 ----------
        server.route("sp3/helpline/config", req -> out(server, store.record("helpline_config")));

        server.route("sp3/helpline/list", req -> list(server, store, req, row -> rt(row) == 5));

        // id = the question; no pid: its comments; pid = a comment: the replies under it
        server.route("sp3/helpline/review_list", req -> {
            JsonObject user = AccountRoutes.currentUser(store, req);
            String pid = req.param("pid", "");
            List<JsonObject> rows = store.filter("helpline_reviews", row ->
                    (pid.isEmpty() ? Store.eq("resource_id", req.param("id")).test(row) && intOf(row, "pid") == 0
                            : Store.eq("pid", pid).test(row)));
            Collections.reverse(rows);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                list.add(review(store, row, user));
            }
            return out(server, Store.page(list, req));
        });

        // 评论（pid 为空）或回复（pid = 被回复的评论或回复），需登录
        server.route("sp3/helpline/review", req -> {
            JsonObject user = loggedIn(store, req);
            String content = req.param("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, "请输入内容");
            }
            JsonObject item = resource(store, req.param("id"), 5);
            int pid = 0;
            String pidParam = req.param("pid", "");
            if (!pidParam.isEmpty()) {
                JsonObject parent = store.byId("helpline_reviews", pidParam);
                if (parent == null) {
                    throw new ApiError(400, "评论不存在");
                }
                pid = intOf(parent, "pid") == 0 ? intOf(parent, "id") : intOf(parent, "pid");
            }
            JsonObject row = new JsonObject();
            row.add("resource_id", item.get("id"));
            row.addProperty("pid", pid);
            if (!pidParam.isEmpty()) {
                row.addProperty("reply_id", Integer.parseInt(pidParam));
            }
            row.add("user_id", user.get("id"));
            row.add("user", snapshot(user));
            row.addProperty("content", content);
            row.addProperty("create_time", now());
            store.insert("helpline_reviews", row);
            countReviews(store);
            return Reply.ok(out(server, review(store, row, user)), "发布成功");
        });

        server.route("sp3/helpline/review_detail", req -> {
            JsonObject row = store.byId("helpline_reviews", req.param("id"));
            if (row == null) {
                throw new ApiError(400, "评论不存在");
            }
            return out(server, review(store, row, AccountRoutes.currentUser(store, req)));
        });

        // 点赞/取消点赞一条评论（需登录）
        server.route("sp3/helpline/zan", req -> {
            JsonObject user = loggedIn(store, req);
            JsonObject review = store.byId("helpline_reviews", req.param("id"));
            if (review == null) {
                throw new ApiError(400, "评论不存在");
            }
            boolean zan = !zanned(store, user, review);
            if (zan) {
                JsonObject row = new JsonObject();
                row.add("review_id", review.get("id"));
                row.add("user_id", user.get("id"));
                row.add("user", snapshot(user));
                row.addProperty("create_time", now());
                store.insert("helpline_zans", row);
            } else {
                store.delete("helpline_zans", r -> Store.eq("review_id", review.get("id").getAsString()).test(r)
                        && Store.eq("user_id", userId(user)).test(r));
            }
            return Reply.ok(out(server, review(store, review, user)), zan ? "点赞成功" : "已取消点赞");
        });

        // 点赞的人：新的在前
        server.route("sp3/helpline/zan_list", req -> {
            List<JsonObject> rows = store.filter("helpline_zans", Store.eq("review_id", req.param("id")));
            Collections.reverse(rows);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject zan = new JsonObject();
                zan.add("id", row.get("id"));
                zan.add("user", row.get("user"));
                zan.add("create_time", row.get("create_time"));
                list.add(zan);
            }
            return out(server, Store.page(list, req));
        });
    }

    /** One page of the area's resources, newest first, as this server's URLs. */
    private static JsonObject list(BackendServer server, Store store, Request req, Predicate<JsonObject> test) {
        List<JsonObject> rows = store.filter(RESOURCES, test);
        Collections.reverse(rows);
        return out(server, Store.page(rows, req)).getAsJsonObject();
    }

    /** LeaveActivity's message (name, contact, content; dating also album = upload ids). */
    private static Object leave(Store store, Request req, String area, int type1, int type2) {
        JsonObject item = resource(store, req.param("id"), type1, type2);
        String name = req.param("name", "").trim();
        String contact = req.param("contact", "").trim();
        String content = req.param("content", "").trim();
        if (name.isEmpty() || contact.isEmpty() || content.isEmpty()) {
            throw new ApiError(400, "请填写完整内容");
        }
        JsonObject user = AccountRoutes.currentUser(store, req);
        JsonObject row = new JsonObject();
        row.addProperty("area", area);
        row.add("resource_id", item.get("id"));
        row.add("resource_type", item.get("resource_type"));
        row.add("user_id", user == null ? null : user.get("id"));
        row.add("user", user == null ? null : snapshot(user));
        row.addProperty("name", name);
        row.addProperty("contact", contact);
        row.addProperty("content", content);
        JsonArray album = new JsonArray();
        for (String id : req.param("album", "").split(",")) {
            JsonObject upload = id.trim().isEmpty() ? null : store.byId("uploads", id.trim());
            if (upload != null) {
                JsonObject image = new JsonObject();
                image.add("id", upload.get("id"));
                image.add("cover", upload.get("url"));
                image.add("dir", upload.get("url"));
                album.add(image);
            }
        }
        row.add("album", album);
        row.addProperty("create_time", now());
        store.insert("leaves", row);
        if ("dating".equals(area)) {
            feedback(store, item, 2);
        }
        return Reply.ok(null, "留言成功");
    }

    /** A ticker line: type 1 the profile got a like, 2 it got a message. */
    private static void feedback(Store store, JsonObject item, int type) {
        JsonObject row = new JsonObject();
        row.add("name", item.get("name"));
        row.addProperty("type", type);
        store.insert("dating_feedback", row);
    }

    /** The resource of one of these types, or a 400. */
    private static JsonObject resource(Store store, String id, int... types) {
        JsonObject item = store.byId(RESOURCES, id);
        if (item != null) {
            for (int type : types) {
                if (rt(item) == type) {
                    return item;
                }
            }
        }
        throw new ApiError(400, "信息不存在或已下架");
    }

    private static JsonObject loggedIn(Store store, Request req) {
        JsonObject user = AccountRoutes.currentUser(store, req);
        if (user == null) {
            throw new ApiError(400, "请先登录");
        }
        return user;
    }

    private static boolean loved(Store store, JsonObject user, int id) {
        return user != null && store.find("dating_loves",
                r -> Store.eq("resource_id", id).test(r) && Store.eq("user_id", userId(user)).test(r)) != null;
    }

    private static boolean zanned(Store store, JsonObject user, JsonObject review) {
        return user != null && store.find("helpline_zans",
                r -> Store.eq("review_id", review.get("id").getAsString()).test(r) && Store.eq("user_id", userId(user)).test(r)) != null;
    }

    /** A comment as ReviewData reads it, with its reply and like counts and the caller's like. */
    private static JsonObject review(Store store, JsonObject row, JsonObject user) {
        JsonObject review = new JsonObject();
        review.add("id", row.get("id"));
        review.add("user", row.get("user"));
        review.add("content", row.get("content"));
        review.add("create_time", row.get("create_time"));
        review.addProperty("review_count", intOf(row, "pid") == 0
                ? store.filter("helpline_reviews", Store.eq("pid", row.get("id").getAsString())).size() : 0);
        review.addProperty("zan_count", store.filter("helpline_zans", Store.eq("review_id", row.get("id").getAsString())).size());
        review.addProperty("is_zan", zanned(store, user, row));
        return review;
    }

    /** Keeps each question's answer count (list review_num, detail review_count) in step with its comments. */
    private static void countReviews(Store store) {
        for (JsonObject item : store.filter(RESOURCES, row -> rt(row) == 5)) {
            int count = store.filter("helpline_reviews",
                    r -> Store.eq("resource_id", item.get("id").getAsString()).test(r) && intOf(r, "pid") == 0).size();
            item.addProperty("review_num", count);
            item.addProperty("review_count", count);
        }
    }

    /** The user fields the comment and message lists show. */
    private static JsonObject snapshot(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (String key : new String[]{"id", "nickname", "username", "avatar"}) {
            if (user.has(key)) {
                copy.add(key, user.get(key));
            }
        }
        return copy;
    }

    private static String userId(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static int rt(JsonObject row) {
        return intOf(row, "resource_type");
    }

    private static int intOf(JsonObject row, String key) {
        JsonElement value = row.get(key);
        try {
            return value == null || value.isJsonNull() ? 0 : (int) Double.parseDouble(value.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A copy of the data with the seed's relative paths ("static/…", "share/…") made this server's URLs. */
    static JsonElement out(BackendServer server, Object data) {
        if (data instanceof List) {
            JsonArray array = new JsonArray();
            for (Object row : (List<?>) data) {
                array.add((JsonElement) row);
            }
            return absolute(server, array);
        }
        return absolute(server, (JsonElement) data);
    }

    private static JsonElement absolute(BackendServer server, JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return element;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absolute(server, entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(absolute(server, item));
            }
            return copy;
        }
        if (element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            if (text.startsWith("static/") || text.startsWith("share/")) {
                return new JsonPrimitive(server.url() + text);
            }
        }
        return element;
    }
}
