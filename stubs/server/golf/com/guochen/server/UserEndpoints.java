/*
 * Stand-in for the app's REST backend (not the real server): a user's profile edits, follows and
 * fans, personal centre, collections, browse history, online report, feedback and cooperation
 * (UserApi, SetApi; v1/getUserProfile is LoginEndpoints'). Tables it uses:
 *   users       the profile fields; followListCount (my follows) and count (my fans) are recounted
 *               from follows on each follow / unfollow; latitude, longitude, login_time, city_code,
 *               ad_code are set by v1/getUserOnLine
 *   follows     {user_id (the follower), follow_user_id, create_time}, newest last
 *   collections {user_id, status_type "1" field / "2" note, target_id, create_time} (ArticleEndpoints writes)
 *   browse      {user_id, status_type "1" field / "2" note, target_id, create_time} (read pages write it)
 *   likes       {user_id, status "1" note, target_id, create_time}: the "liked" browse tab (ArticleEndpoints writes)
 *   feedback    {feedback_id, user_id, status, content, image_url, create_time}
 *   cooperations{cooperate_id, user_id, user_name, golf_name, mobile, address, create_time}
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class UserEndpoints {
    private static final String FIELD = "1";
    private static final String NOTE = "2";
    /** updateUserInfo: query parameter -> users field. */
    private static final String[][] PROFILE = {
        {"nickName", "nick_name"}, {"intro", "intro"}, {"sex", "sex"}, {"headImg", "headimg"},
        {"birthdateDay", "birthdate_day"}, {"city", "city"},
    };

    private UserEndpoints() {
    }

    static void register(StandInServer s) {
        s.onUser("follow/updateUserInfo", UserEndpoints::updateUserInfo);
        s.onUser("follow/userFollow", req -> follow(req, true));
        s.onUser("follow/cancelFollow", req -> follow(req, false));
        s.onUser("follow/isMyFollow", req -> {
            JsonObject other = req.state.userById(req.text("followUserId"));
            if (other == null) {
                return Reply.fail("用户不存在");
            }
            boolean yes = follows(req.state, id(req.user()), id(other));
            JsonObject reply = Reply.ok(yes ? "已关注" : "未关注");
            reply.addProperty("isFollow", yes);
            return reply;
        });
        s.on("follow/getOtherUserFollowList", req -> people(req, true));
        s.on("follow/getOtherUserFansList", req -> people(req, false));
        s.on("myapply/otherPersonal", UserEndpoints::otherPersonal);
        s.onUser("myapply/getCollectList", UserEndpoints::collectList);
        s.onUser("myapply/getBrowseList", UserEndpoints::browseList);
        s.on("v1/getUserOnLine", UserEndpoints::online);
        s.onUser("myapply/ideaAdd", UserEndpoints::feedback);
        s.onUser("myapply/addCooperate", UserEndpoints::cooperate);
    }

    // ---- handlers ----

    /** Changes the fields present (the app sends one at a time); the next getUserProfile shows them. */
    private static JsonObject updateUserInfo(Request req) {
        JsonObject changes = new JsonObject();
        for (String[] p : PROFILE) {
            String v = req.param(p[0]);
            if (v == null) {
                continue;
            }
            v = v.trim();
            String problem = checkProfile(p[0], v);
            if (problem != null) {
                return Reply.fail(problem);
            }
            changes.addProperty(p[1], v);
        }
        if (changes.size() == 0) {
            return Reply.fail("没有要修改的资料");
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            req.user().add(e.getKey(), e.getValue());
        }
        return Reply.ok("修改成功");
    }

    private static String checkProfile(String param, String v) {
        switch (param) {
            case "nickName":
                return v.isEmpty() ? "昵称不能为空" : v.length() > 20 ? "昵称最多20个字" : null;
            case "intro":
                return v.length() > 100 ? "签名最多100个字" : null;
            case "sex":
                return v.matches("[123]") ? null : "性别参数错误";
            case "headImg":
                return v.isEmpty() ? "请上传头像" : null;
            case "birthdateDay":
                return validDay(v) ? null : "生日格式错误";
            default:
                return v.isEmpty() ? "请选择城市" : null;
        }
    }

    /** A real yyyy-MM-dd day, not in the future. */
    private static boolean validDay(String v) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        f.setLenient(false);
        try {
            return v.matches("\\d{4}-\\d{2}-\\d{2}") && !f.parse(v).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** userFollow / cancelFollow: the follower's follow count and the other's fans count follow the table. */
    private static JsonObject follow(Request req, boolean on) {
        JsonObject other = req.state.userById(req.text("followUserId"));
        String me = id(req.user());
        if (other == null) {
            return Reply.fail("用户不存在");
        }
        if (me.equals(id(other))) {
            return Reply.fail("不能关注自己");
        }
        JsonArray follows = req.state.table("follows");
        int at = indexOf(follows, r -> me.equals(s(r, "user_id")) && id(other).equals(s(r, "follow_user_id")));
        if (on == (at >= 0)) {
            return Reply.fail(on ? "已经关注过了" : "还没有关注");
        }
        if (on) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", me);
            r.addProperty("follow_user_id", id(other));
            r.addProperty("create_time", now());
            follows.add(r);
        } else {
            follows.remove(at);
        }
        recount(req.state, req.user());
        recount(req.state, other);
        return Reply.ok(on ? "关注成功" : "已取消关注");
    }

    /** The follow list (mine = true) or the fans list of otherUserId, newest first; teamCount = total. */
    private static JsonObject people(Request req, boolean follows) {
        JsonObject user = target(req);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String uid = id(user);
        List<JsonObject> rows = rows(req.state, "follows",
                r -> uid.equals(s(r, follows ? "user_id" : "follow_user_id")));
        Collections.reverse(rows);
        JsonArray result = new JsonArray();
        for (JsonObject r : page(rows, req)) {
            JsonObject u = req.state.userById(s(r, follows ? "follow_user_id" : "user_id"));
            if (u == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id(u));
            o.addProperty("nick_name", s(u, "nick_name"));
            o.addProperty("headimg", s(u, "headimg"));
            o.addProperty("count", fansCount(req.state, id(u)));
            o.addProperty("teamCount", teams(req.state, id(u)).size());
            result.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("teamCount", rows.size());
        reply.add("result", result);
        return reply;
    }

    /** UserCenterBean for otherUserId (type "1" = my own centre, which needs a session). */
    private static JsonObject otherPersonal(Request req) {
        if ("1".equals(req.text("type")) && req.user() == null) {
            return Reply.noSession();
        }
        JsonObject user = target(req);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String uid = id(user);
        JsonObject info = new JsonObject();
        for (String f : new String[] {"nick_name", "headimg", "intro"}) {
            info.addProperty(f, s(user, f));
        }
        JsonArray teams = new JsonArray();
        for (JsonObject t : teams(req.state, uid)) {
            JsonObject o = new JsonObject();
            for (String f : new String[] {"team_id", "team_name", "team_image"}) {
                o.addProperty(f, s(t, f));
            }
            teams.add(o);
        }
        List<JsonObject> notes = rows(req.state, "articles", a -> uid.equals(s(a, "user_id")));
        JsonObject result = new JsonObject();
        result.addProperty("isExist", req.user() != null && follows(req.state, id(req.user()), uid));
        result.addProperty("followListCount", followCount(req.state, uid));
        result.addProperty("fansCount", fansCount(req.state, uid));
        result.addProperty("talkAboutCount", notes.size());
        result.addProperty("talkAboutVidoeCount", rows(notes, a -> "1".equals(s(a, "status"))).size());
        result.add("userInfo", info);
        result.add("getTeamInfoList", teams);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    /** My collections, newest first: statusType absent = all, "1" fields, "2" notes. */
    private static JsonObject collectList(Request req) {
        String me = id(req.user());
        String type = req.text("statusType");
        if (!type.isEmpty() && !type.equals(FIELD) && !type.equals(NOTE)) {
            return Reply.fail("参数错误");
        }
        List<JsonObject> rows = rows(req.state, "collections", r -> me.equals(s(r, "user_id"))
                && (type.isEmpty() || type.equals(s(r, "status_type"))) && target(req.state, r) != null);
        newestFirst(rows);
        JsonArray result = new JsonArray();
        for (JsonObject r : page(rows, req)) {
            JsonObject t = target(req.state, r);
            JsonObject o = new JsonObject();
            o.addProperty("statusType", s(r, "status_type"));
            o.addProperty("articleId", s(r, "target_id"));
            if (FIELD.equals(s(r, "status_type"))) {
                o.addProperty("spaceName", s(t, "space_name"));
                o.addProperty("ballImageUrl", orNull(s(t, "ball_image_url")));
                o.addProperty("spaceScore", decimal(s(t, "ball_park_score")));
                o.addProperty("price", (int) Math.round(decimal(s(t, "price"))));
                o.addProperty("address", s(t, "address"));
                o.addProperty("ballParkType", s(t, "ball_park_type"));
                o.addProperty("holeCount", number(s(t, "hole_count"), 0));
            } else {
                String aid = s(t, "talk_about_id");
                o.addProperty("title", s(t, "title"));
                o.addProperty("content", s(t, "content"));
                o.addProperty("imgs", orNull(s(t, "imgs")));
                o.addProperty("likeCount", rows(req.state, "likes",
                        x -> "1".equals(s(x, "status")) && aid.equals(s(x, "target_id"))).size());
                o.addProperty("collectCount", rows(req.state, "collections",
                        x -> NOTE.equals(s(x, "status_type")) && aid.equals(s(x, "target_id"))).size());
            }
            result.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("count", rows.size());
        reply.add("result", result);
        return reply;
    }

    /** statusType absent: what I viewed (browse); "1": the notes I liked (likes). Newest first. */
    private static JsonObject browseList(Request req) {
        String me = id(req.user());
        String type = req.text("statusType");
        List<JsonObject> rows;
        if (type.isEmpty()) {
            rows = rows(req.state, "browse", r -> me.equals(s(r, "user_id")) && target(req.state, r) != null);
        } else if (type.equals("1")) {
            rows = new ArrayList<JsonObject>();
            for (JsonObject l : rows(req.state, "likes", r -> me.equals(s(r, "user_id")) && "1".equals(s(r, "status")))) {
                JsonObject r = new JsonObject();
                r.addProperty("status_type", NOTE);
                r.addProperty("target_id", s(l, "target_id"));
                r.addProperty("create_time", s(l, "create_time"));
                if (target(req.state, r) != null) {
                    rows.add(r);
                }
            }
        } else {
            return Reply.fail("参数错误");
        }
        newestFirst(rows);
        JsonArray result = new JsonArray();
        for (JsonObject r : page(rows, req)) {
            JsonObject t = target(req.state, r);
            JsonObject o = new JsonObject();
            o.addProperty("status_type", s(r, "status_type"));
            o.addProperty("space_id", s(r, "target_id"));
            o.addProperty("create_time", s(r, "create_time"));
            if (FIELD.equals(s(r, "status_type"))) {
                o.addProperty("space_name", s(t, "space_name"));
                o.addProperty("space_score", decimal(s(t, "ball_park_score")));
                o.addProperty("ball_park_type", s(t, "ball_park_type"));
                o.addProperty("hole_count", number(s(t, "hole_count"), 0));
            } else {
                o.addProperty("title", s(t, "title"));
                o.addProperty("content", s(t, "content"));
            }
            result.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("count", rows.size());
        reply.add("result", result);
        return reply;
    }

    /** Keeps the reported position and time on the user (session, else id); anonymous reports change nothing. */
    private static JsonObject online(Request req) {
        JsonObject user = req.user() != null ? req.user() : req.state.userById(req.param("id"));
        String lat = req.text("latitude");
        String lng = req.text("longitude");
        if (!lat.isEmpty() && !lng.isEmpty()) {
            try {
                double la = Double.parseDouble(lat);
                double lo = Double.parseDouble(lng);
                if (Math.abs(la) > 90 || Math.abs(lo) > 180) {
                    return Reply.fail("位置参数错误");
                }
                if (user != null) {
                    user.addProperty("latitude", la);
                    user.addProperty("longitude", lo);
                }
            } catch (NumberFormatException e) {
                return Reply.fail("位置参数错误");
            }
        }
        if (user != null) {
            String at = req.text("loginTime");                // "yyyy-MM-dd HH:mm:ss", else now
            user.addProperty("login_time", at.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}") ? at : now());
            user.addProperty("city_code", req.text("cityCode"));
            user.addProperty("ad_code", req.text("adCode"));
        }
        return Reply.ok();
    }

    /** ideaAdd: status "0".."3" is the picked kind; imageUrl (optional) is the comma list from v2/uploadImg. */
    private static JsonObject feedback(Request req) {
        String content = req.text("content");
        String status = req.text("status");
        if (content.isEmpty()) {
            return Reply.fail("请填写反馈内容");
        }
        if (content.length() > 500) {
            return Reply.fail("反馈内容最多500字");
        }
        if (!status.matches("[0-3]")) {
            return Reply.fail("请选择反馈类型");
        }
        JsonObject r = new JsonObject();
        r.addProperty("feedback_id", req.state.newId("feedback", "feedback_id", "fb"));
        r.addProperty("user_id", id(req.user()));
        r.addProperty("status", status);
        r.addProperty("content", content);
        r.addProperty("image_url", req.text("imageUrl"));
        r.addProperty("create_time", now());
        req.state.table("feedback").add(r);
        return Reply.ok("感谢您的反馈");
    }

    private static JsonObject cooperate(Request req) {
        String name = req.text("userName");
        String golf = req.text("golfName");
        String mobile = req.text("mobile");
        String address = req.text("address");
        if (name.isEmpty() || golf.isEmpty() || mobile.isEmpty() || address.isEmpty()) {
            return Reply.fail("请填写完整信息");
        }
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) {
            return Reply.fail("请输入正确的联系电话");
        }
        JsonObject r = new JsonObject();
        r.addProperty("cooperate_id", req.state.newId("cooperations", "cooperate_id", "co"));
        r.addProperty("user_id", id(req.user()));
        r.addProperty("user_name", name);
        r.addProperty("golf_name", golf);
        r.addProperty("mobile", mobile);
        r.addProperty("address", address);
        r.addProperty("create_time", now());
        req.state.table("cooperations").add(r);
        return Reply.ok("提交成功，我们会尽快与您联系");
    }

    // ---- state helpers ----

    /** otherUserId, else the session's user; null if neither names a user. */
    private static JsonObject target(Request req) {
        String other = req.text("otherUserId");
        return other.isEmpty() ? req.user() : req.state.userById(other);
    }

    /** The field (status_type "1") or note ("2") a collections / browse row points at, or null. */
    private static JsonObject target(State st, JsonObject row) {
        String type = s(row, "status_type");
        return FIELD.equals(type) ? st.find("fields", "space_id", s(row, "target_id"))
                : NOTE.equals(type) ? st.find("articles", "talk_about_id", s(row, "target_id")) : null;
    }

    private static boolean follows(State st, String userId, String otherId) {
        return indexOf(st.table("follows"), r -> userId.equals(s(r, "user_id")) && otherId.equals(s(r, "follow_user_id"))) >= 0;
    }

    private static int followCount(State st, String userId) {
        return rows(st, "follows", r -> userId.equals(s(r, "user_id"))).size();
    }

    private static int fansCount(State st, String userId) {
        return rows(st, "follows", r -> userId.equals(s(r, "follow_user_id"))).size();
    }

    /** The profile counts (UserBean followListCount, count) from the follows table. */
    private static void recount(State st, JsonObject user) {
        user.addProperty("followListCount", followCount(st, id(user)));
        user.addProperty("count", fansCount(st, id(user)));
    }

    /** The teams the user belongs to (any member status). */
    private static List<JsonObject> teams(State st, String userId) {
        return rows(st, "teams", t -> t.has("members") && t.get("members").isJsonArray()
                && indexOf(t.getAsJsonArray("members"), m -> userId.equals(s(m, "user_id"))) >= 0);
    }

    /** By create_time, newest first; rows with the same time keep the table's newest-last order reversed. */
    private static void newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        rows.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
    }

    // ---- small helpers (WalletEndpoints uses them too) ----

    static String id(JsonObject user) {
        return s(user, "user_id");
    }

    /** The field as text; "" when the row or field is missing or null. */
    static String s(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static List<JsonObject> rows(State st, String table, Predicate<JsonObject> keep) {
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonElement e : st.table(table)) {
            all.add(e.getAsJsonObject());
        }
        return rows(all, keep);
    }

    static List<JsonObject> rows(List<JsonObject> from, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : from) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static int indexOf(JsonArray rows, Predicate<JsonObject> match) {
        for (int i = 0; i < rows.size(); i++) {
            if (match.test(rows.get(i).getAsJsonObject())) {
                return i;
            }
        }
        return -1;
    }

    /** The rows of page pageNo (from 1) of pageSize rows (10 when absent). */
    static List<JsonObject> page(List<JsonObject> rows, Request req) {
        int no = Math.max(1, number(req.text("pageNo"), 1));
        int size = Math.min(100, Math.max(1, number(req.text("pageSize"), 10)));
        long from = (long) (no - 1) * size;
        return from >= rows.size() ? new ArrayList<JsonObject>()
                : rows.subList((int) from, (int) Math.min(rows.size(), from + size));
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orNull(String text) {
        return text.isEmpty() ? null : text;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
