/*
 * Stand-in for the app's REST backend (not the real server): teams (TeamApi, "myapply/..."). A team
 * row in the "teams" table keeps its members inline ({user_id, status}: "2" creator, "1" manager,
 * "0" member), its album as a comma list in team_photo and its avatar(s) in team_image; schedules
 * live in the "team_schedules" table with times as "yyyy-MM-dd HH:mm". The home tab list and a
 * team's centre page are open; everything else needs the session user. A user's teamCount follows
 * the teams they belong to.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class TeamEndpoints {
    private static final String TEAMS = "teams";
    private static final String SCHEDULES = "team_schedules";
    private static final String MEMBER = "0";
    private static final String MANAGER = "1";
    private static final String CREATOR = "2";
    private static final String OPEN = "0";
    private static final String CLOSED = "1";
    /** NetConstants.TEAM_MANAGGE_COUNT. */
    private static final int MAX_MANAGERS = 3;
    private static final String TIME = "yyyy-MM-dd HH:mm";

    /** A refusal whose text becomes the answer's msg (code 1). */
    private static final class Refusal extends Exception {
        Refusal(String msg) {
            super(msg);
        }
    }

    private TeamEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("myapply/myTeamList", guard(TeamEndpoints::allTeams));
        s.onUser("myapply/myTeamListss", guard(TeamEndpoints::myTeams));
        s.onUser("myapply/createTeamList", guard(TeamEndpoints::createTeam));
        s.on("myapply/TeamPersonal", guard(TeamEndpoints::teamPersonal));
        s.onUser("myapply/addTeam", guard(TeamEndpoints::addTeam));
        s.onUser("myapply/teamPhotoList", guard(TeamEndpoints::teamPhotoList));
        s.onUser("myapply/teamRecruit", guard(TeamEndpoints::teamRecruit));
        s.onUser("myapply/isRecruit", guard(TeamEndpoints::isRecruit));
        s.onUser("myapply/updateTeamList", guard(TeamEndpoints::updateTeamList));
        s.onUser("myapply/updateTeamInfo", guard(TeamEndpoints::updateTeamInfo));
        s.onUser("myapply/deleteTeam", guard(TeamEndpoints::deleteTeam));
        s.onUser("myapply/deleteTeamPlayer", guard(TeamEndpoints::deleteTeamPlayer));
        s.onUser("myapply/getPlayerManageList", guard(TeamEndpoints::getPlayerManageList));
        s.onUser("myapply/getPlayerList", guard(TeamEndpoints::getPlayerList));
        s.onUser("myapply/addKeeper", guard(TeamEndpoints::addKeeper));
        s.onUser("myapply/updateKeeper", guard(TeamEndpoints::updateKeeper));
        s.onUser("myapply/getInfoSchedule", guard(TeamEndpoints::getInfoSchedule));
        s.onUser("myapply/createTeamSchedule", guard(TeamEndpoints::createTeamSchedule));
        s.onUser("myapply/updateTeamSchedule", guard(TeamEndpoints::updateTeamSchedule));
        s.onUser("myapply/deleteTeamSchedule", guard(TeamEndpoints::deleteTeamSchedule));
    }

    /** Turns a Refusal into a failure answer carrying its text. */
    private static Handler guard(Handler h) {
        return req -> {
            try {
                return h.handle(req);
            } catch (Refusal r) {
                return Reply.fail(r.getMessage());
            }
        };
    }

    // ---- team lists ----

    /** Home tab: every team, newest first (MyTeamListBean). */
    private static JsonObject allTeams(Request req) {
        return teamList(req, null);
    }

    /** "My teams": the teams the user belongs to, newest first. */
    private static JsonObject myTeams(Request req) {
        return teamList(req, uid(req));
    }

    private static JsonObject teamList(Request req, String memberId) {
        JsonArray result = new JsonArray();
        JsonArray teams = req.state.table(TEAMS);
        for (int i = teams.size() - 1; i >= 0; i--) {
            JsonObject t = teams.get(i).getAsJsonObject();
            if (memberId != null && role(t, memberId) == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("teamId", str(t, "team_id"));
            row.addProperty("teamName", str(t, "team_name"));
            row.addProperty("teamImage", str(t, "team_image"));
            row.addProperty("slogan", str(t, "slogan"));
            row.addProperty("isRecruit", recruit(t));
            result.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    // ---- create / view / join ----

    private static JsonObject createTeam(Request req) throws Refusal {
        String name = req.text("teamName");
        if (name.isEmpty()) {
            throw new Refusal("请输入球队名称");
        }
        if (req.state.find(TEAMS, "team_name", name) != null) {
            throw new Refusal("球队名称已存在");
        }
        if (req.text("address").isEmpty()) {
            throw new Refusal("请选择球队所在地");
        }
        if (req.text("teamBriefIntroduction").isEmpty()) {
            throw new Refusal("请输入球队简介");
        }
        JsonObject t = new JsonObject();
        t.addProperty("team_id", req.state.newId(TEAMS, "team_id", "t"));
        t.addProperty("team_name", name);
        t.addProperty("team_image", String.join(",", csv(req.param("teamImage"))));
        t.addProperty("team_photo", "");
        t.addProperty("slogan", req.text("slogan"));
        t.addProperty("address", req.text("address"));
        t.addProperty("is_recruit", OPEN);
        t.addProperty("team_recruit", "");
        t.addProperty("team_brief_introduction", req.text("teamBriefIntroduction"));
        JsonArray members = new JsonArray();
        members.add(member(uid(req), CREATOR));
        t.add("members", members);
        req.state.table(TEAMS).add(t);
        syncTeamCount(req.state, uid(req));
        return Reply.ok("创建球队成功");
    }

    /** Team centre (TeamCenterBean); status is the caller's role, null for visitors. */
    private static JsonObject teamPersonal(Request req) throws Refusal {
        JsonObject t = team(req);
        JsonObject info = new JsonObject();
        info.addProperty("teamId", str(t, "team_id"));
        info.addProperty("teamName", str(t, "team_name"));
        info.addProperty("slogan", str(t, "slogan"));
        info.addProperty("address", str(t, "address"));
        info.addProperty("teamPhoto", str(t, "team_photo"));
        info.addProperty("teamImage", str(t, "team_image"));
        info.addProperty("isRecruit", recruit(t));
        info.addProperty("teamRecruit", str(t, "team_recruit"));
        info.addProperty("teamBriefIntroduction", str(t, "team_brief_introduction"));
        JsonObject result = new JsonObject();
        result.addProperty("status", req.user() == null ? null : role(t, uid(req)));
        result.add("getTeamMemberInfo", info);
        result.add("getTeamInfoList", memberRows(req.state, t, true));
        JsonArray schedules = new JsonArray();
        for (JsonObject s : schedules(req.state)) {
            if (str(s, "team_id").equals(str(t, "team_id"))) {
                schedules.add(scheduleRow(s));
            }
        }
        result.add("getTeamScheduleInfo", schedules);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    private static JsonObject addTeam(Request req) throws Refusal {
        JsonObject t = team(req);
        if (role(t, uid(req)) != null) {
            throw new Refusal("你已经是该球队成员");
        }
        if (!OPEN.equals(recruit(t))) {
            throw new Refusal("该球队暂未招募队员");
        }
        members(t).add(member(uid(req), MEMBER));
        syncTeamCount(req.state, uid(req));
        return Reply.ok("已加入" + str(t, "team_name"));
    }

    // ---- edits by creator or managers ----

    /** Replaces the album with the kept and new photo URLs ("" clears it). */
    private static JsonObject teamPhotoList(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        t.addProperty("team_photo", String.join(",", csv(req.param("msgIds"))));
        return Reply.ok("相册已更新");
    }

    private static JsonObject teamRecruit(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        String text = req.text("teamRecruit");
        if (text.isEmpty()) {
            throw new Refusal("请输入招募信息");
        }
        t.addProperty("team_recruit", text);
        return Reply.ok("招募信息已发布");
    }

    private static JsonObject isRecruit(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        String v = req.text("isRecruit");
        if (!OPEN.equals(v) && !CLOSED.equals(v)) {
            throw new Refusal("参数错误");
        }
        t.addProperty("is_recruit", v);
        return Reply.ok(OPEN.equals(v) ? "已开启招募" : "已关闭招募");
    }

    /** The edit screen's data (GetUpdateTeamBean). */
    private static JsonObject updateTeamList(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        JsonObject info = new JsonObject();
        info.addProperty("teamId", str(t, "team_id"));
        info.addProperty("teamName", str(t, "team_name"));
        info.addProperty("teamImage", str(t, "team_image"));
        info.addProperty("address", str(t, "address"));
        info.addProperty("teamBriefIntroduction", str(t, "team_brief_introduction"));
        info.addProperty("slogan", str(t, "slogan"));
        info.addProperty("isRecruit", recruit(t));
        JsonObject result = new JsonObject();
        result.add("getTeamInfo", info);
        result.add("getPlayerList", memberRows(req.state, t, true));
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    /** Partial update: absent params leave their field unchanged. */
    private static JsonObject updateTeamInfo(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        String name = req.param("teamName");
        if (name != null) {
            name = name.trim();
            if (name.isEmpty()) {
                throw new Refusal("请输入球队名称");
            }
            JsonObject same = req.state.find(TEAMS, "team_name", name);
            if (same != null && same != t) {
                throw new Refusal("球队名称已存在");
            }
            t.addProperty("team_name", name);
        }
        if (req.param("teamImage") != null) {
            t.addProperty("team_image", String.join(",", csv(req.param("teamImage"))));
        }
        String[][] texts = {{"address", "address"}, {"teamBriefIntroduction", "team_brief_introduction"},
            {"slogan", "slogan"}};
        for (String[] f : texts) {
            if (req.param(f[0]) != null) {
                t.addProperty(f[1], req.text(f[0]));
            }
        }
        return Reply.ok("修改成功");
    }

    /** Dissolves the team (creator only), with its schedules. */
    private static JsonObject deleteTeam(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, CREATOR);
        req.state.table(TEAMS).remove(t);
        removeSchedules(req.state, str(t, "team_id"));
        for (JsonElement m : members(t)) {
            syncTeamCount(req.state, str(m.getAsJsonObject(), "user_id"));
        }
        return Reply.ok("球队已解散");
    }

    /** playerId = the caller's own id (leave) or "id1,id2," (removal by creator/manager). */
    private static JsonObject deleteTeamPlayer(Request req) throws Refusal {
        JsonObject t = team(req);
        List<String> ids = csv(req.param("playerId"));
        String me = uid(req);
        if (ids.isEmpty()) {
            throw new Refusal("请选择要删除的成员");
        }
        if (ids.size() == 1 && ids.get(0).equals(me)) {
            String mine = needRole(t, req, MEMBER, MANAGER, CREATOR);
            if (CREATOR.equals(mine)) {
                throw new Refusal("创建者不能退出球队，请解散球队");
            }
            removeMember(req.state, t, me);
            return Reply.ok("已退出球队");
        }
        String mine = needRole(t, req, MANAGER, CREATOR);
        for (String id : ids) {
            String r = role(t, id);
            if (r == null) {
                throw new Refusal("该成员不在球队中");
            }
            if (CREATOR.equals(r) || (MANAGER.equals(mine) && MANAGER.equals(r))) {
                throw new Refusal("不能删除" + (CREATOR.equals(r) ? "创建者" : "管理员"));
            }
        }
        for (String id : ids) {
            removeMember(req.state, t, id);
        }
        return Reply.ok("已删除" + ids.size() + "名成员");
    }

    /** Members other than the creator, managers first (TeamMemberListBean). */
    private static JsonObject getPlayerManageList(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        JsonArray result = memberRows(req.state, t, false);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    /** Every member, creator first; members only. */
    private static JsonObject getPlayerList(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MEMBER, MANAGER, CREATOR);
        JsonObject reply = Reply.ok();
        reply.add("result", memberRows(req.state, t, true));
        return reply;
    }

    /** Promotes members to managers (creator only), at most MAX_MANAGERS in all. */
    private static JsonObject addKeeper(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, CREATOR);
        List<String> ids = csv(req.param("keeperId"));
        if (ids.isEmpty()) {
            throw new Refusal("请选择管理员");
        }
        int managers = 0;
        for (JsonElement m : members(t)) {
            managers += MANAGER.equals(str(m.getAsJsonObject(), "status")) ? 1 : 0;
        }
        for (String id : ids) {
            String r = role(t, id);
            if (r == null || CREATOR.equals(r)) {
                throw new Refusal(r == null ? "该成员不在球队中" : "创建者无需设为管理员");
            }
            managers += MEMBER.equals(r) ? 1 : 0;
        }
        if (managers > MAX_MANAGERS) {
            throw new Refusal("最多可设置" + MAX_MANAGERS + "位管理员");
        }
        for (String id : ids) {
            memberOf(t, id).addProperty("status", MANAGER);
        }
        return Reply.ok("设置成功");
    }

    /** Demotes managers to members (creator only). */
    private static JsonObject updateKeeper(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, CREATOR);
        List<String> ids = csv(req.param("keeperId"));
        for (String id : ids) {
            String r = role(t, id);
            if (r == null || CREATOR.equals(r)) {
                throw new Refusal(r == null ? "该成员不在球队中" : "不能取消创建者");
            }
        }
        for (String id : ids) {
            memberOf(t, id).addProperty("status", MEMBER);
        }
        return Reply.ok("设置成功");
    }

    // ---- schedules ----

    /** Schedules of every team the user belongs to (UserScheduleListBean). */
    private static JsonObject getInfoSchedule(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : schedules(req.state)) {
            JsonObject t = req.state.find(TEAMS, "team_id", str(s, "team_id"));
            if (t != null && role(t, uid(req)) != null) {
                list.add(scheduleRow(s));
            }
        }
        JsonObject result = new JsonObject();
        result.add("getTeamScheduleInfo", list);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    private static JsonObject createTeamSchedule(Request req) throws Refusal {
        JsonObject t = team(req);
        needRole(t, req, MANAGER, CREATOR);
        JsonObject s = new JsonObject();
        s.addProperty("schedule_id", req.state.newId(SCHEDULES, "schedule_id", "sc"));
        s.addProperty("team_id", str(t, "team_id"));
        s.addProperty("user_id", uid(req));
        s.addProperty("activities_name", "");
        s.addProperty("activities_time", "");
        s.addProperty("end_time", "");
        s.addProperty("description_of_activity", "");
        applySchedule(req, s);
        req.state.table(SCHEDULES).add(s);
        return Reply.ok("日程已创建");
    }

    private static JsonObject updateTeamSchedule(Request req) throws Refusal {
        JsonObject s = schedule(req, "scheduleId");
        applySchedule(req, s);
        return Reply.ok("日程已修改");
    }

    private static JsonObject deleteTeamSchedule(Request req) throws Refusal {
        JsonObject s = schedule(req, "id");
        req.state.table(SCHEDULES).remove(s);
        return Reply.ok("日程已删除");
    }

    /** The schedule named by the param, if the caller is its author or runs its team. */
    private static JsonObject schedule(Request req, String param) throws Refusal {
        JsonObject s = req.state.find(SCHEDULES, "schedule_id", req.text(param));
        JsonObject t = s == null ? null : req.state.find(TEAMS, "team_id", str(s, "team_id"));
        if (t == null) {
            throw new Refusal("日程不存在");
        }
        String r = role(t, uid(req));
        if (r == null || (MEMBER.equals(r) && !uid(req).equals(str(s, "user_id")))) {
            throw new Refusal("没有权限修改该日程");
        }
        return s;
    }

    /** Sets the present params (name, times, description) after checking the result. */
    private static void applySchedule(Request req, JsonObject s) throws Refusal {
        String name = req.param("activitiesName") == null ? str(s, "activities_name") : req.text("activitiesName");
        String start = req.param("activitiesTime") == null ? str(s, "activities_time") : req.text("activitiesTime");
        String end = req.param("endTime") == null ? str(s, "end_time") : req.text("endTime");
        if (name.isEmpty()) {
            throw new Refusal("请输入活动名称");
        }
        Date from = time(start, "请选择开始时间");
        Date to = time(end, "请选择结束时间");
        if (to.before(from)) {
            throw new Refusal("结束时间不能小于开始时间");
        }
        s.addProperty("activities_name", name);
        s.addProperty("activities_time", start);
        s.addProperty("end_time", end);
        if (req.param("descriptionOfActivity") != null) {
            s.addProperty("description_of_activity", req.text("descriptionOfActivity"));
        }
    }

    private static Date time(String text, String msg) throws Refusal {
        SimpleDateFormat f = new SimpleDateFormat(TIME, Locale.CHINA);
        f.setLenient(false);
        try {
            if (text.length() == TIME.length()) {
                return f.parse(text);
            }
        } catch (ParseException e) {
            // refused below
        }
        throw new Refusal(msg);
    }

    /** All schedules, ordered by start time. */
    private static List<JsonObject> schedules(State state) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : state.table(SCHEDULES)) {
            list.add(e.getAsJsonObject());
        }
        Collections.sort(list, (a, b) -> str(a, "activities_time").compareTo(str(b, "activities_time")));
        return list;
    }

    /** A schedule in the GetTeamScheduleInfoBean shape (no LitePal id). */
    private static JsonObject scheduleRow(JsonObject s) {
        JsonObject row = new JsonObject();
        for (String f : new String[] {"schedule_id", "team_id", "user_id", "activities_name", "activities_time",
            "end_time", "description_of_activity"}) {
            row.addProperty(f, str(s, f));
        }
        row.addProperty("startDate", str(s, "activities_time").split(" ")[0]);
        row.addProperty("endDate", str(s, "end_time").split(" ")[0]);
        return row;
    }

    private static void removeSchedules(State state, String teamId) {
        JsonArray all = state.table(SCHEDULES);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (teamId.equals(str(all.get(i).getAsJsonObject(), "team_id"))) {
                all.remove(i);
            }
        }
    }

    // ---- members ----

    private static JsonArray members(JsonObject t) {
        JsonElement m = t.get("members");
        if (m == null || !m.isJsonArray()) {
            m = new JsonArray();
            t.add("members", m);
        }
        return m.getAsJsonArray();
    }

    private static JsonObject member(String userId, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("status", status);
        return m;
    }

    private static JsonObject memberOf(JsonObject t, String userId) {
        for (JsonElement e : members(t)) {
            if (userId.equals(str(e.getAsJsonObject(), "user_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's role in the team, or null when not a member. */
    private static String role(JsonObject t, String userId) {
        JsonObject m = userId == null ? null : memberOf(t, userId);
        return m == null ? null : str(m, "status");
    }

    private static String needRole(JsonObject t, Request req, String... roles) throws Refusal {
        String r = role(t, uid(req));
        if (r == null) {
            throw new Refusal("你不是该球队成员");
        }
        for (String ok : roles) {
            if (ok.equals(r)) {
                return r;
            }
        }
        throw new Refusal(roles.length == 1 ? "只有创建者可以操作" : "只有创建者和管理员可以操作");
    }

    private static void removeMember(State state, JsonObject t, String userId) {
        members(t).remove(memberOf(t, userId));
        syncTeamCount(state, userId);
    }

    /** Members as {user_id, nick_name, headimg, status}: creator, managers, then members. */
    private static JsonArray memberRows(State state, JsonObject t, boolean withCreator) {
        JsonArray rows = new JsonArray();
        for (String status : new String[] {CREATOR, MANAGER, MEMBER}) {
            if (CREATOR.equals(status) && !withCreator) {
                continue;
            }
            for (JsonElement e : members(t)) {
                JsonObject m = e.getAsJsonObject();
                if (!status.equals(str(m, "status"))) {
                    continue;
                }
                JsonObject u = state.userById(str(m, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("user_id", str(m, "user_id"));
                row.addProperty("nick_name", u == null ? "" : str(u, "nick_name"));
                row.addProperty("headimg", u == null ? "" : str(u, "headimg"));
                row.addProperty("status", status);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Sets the user's teamCount to the number of teams they belong to. */
    private static void syncTeamCount(State state, String userId) {
        JsonObject u = state.userById(userId);
        if (u == null) {
            return;
        }
        int n = 0;
        for (JsonElement e : state.table(TEAMS)) {
            n += role(e.getAsJsonObject(), userId) != null ? 1 : 0;
        }
        u.addProperty("teamCount", n);
    }

    // ---- small helpers ----

    private static JsonObject team(Request req) throws Refusal {
        JsonObject t = req.state.find(TEAMS, "team_id", req.text("teamId"));
        if (t == null) {
            throw new Refusal("球队不存在");
        }
        return t;
    }

    private static String uid(Request req) {
        return req.user() == null ? null : str(req.user(), "user_id");
    }

    private static String recruit(JsonObject t) {
        return OPEN.equals(str(t, "is_recruit")) ? OPEN : CLOSED;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The non-empty trimmed items of a comma list, without repeats. */
    private static List<String> csv(String text) {
        Set<String> items = new LinkedHashSet<String>();
        if (text != null) {
            for (String s : text.split(",")) {
                if (!s.trim().isEmpty()) {
                    items.add(s.trim());
                }
            }
        }
        return new ArrayList<String>(items);
    }
}
