package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

import stubserver.BackendServer.ApiError;
import stubserver.BackendServer.Reply;

/**
 * Backend replacement, account area (seed/account.json): table "users" (rows in UserBean's shape
 * plus "password" and "unionid", which never go out), "tokens" (token → user_id, issued at login),
 * "sms_codes" (the code last sent to each phone, used once) and "wx_codes" (WeChat auth codes →
 * unionid, as WeChat's own server would resolve them). Login answers are LoginData:
 * {"token":{"token"},"user":{UserBean}}; an unbound WeChat account answers a null token with
 * msg/type/unionid for binding a phone.
 */
public final class AccountRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The logged-in user's row (from the "token" header), or null. */
    public static JsonObject currentUser(Store store, Request req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject row = store.find("tokens", Store.eq("token", token));
        return row == null ? null : store.byId("users", row.get("user_id").getAsString());
    }

    /** The logged-in user's row, or a failure asking to log in. */
    static JsonObject requireUser(Store store, Request req) {
        JsonObject user = currentUser(store, req);
        if (user == null) {
            throw new ApiError(400, "请先登录");
        }
        return user;
    }

    /** A user row as UserBean reads it (without password and unionid), with its live totals. */
    public static JsonObject userJson(Store store, JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        json.remove("unionid");
        String id = user.get("id").getAsString();
        long duration = 0;
        for (JsonObject view : store.filter("views", Store.eq("user_id", id))) {
            duration += number(view.get("duration"));
        }
        long points = 0;
        for (JsonObject integral : store.filter("integrals", Store.eq("user_id", id))) {
            points += number(integral.get("points"));
        }
        json.addProperty("register_count", MineRoutes.learned(store, id).size());
        json.addProperty("view_count", MineRoutes.viewed(store, id).size());
        json.addProperty("collect_count", store.filter("collects", Store.eq("user_id", id)).size());
        json.addProperty("duration_count", duration);
        json.addProperty("integral", String.valueOf(number(user.get("integral")) + points));
        return json;
    }

    @Override
    public void register(BackendServer server, Store store) {
        // 发送验证码：每个手机号保留最后一次发出的 4 位验证码
        server.route("login/send_code", req -> {
            sendCode(store, phoneOf(req));
            return Reply.ok(null, "验证码已发送");
        });

        server.route("login/sms_login", req -> {
            String phone = phoneOf(req);
            useCode(store, phone, req.param("code"));
            JsonObject user = store.find("users", Store.eq("mobile", phone));
            if (user == null) {
                user = newUser(store, phone, null);
            }
            return login(store, user);
        });

        server.route("login/pwd_login", req -> {
            JsonObject user = store.find("users", Store.eq("mobile", req.param("phone", "")));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(req.param("password"))) {
                throw new ApiError(400, "手机号或密码错误");
            }
            return login(store, user);
        });

        server.route("user/validatePassword", req -> {
            checkPassword(req.param("password", ""));
            return null;
        });

        // 修改密码；手机号还没有账户时即为注册
        server.route("user/change_password", req -> {
            String phone = phoneOf(req);
            String password = req.param("password", "");
            checkPassword(password);
            useCode(store, phone, req.param("code"));
            JsonObject user = store.find("users", Store.eq("mobile", phone));
            if (user == null) {
                newUser(store, phone, null).addProperty("password", password);
                return Reply.ok(null, "注册成功");
            }
            user.addProperty("password", password);
            return Reply.ok(null, "修改成功");
        });

        // 微信登录：code 换 unionid；已绑定的账户登录，未绑定的返回绑定手机号所需的数据
        server.route("login/wx_login", req -> {
            JsonObject auth = store.find("wx_codes", Store.eq("code", req.param("code")));
            if (auth == null) {
                throw new ApiError(400, "微信授权已失效，请重新登录");
            }
            store.delete("wx_codes", Store.eq("code", req.param("code")));
            String unionid = auth.get("unionid").getAsString();
            JsonObject user = store.find("users", Store.eq("unionid", unionid));
            if (user != null) {
                return login(store, user);
            }
            JsonObject answer = new JsonObject();
            answer.add("token", JsonNull.INSTANCE);
            answer.add("user", JsonNull.INSTANCE);
            answer.addProperty("msg", "请绑定手机号");
            answer.addProperty("type", "wx");
            answer.addProperty("unionid", unionid);
            return answer;
        });

        server.route("login/bind_phone", req -> {
            String phone = phoneOf(req);
            String unionid = req.param("unionid", "");
            if (unionid.isEmpty()) {
                throw new ApiError(400, "微信信息缺失，请重新登录");
            }
            useCode(store, phone, req.param("code"));
            JsonObject user = store.find("users", Store.eq("mobile", phone));
            if (user == null) {
                user = newUser(store, phone, null);
            }
            user.addProperty("unionid", unionid);
            return login(store, user);
        });

        // 注销：验证码发到当前用户的手机
        server.route("user/closing_send_code", req -> {
            sendCode(store, requireUser(store, req).get("mobile").getAsString());
            return Reply.ok(null, "验证码已发送");
        });

        server.route("user/closing", req -> {
            JsonObject user = requireUser(store, req);
            useCode(store, user.get("mobile").getAsString(), req.param("code"));
            String id = user.get("id").getAsString();
            store.delete("users", Store.eq("id", id));
            store.delete("tokens", Store.eq("user_id", id));
            return Reply.ok(null, "注销成功");
        });

        server.route("user/info", req -> userJson(store, requireUser(store, req)));

        server.route("user/info_edit", req -> {
            JsonObject user = requireUser(store, req);
            // 头像传上传文件的 id；"0"（没有头像）或未变时不改
            JsonElement current = user.has("avatar") && user.get("avatar").isJsonObject()
                    ? user.getAsJsonObject("avatar").get("id") : null;
            if (req.has("avatar") && !req.param("avatar").matches("0?")
                    && (current == null || !current.getAsString().equals(req.param("avatar")))) {
                JsonObject upload = store.byId("uploads", req.param("avatar"));
                if (upload == null) {
                    throw new ApiError(400, "头像不存在，请重新上传");
                }
                JsonObject avatar = new JsonObject();
                avatar.addProperty("id", upload.get("id").getAsString());
                avatar.addProperty("cover", upload.get("url").getAsString());
                avatar.addProperty("dir", upload.get("url").getAsString());
                user.add("avatar", avatar);
            }
            if (req.has("nickname")) {
                String nickname = req.param("nickname").trim();
                if (nickname.isEmpty() || nickname.length() > 12) {
                    throw new ApiError(400, "昵称需为1-12个字");
                }
                user.addProperty("nickname", nickname);
                user.addProperty("username", nickname);
            }
            if (req.has("sex")) {
                user.addProperty("sex", req.intParam("sex", 0));
            }
            if (req.has("introduce")) {
                user.addProperty("introduce", req.param("introduce"));
            }
            return Reply.ok(userJson(store, user), "保存成功");
        });
    }

    private static String phoneOf(Request req) {
        String phone = req.param("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "请输入正确的手机号");
        }
        return phone;
    }

    /**
     * No text message goes out here, unlike a real send_code: the 4-digit code is only stored in
     * sms_codes, where BackendServer.store() can read it.
     */
    private static void sendCode(Store store, String phone) {
        store.delete("sms_codes", Store.eq("phone", phone));
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        row.addProperty("time", System.currentTimeMillis() / 1000);
        store.insert("sms_codes", row);
    }

    /** Checks the code last sent to this phone and uses it up. */
    private static void useCode(Store store, String phone, String code) {
        JsonObject sent = store.find("sms_codes", Store.eq("phone", phone));
        if (sent == null || code == null || !sent.get("code").getAsString().equals(code)) {
            throw new ApiError(400, "验证码错误");
        }
        store.delete("sms_codes", Store.eq("phone", phone));
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*")
                || !password.matches(".*\\d.*")) {
            throw new ApiError(400, "密码需包含大写字母、小写字母、数字，且不少于6位数");
        }
    }

    private static JsonObject newUser(Store store, String phone, String password) {
        JsonObject user = new JsonObject();
        String name = "用户" + phone.substring(phone.length() - 4);
        user.addProperty("nickname", name);
        user.addProperty("username", name);
        user.addProperty("mobile", phone);
        if (password != null) {
            user.addProperty("password", password);
        }
        user.addProperty("sex", 0);
        user.addProperty("introduce", "");
        user.addProperty("integral", "0");
        user.addProperty("type", 1);
        user.addProperty("school_id", 0);
        user.addProperty("major_id", 0);
        user.addProperty("sclass_id", 0);
        user.addProperty("check", 0);
        return store.insert("users", user);
    }

    /** Issues a token for the user: the LoginData answer. */
    private static JsonObject login(Store store, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("user_id", user.get("id").getAsString());
        store.insert("tokens", row);
        JsonObject token = new JsonObject();
        token.addProperty("token", row.get("token").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("token", token);
        answer.add("user", userJson(store, user));
        return answer;
    }

    private static long number(JsonElement value) {
        try {
            return value == null || value.isJsonNull() ? 0 : (long) value.getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
