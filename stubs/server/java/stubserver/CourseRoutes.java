/*
 * Answers the live-room, sign-in, live-quiz and course-exam paths over the Store's tables, and
 * adds an access check to every resource detail answer. Each handler reads its parameters from the
 * Request, finds rows through Store.find or filter, and builds fresh JsonObjects for the answer.
 * Rows such as an exam paper or a user are changed in place after they are read. Each failure is
 * an ApiError. An exam sitting has a lifetime. course/exam creates the paper on its first call.
 * ended() closes it lazily once its time has run out. A last submit, exam/end or exam_result also
 * close it. The helpers text, num and bool read any field leniently, so a missing or odd field
 * counts as "", 0 or false.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, course area (seed/course.json): course / video / live rows of the shared
 * table "resources" (course 1, video 3, live 4; ids 1101-1199). A course's detail fields are those
 * of SuperDetailData: type_xml "course_detail" with type 1 = live (live_status 0 预告 / 1 直播中 /
 * 3 回看, chat_room_id, is_sign with sign_type, is_answer, is_integral, is_show_emoji,
 * guide_login_limit) or 2 = recorded (video_arr: one version per language); set_password (the app
 * compares it); need_login (logged-out callers get 403); is_exam with "exam" {time: seconds,
 * pass_score}. HomeRoutes answers resource/detail over them; {@link #register} adds the 403 / 410
 * gates through its detail hook.
 * <ul>
 * <li>"live_comments": the live-room comments (resource_id, resource_type, pid, user_id, user_name,
 * content, chat_room_id, create_time), answered as LiveCommentData (type 2), paged backwards
 * from last_id.</li>
 * <li>"live_signins": live sign-ins (user_id, course_id, time); "user/auth" writes the sign-in form
 * into the user's row.</li>
 * <li>"live_answers": live quiz questions (course_id, question, type 1 单选 / 2 投票 / 3 判断, selected
 * [{id, title}], selected_id = the key, show_time, status); "live_answer_records": user_id,
 * answer_id, course_id, selected ("0" = timed out), is_right, fraction.</li>
 * <li>"study_registers": exam enrolments (user_id, course_id, school, name, faculty, grades,
 * entry_time, time); "course_exam_problems": course_id, title, type 1 单选 / 2 多选, items [{id, name}],
 * answer (key item ids, comma-joined), score; "course_exam_papers": one sitting per user and course
 * (user_id, course_id, start in seconds, ended, end_time, serial); "course_exam_answers": user_id,
 * course_id, problem_id, items, is_right, score.</li>
 * <li>"views" (user/addview: user_id, resource_id, type, duration, time) and "integrals"
 * (sp5/integral/save: user_id, points, type, remark, course_id, time), which AccountRoutes sums.</li>
 * </ul>
 */
public final class CourseRoutes implements Routes {

    private static final String RESOURCES = "resources";
    private static final int COMMENT_PAGE = 20;

