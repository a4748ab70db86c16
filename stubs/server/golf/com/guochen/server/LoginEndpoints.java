/*
 * Stand-in for the app's REST backend (not the real server): log-in, codes, profile, log-out and
 * password reset (LoginApi, UserApi.getUserProfile). Passwords are kept exactly as the app sends
 * them (its Des3Util text) and only compared as strings.
 */
package golf.com.guochen.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginEndpoints {
    private static final String LOGIN = "login";
    /** The UserBean.DataBean fields, with the default a new user gets (ints are counts). */
    private static final Object[][] USER_FIELDS = {
        {"user_id", ""}, {"nick_name", ""}, {"headimg", ""}, {"mobile", ""}, {"followListCount", 0},
        {"count", 0}, {"countTalk", 0}, {"intro", ""}, {"noPayCount", 0}, {"teamCount", 0},
        {"gradeCount", 0}, {"birthdate_day", ""}, {"city", ""}, {"sex", "3"}, {"status", "0"},
    };

    private LoginEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("v1/getVerificationCode", req -> {
            String phone = req.text("phoneNum");
            if (!validPhone(phone)) {
                return Reply.fail("请输入正确的手机号");
            }
            req.state.newCode(phone, LOGIN);
            return Reply.ok("验证码已发送");
        });

        s.on("v1/getVerificationCodeByUserResetPwd", req -> {
            String phone = req.text("phoneNum");
            String key = req.text("key");
            if (!validPhone(phone) || key.isEmpty()) {
                return Reply.fail("请输入正确的手机号");
            }
            if (!key.equals("2") && req.state.userByPhone(phone) == null) {    // "2": a bank card's own phone
                return Reply.fail("该手机号未注册");
            }
            req.state.newCode(phone, "reset" + key);
            return Reply.ok("验证码已发送");
        });

        s.on("v1/loginPhoneNum", req -> {
            String phone = req.text("phoneNum");
            if (!req.state.takeCode(phone, LOGIN, req.text("verificationCode"))) {
                return Reply.fail("验证码错误");
            }
            JsonObject user = req.state.userByPhone(phone);
            if (user == null) {
                user = newUser(req.state, phone);
            }
            req.startSession(user);
            return withUser(Reply.ok("登录成功"), user);
        });

        s.on("v1/login", req -> {
            JsonObject user = req.state.userByPhone(req.text("username"));
            String password = req.param("password");
            JsonElement stored = user == null ? null : user.get("password");
            if (password == null || stored == null || stored.isJsonNull() || !password.equals(stored.getAsString())) {
                return Reply.fail("用户名或密码错误");
            }
            req.startSession(user);
            return withUser(Reply.ok("登录成功"), user);
        });

        s.onUser("v1/getUserProfile", req -> withUser(Reply.ok(), req.user()));

        s.on("v1/logout", req -> {
            req.endSession();
            return Reply.ok("已退出登录");
        });

        s.on("v1/resetPassword", req -> {
            String phone = req.text("phoneNum");
            String password = req.param("passwordHash");
            JsonObject user = req.state.userByPhone(phone);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            if (password == null || password.isEmpty()) {
                return Reply.fail("请输入新密码");
            }
            if (!req.state.takeCode(phone, "reset" + req.text("key"), req.text("verificationCode"))) {
                return Reply.fail("验证码错误");
            }
            user.addProperty("password", password);
            return Reply.ok("密码已重置");
        });
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Adds data:{...} in the UserBean shape (never the password). */
    static JsonObject withUser(JsonObject reply, JsonObject user) {
        JsonObject data = new JsonObject();
        for (Object[] f : USER_FIELDS) {
            String name = (String) f[0];
            JsonElement v = user.get(name);
            if (v != null && !v.isJsonNull()) {
                data.add(name, v);
            } else if (f[1] instanceof Integer) {
                data.addProperty(name, (Integer) f[1]);
            } else {
                data.addProperty(name, (String) f[1]);
            }
        }
        reply.add("data", data);
        return reply;
    }

    /** Registers a phone seen for the first time (code log-in); it has no password yet. */
    private static JsonObject newUser(State state, String phone) {
        JsonObject u = new JsonObject();
        for (Object[] f : USER_FIELDS) {
            if (f[1] instanceof Integer) {
                u.addProperty((String) f[0], (Integer) f[1]);
            } else {
                u.addProperty((String) f[0], (String) f[1]);
            }
        }
        u.addProperty("user_id", state.newId("users", "user_id", "u"));
        u.addProperty("mobile", phone);
        u.addProperty("nick_name", "球友" + phone.substring(phone.length() - 4));
        state.table("users").add(u);
        return u;
    }
}
