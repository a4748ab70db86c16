/*
 * Stand-in for the app's REST backend (not the real server): the home tabs (HomeApi): banners,
 * discounted fields of a city, the ticker of recent bookings and the golfers near the user.
 * Tables it uses:
 *   banners {banner_id, pic_url, title, space_id}
 *   fields, orders (see FieldEndpoints, OrderEndpoints)
 *   users   the golfers: sex "1" male / "2" female, age from birthdate_day, and the last reported
 *           position latitude, longitude, login_time "yyyy-MM-dd HH:mm:ss", city_code, ad_code (as
 *           UserEndpoints' v1/getUserOnLine keeps them; nearbyss/nearbyssing update the caller's too).
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static golf.com.guochen.server.FieldEndpoints.coords;
import static golf.com.guochen.server.FieldEndpoints.distanceKm;
import static golf.com.guochen.server.FieldEndpoints.rows;
import static golf.com.guochen.server.FieldEndpoints.s;

final class HomeEndpoints {
    /** Golfers farther away than this are not "nearby". */
    private static final double NEARBY_KM = 50;
    /** A golfer counts as online when located this recently. */
    private static final long ONLINE_MINUTES = 60;
    private static final int TICKER_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HomeEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("systemfirst/getBannerList", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject b : rows(req.state, "banners", b -> true)) {
                result.add(b.deepCopy());
            }
            JsonObject reply = Reply.ok();
            reply.add("result", result);
            return reply;
        });
        s.on("systemfirst/discountList", HomeEndpoints::discountList);
        s.on("systemfirst/predetermine", HomeEndpoints::predetermine);
        s.on("systemfirst/nearbyss", req -> nearby(req, false));
        s.on("systemfirst/nearbyssing", req -> nearby(req, true));
    }

    /** Today's discounted fields of the city (see city(req)), largest saving first. */
    private static JsonObject discountList(Request req) {
        String city = city(req);
        LocalDate today = LocalDate.now();
        List<JsonObject> list = rows(req.state, "fields", f -> (city.isEmpty() || city.equals(s(f, "city")))
                && FieldEndpoints.discounted(req.state, f, today));
        list.sort(Comparator.comparing((JsonObject f) -> FieldEndpoints.unitPrice(req.state, f, today)
                .subtract(FieldEndpoints.originalPrice(req.state, f, today))));
        return FieldEndpoints.withRows(Reply.ok(), list, f -> {
            JsonObject o = new JsonObject();
            o.addProperty("space_id", s(f, "space_id"));
            o.addProperty("space_name", s(f, "space_name"));
            o.addProperty("image_url", s(f, "ball_image_url").split(",")[0]);
            o.addProperty("price", FieldEndpoints.money(FieldEndpoints.unitPrice(req.state, f, today)));
            o.addProperty("original_price", FieldEndpoints.money(FieldEndpoints.originalPrice(req.state, f, today)));
            return o;
        });
    }

    /**
     * The asked city, all cities ("") when absent; a city with no field (such as the app's "定位出错"
     * after a failed fix) is taken as the city that has the most fields. Also used by FieldEndpoints.
     */
    static String city(Request req) {
        String asked = req.text("city");
        return asked.isEmpty() || !rows(req.state, "fields", f -> asked.equals(s(f, "city"))).isEmpty()
                ? asked : fallbackCity(req.state);
    }

    /** The city that has the most fields (the first of them in the table on a tie). */
    private static String fallbackCity(State st) {
        Map<String, Integer> counts = new HashMap<String, Integer>();
        String best = "";
        for (JsonObject f : rows(st, "fields", f -> true)) {
            int n = counts.merge(s(f, "city"), 1, Integer::sum);
            if (n > counts.getOrDefault(best, 0)) {
                best = s(f, "city");
            }
        }
        return best;
    }

    /** The latest booked (paid) orders of everyone as ticker lines {userId, title, imgUrl}. */
    private static JsonObject predetermine(Request req) {
        List<JsonObject> booked = rows(req.state, "orders", o -> Arrays.asList("2", "6", "7").contains(s(o, "status")));
        booked.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        List<JsonObject> latest = booked.subList(0, Math.min(TICKER_SIZE, booked.size()));
        return FieldEndpoints.withRows(Reply.ok(), latest, o -> {
            JsonObject u = req.state.userById(s(o, "user_id"));
            String tee = s(o, "tee_time");
            JsonObject r = new JsonObject();
            r.addProperty("userId", s(o, "user_id"));
            r.addProperty("title", (u == null ? "球友" : s(u, "nick_name")) + " 预订了" + s(o, "space_name")
                    + (tee.length() >= 16 ? " " + tee.substring(5, 16) : "") + " 的开球时间");
            r.addProperty("imgUrl", u == null ? "" : s(u, "headimg"));
            return r;
        });
    }

    /**
     * Golfers with a known position within NEARBY_KM of the caller, nearest first (data[], not
     * result[]); online = only those located within the last ONLINE_MINUTES. nearbyss filters by
     * status (sex "1"/"2") and statusType (maximum age, e.g. "30"). The caller's own position is
     * stored first when it has a session.
     */
    private static JsonObject nearby(Request req, boolean online) {
        double[] at = coords(req);
        JsonObject me = req.user();
        String myId = me != null ? s(me, "user_id") : req.text("id");
        if (me != null && at != null) {
            keepPosition(req, me, at);
        }
        String sex = online ? "" : req.text("status");
        int maxAge = online ? -1 : intOr(req.text("statusType"), -1);
        LocalDateTime since = LocalDateTime.now().minusMinutes(ONLINE_MINUTES);
        List<JsonObject> list = at == null ? new java.util.ArrayList<JsonObject>() : rows(req.state, "users", u ->
                !s(u, "user_id").equals(myId) && coords(u) != null && distanceKm(at, u) <= NEARBY_KM
                        && (sex.isEmpty() || sex.equals(s(u, "sex")))
                        && (maxAge < 0 || (age(u) >= 0 && age(u) <= maxAge))
                        && (!online || time(s(u, "login_time")).isAfter(since)));
        list.sort(Comparator.comparingDouble(u -> distanceKm(at, u)));
        JsonArray data = new JsonArray();
        for (JsonObject u : FieldEndpoints.page(list, req)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s(u, "user_id"));
            o.addProperty("sex", s(u, "sex").isEmpty() ? "3" : s(u, "sex"));
            o.addProperty("name", s(u, "nick_name"));
            o.addProperty("headimg", s(u, "headimg"));
            o.addProperty("loginTime", s(u, "login_time"));
            o.addProperty("intro", s(u, "intro"));
            o.addProperty("distance", String.valueOf(Math.round(distanceKm(at, u) * 1000)));
            o.addProperty("age", age(u) < 0 ? "" : String.valueOf(age(u)));
            data.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.add("data", data);
        return reply;
    }

    /** Keeps the caller's reported position on the user, as v1/getUserOnLine does. */
    private static void keepPosition(Request req, JsonObject me, double[] at) {
        String when = req.text("loginTime");
        me.addProperty("latitude", at[0]);
        me.addProperty("longitude", at[1]);
        me.addProperty("login_time", time(when).equals(LocalDateTime.MIN) ? LocalDateTime.now().format(TIME) : when);
        me.addProperty("city_code", req.text("cityCode"));
        me.addProperty("ad_code", req.text("adCode"));
    }

    /** Whole years since birthdate_day, or -1 when unknown. */
    private static int age(JsonObject u) {
        try {
            return Period.between(LocalDate.parse(s(u, "birthdate_day")), LocalDate.now()).getYears();
        } catch (Exception e) {
            return -1;
        }
    }

    private static LocalDateTime time(String text) {
        try {
            return LocalDateTime.parse(text.trim(), TIME);
        } catch (Exception e) {
            return LocalDateTime.MIN;
        }
    }

    private static int intOr(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