    @Override
    public void register(BackendServer server, Store store) {
        // Runs for every resource detail request. The login check comes first, so a logged-out
        // caller on a gated replay gets 403, not 410. need_login counts only when it is "true" or
        // "1". The 410 applies only to a live course with live_status 3 whose play field is
        // missing or empty.
        HomeRoutes.DetailHook gates = (detail, req) -> {
            if (bool(detail, "need_login") && AccountRoutes.currentUser(store, req) == null) {
                throw new ApiError(403, "登录后才可观看");
            }
            if (isLive(detail) && num(detail, "live_status") == 3 && text(detail, "play").isEmpty()) {
                throw new ApiError(410, "回放生成中，请稍后观看");
            }
        };
        for (int type : new int[]{1, 3, 4}) {
            HomeRoutes.detailHook(store, type, gates);
        }

        // ---------- 直播间 ----------
        server.route("course/get_live_status", req -> {
            // The id defaults to 0, which matches no row unless the seed has an id 0, so a missing
            // id answers 400 "课程不存在".
            JsonObject row = course(store, req.intParam("id", 0));
            JsonObject status = new JsonObject();
            status.addProperty("play", url(server, text(row, "play")));
            // These flags go out as numbers; a missing field becomes 0.
            for (String field : new String[]{"live_status", "is_sign", "is_answer", "is_integral"}) {
                status.addProperty(field, num(row, field));
            }
            return status;
        });

        // 环信账号：登录用户一个，未登录的游客各一个
        server.route("user/huanxin", req -> {
            JsonObject user = AccountRoutes.currentUser(store, req);
            JsonArray names = new JsonArray();
            // A guest name takes the first 8 characters of a random UUID. Each request from a
            // logged-out caller therefore gets a different guest account.
            names.add(user != null ? "user_" + id(user) : "guest_" + UUID.randomUUID().toString().substring(0, 8));
            return names;
        });

        // 留言列表：last_id 为 0 时最新一页，否则早于 last_id 的一页；按时间先后排列，没有更早的时 last_id 为 -1
        server.route("sp4/comment/list", req -> {
            int cid = req.intParam("cid", 0);
            int lastId = req.intParam("last_id", 0);
            // With last_id 0 or below, every comment of the course counts. Otherwise only comments
            // with an id below last_id count.
            List<JsonObject> older = store.filter("live_comments", row -> num(row, "resource_id") == cid
                    && (lastId <= 0 || num(row, "id") < lastId));
            older.sort((a, b) -> num(a, "id") - num(b, "id"));
            // The list is sorted oldest first and the page is its last COMMENT_PAGE rows, the
            // newest of the older set. Example with ids 1–50 and last_id 0: the page is 31–50 and
            // last_id 31. With last_id 31 the page is 11–30 and last_id 11. With last_id 11 the
            // page is 1–10 and last_id -1.
            List<JsonObject> page = older.subList(Math.max(0, older.size() - COMMENT_PAGE), older.size());
            JsonArray list = new JsonArray();
            for (JsonObject comment : page) {
                list.add(comment(comment));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            // count is the size of this page. total counts every comment older than last_id, not
            // the whole thread.
            data.addProperty("count", list.size());
            data.addProperty("total", older.size());
            // When the older set is empty, both sizes are 0, so this gives -1 without calling
            // get(0).
            data.addProperty("last_id", older.size() > page.size() ? num(page.get(0), "id") : -1);
            return data;
        });

        server.route("sp4/comment/add", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            // Content is checked before the course lookup, so blank content answers "请输入留言内容" even
            // for an unknown cid.
            String content = req.param("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, "请输入留言内容");
            }
            JsonObject row = course(store, req.intParam("cid", 0));
            JsonObject comment = new JsonObject();
            comment.add("resource_id", row.get("id"));
            // The type parameter overrides the course's own resource_type, and the chatRoomId
            // parameter overrides the course's chat_room_id.
            comment.addProperty("resource_type", req.intParam("type", num(row, "resource_type")));
            comment.addProperty("pid", req.intParam("pid", 0));
            comment.addProperty("user_id", id(user));
            comment.addProperty("user_name", name(user));
            comment.addProperty("content", content);
            comment.addProperty("chat_room_id", req.param("chatRoomId", text(row, "chat_room_id")));
            comment.addProperty("create_time", now());
            // The stored row goes back in the same LiveCommentData shape the list uses, with the
            // message 评论成功.
            return Reply.ok(comment(store.insert("live_comments", comment)), "评论成功");
        });

        // 积分：type 1 观看直播，2 直播答题
        server.route("sp5/integral/save", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            // The fraction parameter becomes the points. A missing, zero or negative value answers
            // 400. Nothing stops repeats: every call adds another integrals row.
            int points = req.intParam("fraction", 0);
            if (points <= 0) {
                throw new ApiError(400, "积分有误");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id(user));
            row.addProperty("points", points);
            row.addProperty("type", req.intParam("type", 0));
            // Only type 2 is labelled 直播答题. Any other type, or a missing one, is recorded as 观看直播.
            row.addProperty("remark", req.intParam("type", 0) == 2 ? "直播答题" : "观看直播");
            row.addProperty("course_id", req.intParam("course_id", 0));
            row.addProperty("time", now());
            store.insert("integrals", row);
            return Reply.ok(null, "积分+" + points);
        });

