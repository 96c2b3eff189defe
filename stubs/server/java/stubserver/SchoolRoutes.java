package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, school education area (seed/school.json).
 * <ul>
 * <li>"schools" (id, name, type 1 幼儿园 … 6 中职校, cover), "majors" (id, name, school_id, semester =
 * how many semesters, upload {dir}), "classes" (id, name, school_id, major_id, semester,
 * curr_semester). A user row's school_id / major_id / sclass_id say where the user belongs; type 4 is
 * a teacher of school_id.</li>
 * <li>"school_categories" (school_id, pid, name); "school_courses" (school_id, major_ids, category_id
 * as comma lists, semester, open_type 1 专业课 / 2 公开课, reis_quired_course, credit, teacher_id) with
 * "course_videos" (course_id, title, dir, duration and suspend in seconds) and "course_offlines"
 * (course_id, title, start_time / end_time in unix seconds, address, lat, lng, image = the teacher's
 * group photo).</li>
 * <li>"schedules" (user_id, course_video_id, learned seconds, never above the video's duration)
 * written by sp5/me/addSchedule; "offline_signs" (offline_id, course_id, user_id, image,
 * create_time) written by course/offline/sign.</li>
 * <li>"exam_acts" (school_id, class_ids, start_time / end_time, exam_time in minutes, pass_score),
 * "exam_exercises" (exam_act_id, type 1 单选 / 2 多选 / 3 判断 / 4 简答, score, answer = the key,
 * answer_list [{answer, name}]), "exam_records" (exam_act_id, user_id, score) and "exam_answers"
 * (exam_act_id, exercise_id, user_id, answer, score) written by exam/submit.</li>
 * <li>course/all lists the live courses of the shared table "resources" (type 1, live_status 0 预告 /
 * 1 直播中 / 2 回放 / 3 生成回放中, category_id within the skill categories of "channel_categories").</li>
 * </ul>
 * Seed rows may give start_in / end_in / create_in (seconds from the server's start) instead of the
 * unix times. The server also answers NTP (the exam's time source) on the UDP port with the number
 * of its HTTP port.
 */
public final class SchoolRoutes implements Routes {

    private static final String RESOURCES = "resources";

    @Override
    public void register(BackendServer server, Store store) {
        long start = now();
        for (String table : new String[]{"course_offlines", "exam_acts", "offline_signs", "exam_records"}) {
            for (JsonObject row : store.rows(table)) {
                for (String field : new String[]{"start", "end", "create"}) {
                    if (row.has(field + "_in")) {
                        row.addProperty(field + "_time", start + row.remove(field + "_in").getAsLong());
                    }
                }
            }
        }
        TimeServer.answer(URI.create(server.url()).getPort());

        // ---------- 学校 / 专业 / 班级 ----------
        server.route("sp5/school/schoolList", req -> all(req.has("type")
                ? store.filter("schools", Store.eq("type", req.param("type"))) : store.rows("schools"),
                row -> school(server, store, row)));

        server.route("sp5/school/info", req -> {
            JsonObject school = store.byId("schools", req.intParam("school_id", 0));
            if (school == null) {
                throw new ApiError(400, "学校不存在");
            }
            return school(server, store, school);
        });

        server.route("sp5/school/majorList", req -> all(store.filter("majors",
                Store.eq("school_id", req.param("school_id"))), row -> abs(server, row)));

        server.route("sp5/school/sclassList", req -> all(store.filter("classes",
                Store.eq("major_id", req.param("major_id"))), row -> sclass(store, row)));

        server.route("sp5/school/categoryList", req -> all(store.filter("school_categories",
                Store.eq("school_id", req.param("school_id")).and(Store.eq("pid", 0))), row -> category(store, row)));

        // ---------- 课程与学习进度 ----------
        server.route("sp5/me/courseList", req -> {
            int schoolId = req.intParam("school_id", 0);
            int majorId = req.intParam("major_id", 0);
            int semester = req.intParam("semester", 0);
            int categoryId = req.intParam("category_id", 0);
            int openType = req.intParam("open_type", 0);
            String teacherId = req.param("teacher_id", "");
            List<JsonObject> courses = store.filter("school_courses", row -> (schoolId <= 0 || num(row, "school_id") == schoolId)
                    && (majorId <= 0 || ids(text(row, "major_ids")).contains(String.valueOf(majorId)))
                    && (semester <= 0 || num(row, "semester") == semester)
                    && (categoryId <= 0 || ids(text(row, "category_id")).contains(String.valueOf(categoryId)))
                    && (openType <= 0 || num(row, "open_type") == openType)
                    && (teacherId.isEmpty() || text(row, "teacher_id").equals(teacherId)));
            String userId = userId(store, req);
            JsonObject page = Store.page(courses, req);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                list.add(course(server, store, row.getAsJsonObject(), userId));
            }
            page.add("list", list);
            return page;
        });

        server.route("sp5/me/getCourseDetail", req -> {
            JsonObject course = store.byId("school_courses", req.intParam("course_id", 0));
            if (course == null) {
                throw new ApiError(400, "课程不存在");
            }
            return course(server, store, course, userId(store, req));
        });

        server.route("sp5/me/getSemester", req -> {
            JsonObject major = store.byId("majors", req.intParam("major_id", 0));
            if (major == null) {
                throw new ApiError(400, "专业不存在");
            }
            JsonObject user = store.byId("users", userId(store, req));
            JsonObject answer = new JsonObject();
            answer.addProperty("semester", num(major, "semester"));
            answer.addProperty("curr_semester", currentSemester(store, user, num(major, "id")));
            answer.addProperty("user_name", user == null ? "" : name(user));
            return answer;
        });

        // 某专业某学期（0 = 全部）的专业课：已学 / 应学的课时（秒）与学分
        server.route("sp5/me/getCourseCount", req -> {
            int majorId = req.intParam("major_id", 0);
            int semester = req.intParam("semester", 0);
            String userId = userId(store, req);
            JsonObject user = store.byId("users", userId);
            long learned = 0;
            long total = 0;
            int credits = 0;
            int totalCredits = 0;
            for (JsonObject course : majorCourses(store, req.intParam("school_id", 0), majorId, semester)) {
                long[] hours = hours(store, course, userId);
                learned += hours[0];
                total += hours[1];
                totalCredits += num(course, "credit");
                credits += hours[1] > 0 && hours[0] >= hours[1] ? num(course, "credit") : 0;
            }
            JsonObject major = store.byId("majors", majorId);
            JsonObject answer = new JsonObject();
            answer.addProperty("current_class_hours", String.valueOf(learned));
            answer.addProperty("total_class_hours", String.valueOf(total));
            answer.addProperty("current_credits", String.valueOf(credits));
            answer.addProperty("total_credits", String.valueOf(totalCredits));
            answer.addProperty("semester", String.valueOf(major == null ? 0 : num(major, "semester")));
            answer.addProperty("curr_semester", String.valueOf(currentSemester(store, user, majorId)));
            answer.addProperty("user_name", user == null ? "" : name(user));
            return answer;
        });

        // 播放进度：只增不减，不超过视频时长
        server.route("sp5/me/addSchedule", req -> {
            String userId = userId(store, req);
            if (userId.isEmpty() || store.byId("users", userId) == null) {
                throw new ApiError(400, "请先登录");
            }
            JsonObject video = store.byId("course_videos", req.intParam("course_video_id", 0));
            if (video == null) {
                throw new ApiError(400, "视频不存在");
            }
            long learned = Math.min(Math.max(0, req.intParam("learned", 0)), num(video, "duration"));
            JsonObject schedule = schedule(store, userId, text(video, "id"));
            if (schedule == null) {
                schedule = new JsonObject();
                schedule.addProperty("user_id", Integer.parseInt(userId));
                schedule.add("course_video_id", video.get("id"));
                schedule.addProperty("learned", 0);
                store.insert("schedules", schedule);
            }
            schedule.addProperty("learned", Math.max(learned, num(schedule, "learned")));
            JsonObject answer = new JsonObject();
            answer.addProperty("learned", num(schedule, "learned"));
            return Reply.ok(answer, num(schedule, "learned") >= num(video, "duration") ? "恭喜，本节课已学完" : "学习进度已保存");
        });

        // 本课程学习时长前十的学员
        server.route("sp5/me/getScheduleTop10", req -> {
            JsonObject course = store.byId("school_courses", req.intParam("course_id", 0));
            if (course == null) {
                throw new ApiError(400, "课程不存在");
            }
            int majorId = req.intParam("major_id", 0);
            List<JsonObject> students = store.filter("users", user -> num(user, "type") != 4
                    && num(user, "school_id") == num(course, "school_id")
                    && (majorId <= 0 || num(user, "major_id") == majorId)
                    && hours(store, course, text(user, "id"))[0] > 0);
            students.sort(Comparator.comparingLong((JsonObject user) -> hours(store, course, text(user, "id"))[0]).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject user : students.subList(0, Math.min(10, students.size()))) {
                list.add(student(server, user, hours(store, course, text(user, "id"))[0]));
            }
            return list;
        });

        // 班级学员与其学习时长（semester 0 = 全部学期；sort 1 多到少，2 少到多）
        server.route("sp5/me/getManageClassDetail", req -> {
            JsonObject sclass = store.byId("classes", req.intParam("class_id", 0));
            if (sclass == null) {
                throw new ApiError(400, "班级不存在");
            }
            List<JsonObject> courses = majorCourses(store, num(sclass, "school_id"), num(sclass, "major_id"),
                    req.intParam("semester", 0));
            List<JsonObject> students = store.filter("users", user -> num(user, "type") != 4
                    && text(user, "sclass_id").equals(text(sclass, "id")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : students) {
                long learned = 0;
                for (JsonObject course : courses) {
                    learned += hours(store, course, text(user, "id"))[0];
                }
                rows.add(student(server, user, learned));
            }
            Comparator<JsonObject> byLearned = Comparator.comparingLong(row -> row.get("learned").getAsLong());
            rows.sort(req.intParam("sort", 1) == 2 ? byLearned : byLearned.reversed());
            return Store.page(rows, 1, Math.max(1, rows.size()));
        });

        server.route("sp5/me/getStudentInfo", req -> {
            AccountRoutes.requireUser(store, req);
            JsonObject user = store.byId("users", req.param("user_id", ""));
            if (user == null) {
                throw new ApiError(400, "学员不存在");
            }
            return abs(server, AccountRoutes.userJson(store, user));
        });

        // ---------- 考试 ----------
        server.route("exam/my_list", req -> {
            JsonObject user = AccountRoutes.currentUser(store, req);
            String classId = req.param("class_id", "");
            JsonArray list = new JsonArray();
            for (JsonObject act : store.filter("exam_acts", Store.eq("school_id", req.param("school_id")))) {
                if (ids(text(act, "class_ids")).contains(classId)) {
                    list.add(examAct(store, act, user));
                }
            }
            return list;
        });

        server.route("exam/exam_act_detail", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject act = store.byId("exam_acts", req.intParam("id", 0));
            if (act == null) {
                throw new ApiError(400, "考试不存在");
            }
            JsonArray exercises = new JsonArray();
            for (JsonObject exercise : store.filter("exam_exercises", Store.eq("exam_act_id", text(act, "id")))) {
                JsonObject item = exercise.deepCopy();
                item.remove("exam_act_id");
                JsonObject answer = store.find("exam_answers", Store.eq("exercise_id", text(exercise, "id"))
                        .and(Store.eq("user_id", text(user, "id"))));
                item.add("user_answer", answer == null ? null : record(answer));
                exercises.add(item);
            }
            JsonObject record = examRecord(store, act, user);
            JsonObject detail = new JsonObject();
            detail.add("exam_act", examAct(store, act, user));
            detail.add("exam_record", record == null ? null : record(record));
            detail.add("exercise_list", exercises);
            return detail;
        });

        // 交卷：按存储的标准答案判分（选择/判断题答案一致得分，简答题与答案文字一致得分）
        server.route("exam/submit", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject act = store.byId("exam_acts", req.intParam("id", 0));
            if (act == null) {
                throw new ApiError(400, "考试不存在");
            }
            if (examRecord(store, act, user) != null) {
                throw new ApiError(400, "您已交卷");
            }
            long now = now();
            if (now < num(act, "start_time") || now > num(act, "end_time") + num(act, "exam_time") * 60L) {
                throw new ApiError(400, "不在考试时间内");
            }
            JsonArray answers = req.json().has("answer_list") && req.json().get("answer_list").isJsonArray()
                    ? req.json().getAsJsonArray("answer_list") : new JsonArray();
            double total = 0;
            for (JsonObject exercise : store.filter("exam_exercises", Store.eq("exam_act_id", text(act, "id")))) {
                String given = "";
                for (JsonElement answer : answers) {
                    if (text(answer.getAsJsonObject(), "exercise_id").equals(text(exercise, "id"))) {
                        given = text(answer.getAsJsonObject(), "answer").trim();
                    }
                }
                boolean right = !given.isEmpty() && (num(exercise, "type") <= 3
                        ? sorted(given).equals(sorted(text(exercise, "answer"))) : given.equals(text(exercise, "answer").trim()));
                double score = right ? Double.parseDouble(text(exercise, "score")) : 0;
                total += score;
                JsonObject row = new JsonObject();
                row.add("exam_act_id", act.get("id"));
                row.add("exercise_id", exercise.get("id"));
                row.add("user_id", user.get("id"));
                row.addProperty("answer", given);
                row.addProperty("score", score(score));
                store.insert("exam_answers", row);
            }
            JsonObject record = new JsonObject();
            record.add("exam_act_id", act.get("id"));
            record.add("user_id", user.get("id"));
            record.addProperty("score", score(total));
            record.addProperty("create_time", now);
            store.insert("exam_records", record);
            return Reply.ok(record(record), "交卷成功");
        });

        // ---------- 线下课签到 ----------
        server.route("course/offline/sign/list", req -> {
            String userId = req.param("user_id", "");
            List<JsonObject> signs = store.filter("offline_signs", Store.eq("offline_id", req.param("offline_id"))
                    .and(row -> userId.isEmpty() || text(row, "user_id").equals(userId)));
            signs.sort(Comparator.comparingLong((JsonObject row) -> num(row, "create_time")).reversed());
            JsonObject page = Store.page(signs, req);
            JsonArray list = new JsonArray();
            for (JsonElement element : page.getAsJsonArray("list")) {
                JsonObject sign = element.getAsJsonObject();
                JsonObject user = store.byId("users", text(sign, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("avatar", user == null ? "" : avatar(server, user));
                item.addProperty("username", user == null ? "" : name(user));
                item.addProperty("create_time", text(sign, "create_time"));
                item.addProperty("image", absolute(server, text(sign, "image")));
                list.add(item);
            }
            page.add("list", list);
            return page;
        });

        // 学员在签到时间内拍照签到一次；本校老师上传核验合影
        server.route("course/offline/sign", req -> {
            JsonObject user = AccountRoutes.requireUser(store, req);
            JsonObject offline = store.byId("course_offlines", req.intParam("offline_id", 0));
            JsonObject course = offline == null ? null : store.byId("school_courses", text(offline, "course_id"));
            if (course == null) {
                throw new ApiError(400, "线下课不存在");
            }
            String image = req.param("image", "");
            if (image.isEmpty()) {
                throw new ApiError(400, "请拍照后签到");
            }
            if (num(user, "type") == 4 && num(user, "school_id") == num(course, "school_id")) {
                offline.addProperty("image", image);
                return Reply.ok(null, "核验照片已上传");
            }
            if (num(user, "school_id") != num(course, "school_id")) {
                throw new ApiError(400, "你不是本校成员,无法签到");
            }
            long now = now();
            if (now < num(offline, "start_time") || now > num(offline, "end_time")) {
                throw new ApiError(400, "不在打卡时间内");
            }
            if (store.find("offline_signs", Store.eq("offline_id", text(offline, "id")).and(Store.eq("user_id", text(user, "id")))) != null) {
                throw new ApiError(400, "您已签到");
            }
            JsonObject sign = new JsonObject();
            sign.add("offline_id", offline.get("id"));
            sign.add("course_id", course.get("id"));
            sign.add("user_id", user.get("id"));
            sign.addProperty("image", image);
            sign.addProperty("create_time", now);
            store.insert("offline_signs", sign);
            return Reply.ok(null, "签到成功");
        });

        // ---------- 直播课（共享表 resources） ----------
        server.route("course/all", req -> {
            JsonObject body = req.json();
            Set<String> statuses = new HashSet<>();
            if (body.has("live_status") && body.get("live_status").isJsonArray()) {
                for (JsonElement status : body.getAsJsonArray("live_status")) {
                    statuses.add(status.getAsString());
                }
            }
            String type = req.param("type", "");
            int categoryId = req.intParam("category_id", 0);
            Set<Integer> categories = subtree(store, categoryId);
            List<JsonObject> rows = store.filter(RESOURCES, row -> "course_detail".equals(text(row, "type_xml"))
                    && (type.isEmpty() || type.equals(text(row, "type")))
                    && (statuses.isEmpty() || statuses.contains(text(row, "live_status")))
                    && (categoryId <= 0 || intersects(row, categories)));
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "create_time"))
                    .thenComparingInt(row -> num(row, "id")).reversed());
            JsonObject page = Store.page(rows, req);
            JsonArray list = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("list")) {
                JsonObject item = abs(server, row.getAsJsonObject());
                item.addProperty("type_xml", "course");
                list.add(item);
            }
            page.add("list", list);
            return page;
        });
    }

    // ---------- 形状 ----------

    private interface Shape {
        JsonObject of(JsonObject row);
    }

    /** Every row (pickers, banners and tabs show the whole list), in HttpListData's shape. */
    private static JsonObject all(List<JsonObject> rows, Shape shape) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject row : rows) {
            shaped.add(shape.of(row));
        }
        return Store.page(shaped, 1, Math.max(1, shaped.size()));
    }

    /** SchoolBean, with the number of its open courses. */
    private static JsonObject school(BackendServer server, Store store, JsonObject row) {
        JsonObject school = abs(server, row);
        school.addProperty("open_course_num", store.filter("school_courses", course -> num(course, "open_type") == 2
                && num(course, "school_id") == num(row, "id")).size());
        return school;
    }

    /** SclassBean: the class with its major's and school's names and its number of students. */
    private static JsonObject sclass(Store store, JsonObject row) {
        JsonObject json = row.deepCopy();
        JsonObject major = store.byId("majors", text(row, "major_id"));
        JsonObject school = store.byId("schools", text(row, "school_id"));
        json.addProperty("major", major == null ? "" : text(major, "name"));
        json.addProperty("school", school == null ? "" : text(school, "name"));
        json.addProperty("userCount", store.filter("users", u -> text(u, "sclass_id").equals(text(row, "id"))
                && num(u, "type") != 4).size());
        return json;
    }

    /** CategoryData with its children. */
    private static JsonObject category(Store store, JsonObject row) {
        JsonObject json = row.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject child : store.filter("school_categories", Store.eq("pid", text(row, "id")))) {
            children.add(category(store, child));
        }
        json.add("children", children);
        return json;
    }

    /** CourseDetailBean: the course with the user's progress in each video and the offline sessions. */
    private static JsonObject course(BackendServer server, Store store, JsonObject row, String userId) {
        JsonObject course = abs(server, row);
        JsonObject school = store.byId("schools", text(row, "school_id"));
        JsonObject teacher = num(row, "teacher_id") > 0 ? store.byId("users", text(row, "teacher_id")) : null;
        course.addProperty("school", school == null ? "" : text(school, "name"));
        course.addProperty("teacher", teacher == null ? "未指定" : name(teacher));
        course.addProperty("teacher_avatar", teacher == null ? "" : avatar(server, teacher));
        course.addProperty("rank", teacher == null ? "" : text(teacher, "rank"));
        JsonArray videos = new JsonArray();
        for (JsonObject video : store.filter("course_videos", Store.eq("course_id", text(row, "id")))) {
            JsonObject item = abs(server, video);
            JsonObject schedule = schedule(store, userId, text(video, "id"));
            item.addProperty("learned", schedule == null ? 0 : num(schedule, "learned"));
            videos.add(item);
        }
        course.add("videos", videos);
        long[] hours = hours(store, row, userId);
        course.addProperty("class_hours", String.valueOf(hours[1]));
        course.addProperty("class_learned", String.valueOf(hours[0]));
        JsonArray offlines = new JsonArray();
        for (JsonObject offline : store.filter("course_offlines", Store.eq("course_id", text(row, "id")))) {
            JsonObject item = abs(server, offline);
            List<JsonObject> signs = store.filter("offline_signs", Store.eq("offline_id", text(offline, "id")));
            item.addProperty("sign_num", signs.size());
            item.addProperty("signed", signs.stream().anyMatch(sign -> text(sign, "user_id").equals(userId)));
            offlines.add(item);
        }
        course.add("offlines", offlines);
        List<JsonObject> students = store.filter("users", user -> num(user, "type") != 4
                && num(user, "school_id") == num(row, "school_id")
                && (ids(text(row, "major_ids")).isEmpty() || ids(text(row, "major_ids")).contains(text(user, "major_id"))));
        int finished = 0;
        for (JsonObject student : students) {
            long[] own = hours(store, row, text(student, "id"));
            finished += own[1] > 0 && own[0] >= own[1] ? 1 : 0;
        }
        course.addProperty("user_num", String.valueOf(students.size()));
        course.addProperty("user_learned", String.valueOf(finished));
        course.addProperty("total_user_num", String.valueOf(students.size()));
        course.addProperty("total_user_learned", String.valueOf(finished));
        return course;
    }

    /** UserBeanSp5: a student with a learned time in seconds. */
    private static JsonObject student(BackendServer server, JsonObject user, long learned) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", text(user, "id"));
        json.addProperty("user_name", name(user));
        json.addProperty("nickname", text(user, "nickname"));
        json.addProperty("avatar", avatar(server, user));
        json.addProperty("auth_region", text(user, "auth_region"));
        json.addProperty("learned", learned);
        return json;
    }

    /** ExamActBean, with the user's record. */
    private static JsonObject examAct(Store store, JsonObject act, JsonObject user) {
        JsonObject json = act.deepCopy();
        json.remove("class_ids");
        JsonObject record = user == null ? null : examRecord(store, act, user);
        json.add("exam_record", record == null ? null : record(record));
        int passed = 0;
        for (JsonObject other : store.filter("exam_records", Store.eq("exam_act_id", text(act, "id")))) {
            passed += Double.parseDouble(text(other, "score")) >= Double.parseDouble(text(act, "pass_score")) ? 1 : 0;
        }
        json.addProperty("pass_num", String.valueOf(passed));
        return json;
    }

    /** ExamRecordBean: an answer or record with its score. */
    private static JsonObject record(JsonObject row) {
        JsonObject json = new JsonObject();
        json.addProperty("answer", text(row, "answer"));
        json.addProperty("score", text(row, "score"));
        return json;
    }

    // ---------- 计算 ----------

    /** The user asked about: user_id, else the caller. */
    private static String userId(Store store, Request req) {
        String userId = req.param("user_id", "");
        if (!userId.isEmpty()) {
            return userId;
        }
        JsonObject user = AccountRoutes.currentUser(store, req);
        return user == null ? "" : text(user, "id");
    }

    /** The semester now running for the user's class in this major (1 when the user has none there). */
    private static int currentSemester(Store store, JsonObject user, int majorId) {
        JsonObject sclass = user == null ? null : store.byId("classes", text(user, "sclass_id"));
        if (sclass == null || num(sclass, "major_id") != majorId) {
            sclass = store.find("classes", Store.eq("major_id", majorId));
        }
        return sclass == null ? 1 : num(sclass, "curr_semester");
    }

    /** The major's required courses (open_type 1) of a semester (0 = all). */
    private static List<JsonObject> majorCourses(Store store, int schoolId, int majorId, int semester) {
        return store.filter("school_courses", row -> num(row, "open_type") == 1
                && (schoolId <= 0 || num(row, "school_id") == schoolId)
                && ids(text(row, "major_ids")).contains(String.valueOf(majorId))
                && (semester <= 0 || num(row, "semester") == semester));
    }

    /** {learned, total} seconds of the course's videos for the user. */
    private static long[] hours(Store store, JsonObject course, String userId) {
        long learned = 0;
        long total = 0;
        for (JsonObject video : store.filter("course_videos", Store.eq("course_id", text(course, "id")))) {
            JsonObject schedule = schedule(store, userId, text(video, "id"));
            total += num(video, "duration");
            learned += schedule == null ? 0 : Math.min(num(schedule, "learned"), num(video, "duration"));
        }
        return new long[]{learned, total};
    }

    private static JsonObject schedule(Store store, String userId, String videoId) {
        return userId.isEmpty() ? null : store.find("schedules", Store.eq("user_id", userId).and(Store.eq("course_video_id", videoId)));
    }

    private static JsonObject examRecord(Store store, JsonObject act, JsonObject user) {
        return store.find("exam_records", Store.eq("exam_act_id", text(act, "id")).and(Store.eq("user_id", text(user, "id"))));
    }

    /** The skill category and its descendants. */
    private static Set<Integer> subtree(Store store, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject child : store.filter("channel_categories", Store.eq("pid", id))) {
            ids.addAll(subtree(store, num(child, "id")));
        }
        return ids;
    }

    private static boolean intersects(JsonObject row, Set<Integer> categories) {
        JsonElement value = row.get("category_id");
        if (value != null && value.isJsonArray()) {
            for (JsonElement id : value.getAsJsonArray()) {
                if (categories.contains(id.getAsInt())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String sorted(String letters) {
        char[] chars = letters.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    private static String score(double score) {
        return score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score);
    }

    private static String name(JsonObject user) {
        return text(user, "nickname").isEmpty() ? text(user, "username") : text(user, "nickname");
    }

    private static String avatar(BackendServer server, JsonObject user) {
        JsonElement avatar = user.get("avatar");
        return avatar != null && avatar.isJsonObject() ? absolute(server, text(avatar.getAsJsonObject(), "dir")) : "";
    }

    /** A copy with every "static/…" path as a URL of this server. */
    private static JsonObject abs(BackendServer server, JsonObject row) {
        return absolute(server, row.deepCopy()).getAsJsonObject();
    }

    private static JsonElement absolute(BackendServer server, JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(server, entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(server, array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(absolute(server, element.getAsString()));
        }
        return element;
    }

    private static String absolute(BackendServer server, String path) {
        return path.startsWith("static/") ? server.url() + path : path;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int num(JsonObject row, String field) {
        String text = text(row, field);
        try {
            return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    /**
     * The NTP answer (RFC 5905, server mode) on 127.0.0.1, UDP port = the HTTP port's number: the
     * exam screen's time source when the app's server setting points here. A daemon thread; when the
     * port is already answered (an earlier server's socket on the same number) that one answers.
     */
    static final class TimeServer {
        private static final long SECONDS_1900_TO_1970 = 2208988800L;

        static void answer(int port) {
            DatagramSocket socket;
            try {
                // Binds only the loopback address on the HTTP port's number, not NTP's port 123 on
                // every interface, so only clients on this host that are set to this port get an
                // answer.
                socket = new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
            } catch (SocketException | java.net.UnknownHostException e) {
                return;
            }
            Thread thread = new Thread(() -> {
                byte[] buffer = new byte[48];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                        socket.receive(request);
                        byte[] reply = new byte[48];
                        int version = (buffer[0] >> 3) & 7;
                        // Always answers in server mode with leap indicator 0, echoing the
                        // client's version (4 when the client sends 0); a real NTP server reports
                        // its own leap state here.
                        reply[0] = (byte) ((version == 0 ? 4 : version) << 3 | 4);
                        // Claims stratum 1, which RFC 5905 gives to a server tied to a primary
                        // reference clock, although the time comes only from the host's system
                        // clock.
                        reply[1] = 1;
                        reply[2] = buffer[2];
                        reply[3] = (byte) -20;
                        System.arraycopy("LOCL".getBytes(), 0, reply, 12, 4);
                        System.arraycopy(buffer, 40, reply, 24, 8);
                        // Reference, receive and transmit timestamps all come from this one
                        // reading, taken after receive returns, so clients see no time spent
                        // inside the server; a real NTP server stamps arrival and departure
                        // separately and fills root delay and dispersion (bytes 4 to 11, always
                        // zero here).
                        long now = System.currentTimeMillis();
                        timestamp(reply, 16, now);
                        timestamp(reply, 32, now);
                        timestamp(reply, 40, now);
                        socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "ntp-" + port);
            thread.setDaemon(true);
            thread.start();
        }

        private static void timestamp(byte[] packet, int at, long millis) {
            long seconds = millis / 1000 + SECONDS_1900_TO_1970;
            long fraction = (millis % 1000) * 0x100000000L / 1000;
            for (int i = 0; i < 4; i++) {
                packet[at + i] = (byte) (seconds >> (24 - 8 * i));
                packet[at + 4 + i] = (byte) (fraction >> (24 - 8 * i));
            }
        }
    }
}
