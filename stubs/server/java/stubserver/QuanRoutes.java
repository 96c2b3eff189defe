package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, Quan area (seed/quan.json): the short-video feed (QuanVideoData), the
 * author pages (AuthorBean, authors are rows of "users"), the questions (QuanQuestionData) and
 * the comments of both (VideoReviewData). Tables: "xyq_videos", "xyq_video_comments",
 * "xyq_questions", "xyq_question_comments", and the per-user "xyq_likes" / "xyq_collects"
 * (user_id, kind video|question, target_id) and "xyq_follows" (user_id, follow_id). Answers carry
 * the caller's liked / collected / followed flags; seed paths "static/…" and "share/…" go out as
 * this server's URLs.
 */
public final class QuanRoutes implements Routes {

    private static final String VIDEOS = "xyq_videos";
    private static final String QUESTIONS = "xyq_questions";
    private static final String LIKES = "xyq_likes";
    private static final String COLLECTS = "xyq_collects";
    private static final String FOLLOWS = "xyq_follows";

    @Override
    public void register(BackendServer server, Store store) {
        // 短视频：最新的在前
        server.route("xyq/video/list", req -> {
            JsonObject me = AccountRoutes.currentUser(store, req);
            return pageOf(store.filter(VIDEOS, Store.eq("status", 1)), req, row -> video(server, store, row, me));
        });
        server.route("xyq/video/like", req -> mark(store, req, LIKES, "video", true));
        server.route("xyq/video/unlike", req -> mark(store, req, LIKES, "video", false));
        server.route("xyq/video/collect", req -> mark(store, req, COLLECTS, "video", true));
        server.route("xyq/video/uncollect", req -> mark(store, req, COLLECTS, "video", false));
        server.route("xyq/video/share/inc", req -> shareInc(store, req, VIDEOS));
        server.route("xyq/video/comment/list", req -> comments(server, store, req, "xyq_video_comments", "video_id"));
        server.route("xyq/video/comment/add", req -> addComment(store, req, VIDEOS, "xyq_video_comments", "video_id"));

        // 关注作者（没有取消关注）
        server.route("xyq/follow", req -> {
            JsonObject me = AccountRoutes.requireUser(store, req);
            String authorId = req.param("id", "");
            if (store.byId("users", authorId) == null) {
                throw new ApiError(400, "用户不存在");
            }
            if (authorId.equals(id(me))) {
                throw new ApiError(400, "不能关注自己");
            }
            if (!follows(store, id(me), authorId)) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me.get("id").getAsInt());
                row.addProperty("follow_id", Integer.parseInt(authorId));
                store.insert(FOLLOWS, row);
            }
            return Reply.ok(null, "关注成功");
        });

        // 作者主页与作者的作品 / 点赞 / 收藏
        server.route("xyq/author/detail", req -> {
            JsonObject me = AccountRoutes.currentUser(store, req);
            JsonObject user = store.byId("users", req.param("id", ""));
            if (user == null) {
                throw new ApiError(400, "用户不存在");
            }
            String userId = id(user);
            JsonObject author = new JsonObject();
            author.addProperty("user_id", userId);
            author.addProperty("nickname", text(user, "nickname"));
            author.addProperty("avatar", avatar(server, user));
            author.addProperty("introduce", text(user, "introduce"));
            author.addProperty("video_num", store.filter(VIDEOS, Store.eq("user_id", userId)).size());
            author.addProperty("question_num", store.filter(QUESTIONS, Store.eq("user_id", userId)).size());
            author.addProperty("question_comment_num", store.filter("xyq_question_comments", Store.eq("user_id", userId)).size());
            author.addProperty("followed", me != null && follows(store, id(me), userId));
            for (String hide : new String[]{"hide_like_video", "hide_collect_video", "hide_question_comment"}) {
                author.addProperty(hide, user.has(hide) ? user.get(hide).getAsInt() : 0);
            }
            return author;
        });
        server.route("xyq/author/video/list", req -> {
            JsonObject me = AccountRoutes.currentUser(store, req);
            return pageOf(store.filter(VIDEOS, Store.eq("user_id", req.param("user_id", ""))), req,
                    row -> video(server, store, row, me));
        });
        server.route("xyq/author/video/like/list", req -> markedVideos(server, store, req, LIKES));
        server.route("xyq/author/video/collect/list", req -> markedVideos(server, store, req, COLLECTS));

        // 提问
        server.route("xyq/question/list", req -> {
            JsonObject me = AccountRoutes.currentUser(store, req);
            return pageOf(store.rows(QUESTIONS), req, row -> question(server, store, row, me));
        });
        server.route("xyq/question/detail", req -> {
            JsonObject me = AccountRoutes.currentUser(store, req);
            return question(server, store, target(store, req, QUESTIONS), me);
        });
        server.route("xyq/question/add", req -> {
            JsonObject me = AccountRoutes.requireUser(store, req);
            String text = req.param("question", "").trim();
            if (text.isEmpty()) {
                throw new ApiError(400, "请输入问题");
            }
            List<String> images = new ArrayList<>();
            String imgList = req.param("img_list", "").trim();
            if (imgList.startsWith("[")) {
                for (JsonElement img : JsonParser.parseString(imgList).getAsJsonArray()) {
                    images.add(img.getAsString());
                }
            } else if (!imgList.isEmpty()) {
                Collections.addAll(images, imgList.split(","));
            }
            images.removeIf(String::isEmpty);
            if (images.isEmpty()) {
                throw new ApiError(400, "请最少上传1张图片");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId(QUESTIONS));
            row.addProperty("user_id", me.get("id").getAsInt());
            row.addProperty("question", text);
            row.addProperty("img_list", String.join(",", images));
            row.addProperty("like_num", 0);
            row.addProperty("collect_num", 0);
            row.addProperty("share_num", 0);
            row.addProperty("status", 1);
            row.addProperty("share_url", "share/quan/question/" + row.get("id").getAsInt());
            row.addProperty("create_time", now());
            store.insert(QUESTIONS, row);
            return Reply.ok(question(server, store, row, me), "发布成功");
        });
        server.route("xyq/question/comment/list", req -> comments(server, store, req, "xyq_question_comments", "question_id"));
        server.route("xyq/question/comment/add", req -> addComment(store, req, QUESTIONS, "xyq_question_comments", "question_id"));
        server.route("xyq/question/like", req -> mark(store, req, LIKES, "question", true));
        server.route("xyq/question/unlike", req -> mark(store, req, LIKES, "question", false));
        server.route("xyq/question/collect", req -> mark(store, req, COLLECTS, "question", true));
        server.route("xyq/question/uncollect", req -> mark(store, req, COLLECTS, "question", false));
        server.route("xyq/question/share/inc", req -> shareInc(store, req, QUESTIONS));
    }

    /** A page of the rows, newest (highest id) first, each turned into its answer shape. */
    private static JsonObject pageOf(List<JsonObject> rows, Request req, java.util.function.Function<JsonObject, JsonObject> shape) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        JsonObject page = Store.page(sorted, req);
        JsonArray list = new JsonArray();
        for (JsonElement row : page.getAsJsonArray("list")) {
            list.add(shape.apply(row.getAsJsonObject()));
        }
        page.add("list", list);
        return page;
    }

    /** The videos that the author (user_id) liked or collected. */
    private static JsonObject markedVideos(BackendServer server, Store store, Request req, String table) {
        JsonObject me = AccountRoutes.currentUser(store, req);
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject mark : store.filter(table, Store.eq("user_id", req.param("user_id", "")).and(Store.eq("kind", "video")))) {
            JsonObject video = store.byId(VIDEOS, mark.get("target_id").getAsString());
            if (video != null) {
                videos.add(video);
            }
        }
        return pageOf(videos, req, row -> video(server, store, row, me));
    }

    /** Like / collect (on) or unlike / uncollect (off) of a video or question by the logged-in user. */
    private static Object mark(Store store, Request req, String table, String kind, boolean on) {
        JsonObject me = AccountRoutes.requireUser(store, req);
        JsonObject target = target(store, req, "video".equals(kind) ? VIDEOS : QUESTIONS);
        String countField = LIKES.equals(table) ? "like_num" : "collect_num";
        Predicate<JsonObject> mine = Store.eq("user_id", id(me)).and(Store.eq("kind", kind)).and(Store.eq("target_id", id(target)));
        boolean marked = store.find(table, mine) != null;
        String done = LIKES.equals(table) ? "点赞" : "收藏";
        if (on == marked) {
            throw new ApiError(400, on ? "已经" + done + "过了" : "还没有" + done);
        }
        if (on) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me.get("id").getAsInt());
            row.addProperty("kind", kind);
            row.addProperty("target_id", target.get("id").getAsInt());
            store.insert(table, row);
        } else {
            store.delete(table, mine);
        }
        target.addProperty(countField, Math.max(0, number(target, countField) + (on ? 1 : -1)));
        return Reply.ok(null, on ? done + "成功" : "取消" + done);
    }

    private static Object shareInc(Store store, Request req, String table) {
        JsonObject target = target(store, req, table);
        target.addProperty("share_num", number(target, "share_num") + 1);
        return null;
    }

    private static JsonObject comments(BackendServer server, Store store, Request req, String table, String field) {
        List<JsonObject> rows = store.filter(table, Store.eq(field, req.param("id", "")));
        return pageOf(rows, req, row -> {
            JsonObject user = store.byId("users", row.get("user_id").getAsString());
            JsonObject comment = new JsonObject();
            comment.addProperty("id", row.get("id").getAsInt());
            comment.addProperty("nickname", user == null ? "" : text(user, "nickname"));
            comment.addProperty("avatar", avatar(server, user));
            comment.addProperty("content", text(row, "content"));
            comment.addProperty("create_time", text(row, "create_time"));
            return comment;
        });
    }

    private static Object addComment(Store store, Request req, String targets, String table, String field) {
        JsonObject me = AccountRoutes.requireUser(store, req);
        JsonObject target = target(store, req, targets);
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            throw new ApiError(400, "请输入评论内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty(field, target.get("id").getAsInt());
        row.addProperty("user_id", me.get("id").getAsInt());
        row.addProperty("content", content);
        row.addProperty("create_time", now());
        store.insert(table, row);
        return Reply.ok(null, "评论成功");
    }

    /** The video or question named by the "id" parameter, or a failure. */
    private static JsonObject target(Store store, Request req, String table) {
        JsonObject row = store.byId(table, req.param("id", ""));
        if (row == null) {
            throw new ApiError(400, VIDEOS.equals(table) ? "视频不存在" : "问题不存在");
        }
        return row;
    }

    /** A video row as QuanVideoData reads it, with the author and the caller's flags. */
    private static JsonObject video(BackendServer server, Store store, JsonObject row, JsonObject me) {
        JsonObject video = withUrls(server, row);
        String authorId = row.get("user_id").getAsString();
        JsonObject author = store.byId("users", authorId);
        video.addProperty("user_nickname", author == null ? "" : text(author, "nickname"));
        video.addProperty("avatarUrl", avatar(server, author));
        video.addProperty("comment_num", store.filter("xyq_video_comments", Store.eq("video_id", id(row))).size());
        flags(store, video, "video", row, me);
        video.addProperty("followed", me != null && follows(store, id(me), authorId));
        return video;
    }

    /** A question row as QuanQuestionData reads it, with the asker and the caller's flags. */
    private static JsonObject question(BackendServer server, Store store, JsonObject row, JsonObject me) {
        JsonObject question = withUrls(server, row);
        List<String> images = new ArrayList<>();
        for (String img : text(row, "img_list").split(",")) {
            if (!img.isEmpty()) {
                images.add(url(server, img));
            }
        }
        question.addProperty("img_list", String.join(",", images));
        String askerId = row.get("user_id").getAsString();
        JsonObject asker = store.byId("users", askerId);
        question.addProperty("nickname", asker == null ? "" : text(asker, "nickname"));
        question.addProperty("avatar", avatar(server, asker));
        question.addProperty("comment_num", store.filter("xyq_question_comments", Store.eq("question_id", id(row))).size());
        flags(store, question, "question", row, me);
        question.addProperty("followed", me != null && follows(store, id(me), askerId));
        return question;
    }

    private static void flags(Store store, JsonObject out, String kind, JsonObject row, JsonObject me) {
        Predicate<JsonObject> mine = me == null ? r -> false
                : Store.eq("user_id", id(me)).and(Store.eq("kind", kind)).and(Store.eq("target_id", id(row)));
        out.addProperty("liked", store.find(LIKES, mine) != null);
        out.addProperty("collected", store.find(COLLECTS, mine) != null);
    }

    private static boolean follows(Store store, String userId, String authorId) {
        return store.find(FOLLOWS, Store.eq("user_id", userId).and(Store.eq("follow_id", authorId))) != null;
    }

    /** A copy of the row with its seed paths ("static/…", "share/…") as this server's URLs. */
    private static JsonObject withUrls(BackendServer server, JsonObject row) {
        JsonObject copy = row.deepCopy();
        for (String field : new String[]{"cover", "url", "share_url"}) {
            if (copy.has(field) && copy.get(field).isJsonPrimitive()) {
                copy.addProperty(field, url(server, copy.get(field).getAsString()));
            }
        }
        return copy;
    }

    /** The user's avatar address ("" without one). */
    private static String avatar(BackendServer server, JsonObject user) {
        if (user == null || !user.has("avatar") || !user.get("avatar").isJsonObject()) {
            return "";
        }
        return url(server, text(user.getAsJsonObject("avatar"), "dir"));
    }

    private static String url(BackendServer server, String path) {
        return path.startsWith("static/") || path.startsWith("share/") ? server.url() + path : path;
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