        // 浏览时长
        server.route("user/addview", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = course(store, req.intParam("cid", 0));
            JsonObject view = new JsonObject();
            view.addProperty("user_id", id(user));
            // The course must exist. A negative duration is stored as 0. Returning null sends the
            // success envelope with data null.
            view.add("resource_id", row.get("id"));
            view.addProperty("type", req.intParam("type", num(row, "resource_type")));
            view.addProperty("duration", Math.max(0, req.intParam("duration", 0)));
            view.addProperty("time", now());
            store.insert("views", view);
            return null;
        });

        // ---------- 签到 ----------
        server.route("sp5/signin/isSingIn", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject answer = new JsonObject();
            // This reads only live_signins, so a course_id that matches no course simply gives
            // false.
            answer.addProperty("is_true", signin(store, user, req.intParam("course_id", 0)) != null);
            return answer;
        });

        // 认证资料（签到表单）：sign_type 3 姓名、学校、区域、年级/班级；5 姓名、所在单位
        server.route("user/auth", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            String name = req.param("user_name", "").trim();
            String des = req.param("auth_des", "").trim();
            // A one-character name such as "张" fails here. The checks run in the order name,
            // description, then school and region, and the first failure is the one reported.
            if (name.length() < 2) {
                throw new ApiError(400, "请输入真实姓名");
            }
            if (des.isEmpty()) {
                // user_type defaults to 3. Only 5 switches the message to the workplace wording.
                throw new ApiError(400, req.intParam("user_type", 3) == 5 ? "请输入所在单位" : "请输入年级/班级");
            }
            // Only user_type 3 requires and stores school and region. Other types set just the
            // name and description.
            if (req.intParam("user_type", 3) == 3) {
                if (req.param("school", "").isEmpty()) {
                    throw new ApiError(400, "请选择所在学校");
                }
                if (req.param("auth_region_code", "").isEmpty()) {
                    throw new ApiError(400, "请选择所在区域");
                }
                user.addProperty("school", req.param("school"));
                user.addProperty("school_id", req.intParam("school_id", 0));
                user.addProperty("school_type", req.intParam("school_type", 0));
                user.addProperty("auth_region", req.param("auth_region", ""));
                user.addProperty("auth_region_code", req.param("auth_region_code"));
            }
            // These fields are set directly on the user object that requireUser returned.
            user.addProperty("username", name);
            user.addProperty("auth_des", des);
            return Reply.ok(null, "认证成功");
        });

        server.route("sp5/signin/save", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = course(store, req.intParam("course_id", 0));
            // The checks run in order: sign-in enabled, then the live has started. Status 0 is
            // refused; 1 and 3 are allowed. Then a duplicate is checked, and it still gets a
            // success envelope ("您已签到") with no new row, so repeating is harmless.
            if (num(row, "is_sign") != 1) {
                throw new ApiError(400, "本场直播未开启签到");
            }
            if (num(row, "live_status") == 0) {
                throw new ApiError(400, "直播开始后才可签到");
            }
            if (signin(store, user, num(row, "id")) != null) {
                return Reply.ok(null, "您已签到");
            }
            JsonObject signin = new JsonObject();
            signin.addProperty("user_id", id(user));
            signin.add("course_id", row.get("id"));
            signin.addProperty("time", now());
            store.insert("live_signins", signin);
            return Reply.ok(null, "签到成功");
        });

        // ---------- 直播答题 ----------
        server.route("sp5/answer/answerList", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            int courseId = req.intParam("course_id", 0);
            List<JsonObject> questions = store.filter("live_answers", row -> num(row, "course_id") == courseId);
            // Questions come newest first, by descending id.
            questions.sort((a, b) -> num(b, "id") - num(a, "id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject question : questions) {
                list.add(question(store, user, question));
            }
            // Page 1 with a page size equal to the question count puts every question on one page.
            // max(1, …) keeps the size positive when the course has none.
            return Store.page(list, 1, Math.max(1, list.size()));
        });

        server.route("sp5/answer/detail", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            // The question is found by id alone, so any logged-in user can read any course's
            // question with its own answer state.
            return question(store, user, answerRow(store, req.intParam("answer_id", 0)));
        });

        // 提交答案：与题目答案比对（选项顺序不计），"0" 为超时未答
        server.route("sp5/answer/save", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject question = answerRow(store, req.intParam("answer_id", 0));
            // A second answer is refused before selected_id is even checked.
            if (record(store, user, question) != null) {
                throw new ApiError(400, "您已作答");
            }
            String selected = req.param("selected_id", "").trim();
            if (selected.isEmpty()) {
                throw new ApiError(400, "请选择至少一个");
            }
            // Any "0" in the list marks a timeout, for example "0" or "0,2". A timeout is never
            // right.
            boolean timedOut = ids(selected).contains("0");
            // Type 2 is a vote and is right whenever it is not timed out. Other types need the
            // same sorted id list as the key: "3,1" matches "1,3", but "1" does not match "1,3".
            boolean right = !timedOut && (num(question, "type") == 2 || ids(selected).equals(ids(text(question, "selected_id"))));
            JsonObject record = new JsonObject();
            record.addProperty("user_id", id(user));
            record.add("answer_id", question.get("id"));
            record.add("course_id", question.get("course_id"));
            // The raw selected string is stored, not the sorted list, and question() reports it
            // back as user_selected.
            record.addProperty("selected", selected);
            record.addProperty("is_right", right);
            record.addProperty("fraction", right ? 10 : 0);
            record.addProperty("time", now());
            store.insert("live_answer_records", record);
            JsonObject answer = new JsonObject();
            answer.addProperty("is_right", right);
            answer.addProperty("fraction", right ? 10 : 0);
            // The message priority is timeout, then right, then wrong. A right answer always earns
            // 10 points and anything else 0.
            return Reply.ok(answer, timedOut ? "答题超时" : right ? "回答正确" : "回答错误");
        });

        // ---------- 课程考试 ----------
        // status：0 未报名，1 可参加考试，2 已考完
        server.route("course/study_register_status", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = examCourse(store, req.intParam("course_id", 0));
            JsonObject status = new JsonObject();
            // Status follows the stored rows. With no registration the status is 0. If registered
            // and the paper is missing or still open, it is 1; ended(null) is false. Otherwise it
            // is 2. ended() may close an overdue paper as a side effect.
            if (register(store, user, row) == null) {
                status.addProperty("status", 0);
                status.addProperty("status_text", "报名考试");
            } else if (!ended(store, paper(store, user, row))) {
                status.addProperty("status", 1);
                status.addProperty("status_text", "参加考试");
            } else {
                status.addProperty("status", 2);
                status.addProperty("status_text", "您已参加过本课程考试");
            }
            return status;
        });

        server.route("course/study_register", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = examCourse(store, req.intParam("course_id", 0));
            String[][] fields = {{"school", "请输入学校"}, {"name", "请输入姓名"}, {"faculty", "请输入所在系所"},
                    {"grades", "请输入所在班级"}, {"entry_time", "请选择入学时间"}};
            JsonObject register = new JsonObject();
            register.addProperty("user_id", id(user));
            register.add("course_id", row.get("id"));
            // The fields are checked in the listed order, and the first empty one supplies the 400
            // message. This runs before the duplicate check, so a repeat with a blank field gets
            // the field message.
            for (String[] field : fields) {
                String value = req.param(field[0], "").trim();
                if (value.isEmpty()) {
                    throw new ApiError(400, field[1]);
                }
                register.addProperty(field[0], value);
            }
            if (register(store, user, row) != null) {
                throw new ApiError(400, "您已报名本课程考试");
            }
            register.addProperty("time", now());
            store.insert("study_registers", register);
            JsonObject status = new JsonObject();
            status.addProperty("status", 1);
            status.addProperty("status_text", "报名成功");
            return Reply.ok(status, "报名成功");
        });

        // 当前一道未答的题与剩余时间；第一次请求时开考
        server.route("course/exam", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = examCourse(store, req.intParam("course_id", 0));
            if (register(store, user, row) == null) {
                throw new ApiError(400, "请先报名");
            }
            JsonObject paper = paper(store, user, row);
            // The first call opens the sitting: start holds epoch seconds and ended is false.
            if (paper == null) {
                paper = new JsonObject();
                paper.addProperty("user_id", id(user));
                paper.add("course_id", row.get("id"));
                paper.addProperty("start", System.currentTimeMillis() / 1000);
                paper.addProperty("ended", false);
                store.insert("course_exam_papers", paper);
                // The serial is built after the insert because it uses the paper's id. For course
                // 1105 and paper id 7 it reads "KS1105000007".
                paper.addProperty("serial", String.format("KS%04d%06d", num(row, "id"), num(paper, "id")));
            }
            // ended() also closes a paper whose time has run out, so a late call gets 400 here.
            if (ended(store, paper)) {
                throw new ApiError(400, "考试已结束");
            }
            List<JsonObject> problems = problems(store, row);
            JsonObject next = null;
            int answered = 0;
            // Problems are walked in id order. Each answered one is counted, and the first
            // unanswered one becomes the next question.
            for (JsonObject problem : problems) {
                if (examAnswer(store, user, problem) != null) {
                    answered++;
                } else if (next == null) {
                    next = problem;
                }
            }
            // With every problem answered, the paper is closed here and the caller gets 400
            // instead of a question.
            if (next == null) {
                end(paper);
                throw new ApiError(400, "考试已结束");
            }
            // Only id, title, type and items are copied, so the key and score of the problem never
            // reach the client.
            JsonObject problemData = new JsonObject();
            problemData.add("id", next.get("id"));
            problemData.add("title", next.get("title"));
            problemData.add("type", next.get("type"));
            problemData.add("items", next.get("items"));
            JsonObject exam = new JsonObject();
            exam.add("title", row.get("title"));
            exam.addProperty("answer_count", answered);
            exam.addProperty("problem_count", problems.size());
            // time is the number of seconds left in the sitting, not the full limit.
            exam.addProperty("time", timeLeft(store, paper));
            exam.add("problem_data", problemData);
            return exam;
        });

        server.route("course/exam/submit", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = examCourse(store, req.intParam("course_id", 0));
            JsonObject paper = paper(store, user, row);
            // A missing paper and a finished or expired paper get different messages. ended()
            // closes an expired paper first.
            if (paper == null || ended(store, paper)) {
                throw new ApiError(400, paper == null ? "请先开始考试" : "考试已结束");
            }
            int problemId = req.intParam("problem_id", 0);
            // The problem must belong to this course, so an id from another course answers
            // "题目不存在".
            JsonObject problem = store.find("course_exam_problems", p -> num(p, "id") == problemId && num(p, "course_id") == num(row, "id"));
            if (problem == null) {
                throw new ApiError(400, "题目不存在");
            }
            if (examAnswer(store, user, problem) != null) {
                throw new ApiError(400, "该题已作答");
            }
            List<String> items = ids(req.param("problem_item_id", ""));
            if (items.isEmpty()) {
                throw new ApiError(400, "请选择一项");
            }
            // Only the exact sorted set scores. If the key is "2,4", then "4,2" is right but "2"
            // is wrong and earns 0. There is no partial credit.
            boolean right = items.equals(ids(text(problem, "answer")));
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", id(user));
            answer.add("course_id", row.get("id"));
            answer.add("problem_id", problem.get("id"));
            answer.addProperty("items", String.join(",", items));
            answer.addProperty("is_right", right);
            answer.addProperty("score", right ? num(problem, "score") : 0);
            store.insert("course_exam_answers", answer);
            // After each save every problem of the course is checked again. The paper closes when
            // all are answered, and status 1 tells the client the exam is over.
            boolean all = true;
            for (JsonObject p : problems(store, row)) {
                all &= examAnswer(store, user, p) != null;
            }
            if (all) {
                end(paper);
            }
            JsonObject over = new JsonObject();
            over.addProperty("status", all ? 1 : 0);
            return over;
        });

        server.route("course/exam/end", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject paper = paper(store, user, examCourse(store, req.intParam("course_id", 0)));
            if (paper == null) {
                throw new ApiError(400, "请先开始考试");
            }
            // end() runs only while the paper is still open, so a repeat call keeps the first
            // end_time. There is no time check here, so an expired but unmarked paper gets the
            // current time as its end_time.
            if (!bool(paper, "ended")) {
                end(paper);
            }
            JsonObject over = new JsonObject();
            over.addProperty("status", 1);
            return Reply.ok(over, "已交卷");
        });

        // 成绩：按作答的题目计分；请求成绩即交卷
        server.route("course/exam_result", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject row = examCourse(store, req.intParam("course_id", 0));
            JsonObject paper = paper(store, user, row);
            if (paper == null) {
                throw new ApiError(400, "您还没有参加本课程考试");
            }
            // Asking for the result hands the paper in if it is still open.
            if (!bool(paper, "ended")) {
                end(paper);
            }
            int score = 0;
            // The score sums the stored score of every answer this user gave for the course, so
            // unanswered problems add 0.
            for (JsonObject answer : store.filter("course_exam_answers", Store.eq("user_id", id(user))
                    .and(Store.eq("course_id", text(row, "id"))))) {
                score += num(answer, "score");
            }
            JsonObject register = register(store, user, row);
            JsonObject result = new JsonObject();
            result.add("title", row.get("title"));
            result.addProperty("score", String.valueOf(score));
            // A course with no exam object or no pass_score compares against 0, so any score
            // passes. The score itself is sent as a string.
            result.addProperty("is_pass", score >= num(exam(row), "pass_score") ? 1 : 0);
            result.add("user", AccountRoutes.userJson(store, user));
            for (String field : new String[]{"name", "school", "faculty", "grades", "entry_time"}) {
                // If there is no registration row, these fields are sent as empty strings.
                result.addProperty(field, register == null ? "" : text(register, field));
            }
            result.addProperty("time", text(paper, "end_time"));
            result.add("serial", paper.get("serial"));
            return result;
        });
    }

    private static boolean isLive(JsonObject row) {
        return "course_detail".equals(text(row, "type_xml")) && num(row, "type") == 1;
    }

    /** The course / video / live row with this id, or a 400. */
    private static JsonObject course(Store store, int id) {
        // The lookup matches any row in resources by id, whatever its resource type.
        JsonObject row = store.find(RESOURCES, r -> num(r, "id") == id);
        if (row == null) {
            throw new ApiError(400, "课程不存在");
        }
        return row;
    }

    private static JsonObject examCourse(Store store, int id) {
        JsonObject row = course(store, id);
        if (!bool(row, "is_exam")) {
            throw new ApiError(400, "本课程没有考试");
        }
        return row;
    }

    private static JsonObject exam(JsonObject row) {
        JsonElement exam = row.get("exam");
        // A missing or non-object exam gives an empty object. num() on it then gives 0 for both
        // time and pass_score.
        return exam != null && exam.isJsonObject() ? exam.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject comment(JsonObject row) {
        JsonObject comment = new JsonObject();
        comment.add("id", row.get("id"));
        // type is always 2. pid, chat_room_id and the resource fields are left out of the answer.
        comment.addProperty("type", 2);
        comment.add("user_id", row.get("user_id"));
        comment.add("user_name", row.get("user_name"));
        comment.add("content", row.get("content"));
        comment.add("create_time", row.get("create_time"));
        return comment;
    }

    private static JsonObject signin(Store store, JsonObject user, int courseId) {
        // The user id is compared as text and the course id as a number.
        return store.find("live_signins", row -> text(row, "user_id").equals(id(user)) && num(row, "course_id") == courseId);
    }

    private static JsonObject answerRow(Store store, int id) {
        JsonObject question = store.byId("live_answers", id);
        if (question == null) {
            throw new ApiError(400, "题目不存在");
        }
        return question;
    }

    private static JsonObject record(Store store, JsonObject user, JsonObject question) {
        return store.find("live_answer_records", row -> text(row, "user_id").equals(id(user))
                && num(row, "answer_id") == num(question, "id"));
    }

    /** A question as QuestionBean reads it, with the caller's answer. */
    private static JsonObject question(Store store, JsonObject user, JsonObject question) {
        // The deep copy keeps is_answer and user_selected out of the stored question row, so one
        // user's state never leaks into another's answer.
        JsonObject bean = question.deepCopy();
        JsonObject record = record(store, user, question);
        bean.addProperty("is_answer", record == null ? 0 : 1);
        bean.addProperty("user_selected", record == null ? "" : text(record, "selected"));
        return bean;
    }

    private static JsonObject register(Store store, JsonObject user, JsonObject row) {
        return store.find("study_registers", r -> text(r, "user_id").equals(id(user)) && num(r, "course_id") == num(row, "id"));
    }

    private static JsonObject paper(Store store, JsonObject user, JsonObject row) {
        return store.find("course_exam_papers", p -> text(p, "user_id").equals(id(user)) && num(p, "course_id") == num(row, "id"));
    }

    private static List<JsonObject> problems(Store store, JsonObject row) {
        List<JsonObject> problems = store.filter("course_exam_problems", p -> num(p, "course_id") == num(row, "id"));
        problems.sort((a, b) -> num(a, "id") - num(b, "id"));
        return problems;
    }

    private static JsonObject examAnswer(Store store, JsonObject user, JsonObject problem) {
        return store.find("course_exam_answers", a -> text(a, "user_id").equals(id(user)) && num(a, "problem_id") == num(problem, "id"));
    }

    /** Seconds left of the sitting (the course's exam time from its start). */
    private static long timeLeft(Store store, JsonObject paper) {
        // The course is looked up again on every call. If the course is gone, or has no exam.time,
        // the limit is 0 and the sitting counts as out of time at once.
        JsonObject row = store.find(RESOURCES, r -> num(r, "id") == num(paper, "course_id"));
        long limit = row == null ? 0 : num(exam(row), "time");
        // Example: start 1000, time 600 and now 1500 give 100 seconds. The result is clamped at 0,
        // so it never goes negative.
        return Math.max(0, num(paper, "start") + limit - System.currentTimeMillis() / 1000);
    }

    /** Whether the sitting is over: handed in, or out of time (then it is handed in now). */
    private static boolean ended(Store store, JsonObject paper) {
        // Checking can change state: an open paper with no time left is closed here. A null paper
        // gives false.
        if (paper != null && !bool(paper, "ended") && timeLeft(store, paper) <= 0) {
            end(paper);
        }
        return paper != null && bool(paper, "ended");
    }

    private static void end(JsonObject paper) {
        paper.addProperty("ended", true);
        // end_time is overwritten on each call, so the callers check ended first. It has minute
        // precision from now().
        paper.addProperty("end_time", now());
    }

    /** Comma-joined ids, trimmed and sorted, so that "3,1" equals "1,3". */
    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            // Blank pieces are dropped, so "1,,3" gives [1, 3] and "" gives an empty list.
            // Duplicates stay, so "1,1" does not equal "1".
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        // This is a string sort, so "10" sorts before "9". Both sides of every comparison are
        // sorted the same way, so equality still works.
        Collections.sort(ids);
        return ids;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static String name(JsonObject user) {
        String nickname = text(user, "nickname");
        // The display name is the nickname, or the username when the nickname is missing or empty.
        return nickname.isEmpty() ? text(user, "username") : nickname;
    }

    private static String url(BackendServer server, String path) {
        return path.startsWith("static/") ? server.url() + path : path;
    }

    private static int num(JsonObject row, String field) {
        try {
            // Values are parsed through their text: 3, "3" and 3.7 all give 3. Missing, empty,
            // boolean or non-numeric fields give 0.
            return (int) Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject row, String field) {
        // Only the exact texts "true" and "1" count as true. Anything else, including a missing
        // field, is false.
        return Arrays.asList("true", "1").contains(text(row, field));
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        // A missing field, JSON null, an object or an array all read as "".
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static String now() {
        // This is local time to the minute, with a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
