/*
 * Stand-in for the app's REST backend (not the real server): golf fields (SearchApi): the filtered
 * and sorted field list, search by name, address suggestions, field detail (packages, comments,
 * similar fields) and the holiday check. Tables it reads:
 *   fields         {space_id, space_name, city, district, address, space_tel, ball_image_url (comma list),
 *                   ball_park_type "0".."7" (index into the app's NetConstants.field), hole_count,
 *                   ball_park_score, longitude, latitude, price, holiday_price, original_price,
 *                   original_holiday_price, open_time, close_time "HH:mm", privilege and other ("，" lists),
 *                   meals [{mealName, price, content}]}
 *   field_comments {space_id, user_id, order_code, messge, image_url, ball_park_score, space_score,
 *                   service_score, facilities_score, coach_score (ints 0-5, 0 = not rated), create_time}
 *   holidays       {date "yyyy-MM-dd"}: holiday prices apply on these dates and on Saturdays and Sundays
 *   collections    {user_id, status_type "1", target_id} (kept by ArticleEndpoints): the detail's collect flag
 * The helpers marked "shared" are also used by HomeEndpoints and OrderEndpoints.
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

final class FieldEndpoints {
    private static final String ALL_DISTRICTS = "全城";

    private FieldEndpoints() {
    }

    static void register(StandInServer s) {
        s.on("systemfirst/recommendSortList", FieldEndpoints::recommendSortList);
        s.on("systemfirst/findSpaceList", FieldEndpoints::findSpaceList);
        s.on("systemfirst/checkAddress", FieldEndpoints::checkAddress);
        s.on("systemfirst/spaceInfoDetial", FieldEndpoints::spaceInfoDetail);
        s.on("systemfirst/isHoliday", FieldEndpoints::isHoliday);
    }

    /**
     * Fields of the city (see HomeEndpoints.city) and district ("北京全城" = all), of the category
     * mark, matching keyword, sorted by status: 0/absent recommended, 1 nearest, 2 cheapest, 3 best
     * rated. Every category when no mark is sent (the app sends none until a category is picked).
     */
    private static JsonObject recommendSortList(Request req) {
        String city = HomeEndpoints.city(req), district = req.text("district"), keyword = req.text("keyword");
        String mark = req.text("mark");
        List<JsonObject> list = rows(req.state, "fields", f -> inCity(f, city)
                && (district.isEmpty() || district.endsWith(ALL_DISTRICTS) || district.equals(s(f, "district")))
                && (mark.isEmpty() || mark.equals(s(f, "ball_park_type")))
                && (keyword.isEmpty() || matches(f, keyword)));
        double[] at = coords(req);
        LocalDate day = day(req.param("startdate"));
        Comparator<JsonObject> byScore = Comparator.comparingDouble(f -> -rating(req.state, f));
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(f -> distanceKm(at, f));
        switch (req.text("status")) {
            case "1":
                list.sort(byDistance);
                break;
            case "2":
                list.sort(Comparator.comparing((JsonObject f) -> unitPrice(req.state, f, day)).thenComparing(byDistance));
                break;
            case "3":
                list.sort(byScore.thenComparing(byDistance));
                break;
            default:    // recommended: discounted fields first, then the better rated, then the nearer
                list.sort(Comparator.comparing((JsonObject f) -> !discounted(req.state, f, day))
                        .thenComparing(byScore).thenComparing(byDistance));
        }
        return withRows(Reply.ok(), page(list, req), f -> listRow(req.state, f, at, day, keyword));
    }

    /**
     * Fields of the city (see HomeEndpoints.city) whose name (or district or address) contains the
     * keyword, nearest first; none for a blank keyword.
     */
    private static JsonObject findSpaceList(Request req) {
        String city = HomeEndpoints.city(req), keyword = req.text("keyword");
        double[] at = coords(req);
        List<JsonObject> list = keyword.isEmpty() ? new ArrayList<JsonObject>()
                : rows(req.state, "fields", f -> inCity(f, city) && matches(f, keyword));
        list.sort(Comparator.comparingDouble(f -> distanceKm(at, f)));
        LocalDate today = LocalDate.now();
        return withRows(Reply.ok(), page(list, req), f -> listRow(req.state, f, at, today, keyword));
    }

    /** Districts, addresses and field names of the city that contain the typed text, districts first. */
    private static JsonObject checkAddress(Request req) {
        String text = req.text("address"), city = req.text("city");
        Set<String> found = new LinkedHashSet<String>();
        if (!text.isEmpty()) {
            List<JsonObject> fields = rows(req.state, "fields", f -> inCity(f, city));
            for (String key : new String[] {"district", "address", "space_name"}) {
                for (JsonObject f : fields) {
                    if (contains(s(f, key), text)) {
                        found.add(s(f, key));
                    }
                }
            }
        }
        JsonArray result = new JsonArray();
        for (String a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("address", a);
            result.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    /** result[0] = {collect, lists[field], listMeal, articleCommentList, spaceInfoDetial (similar fields)}. */
    private static JsonObject spaceInfoDetail(Request req) {
        JsonObject f = req.state.find("fields", "space_id", req.text("spaceId"));
        if (f == null) {
            return Reply.fail("球场不存在");
        }
        double[] at = coords(req);
        LocalDate day = day(req.param("timeBall"));
        String id = s(f, "space_id");
        List<JsonObject> comments = comments(req.state, id);

        JsonObject field = new JsonObject();
        field.addProperty("spaceId", id);
        field.addProperty("spaceName", s(f, "space_name"));
        field.addProperty("ballImageUrl", s(f, "ball_image_url"));
        field.addProperty("ballParkScore", score(f, comments, "ball_park_score"));
        field.addProperty("other", s(f, "other"));
        field.addProperty("address", s(f, "address"));
        field.addProperty("recentLocation", at == null ? s(f, "district")
                : s(f, "district") + " · 距您" + round1(distanceKm(at, f)) + "km");
        field.addProperty("businessHours", hour(s(f, "open_time")));
        field.addProperty("windingUpOfBusiness", hour(s(f, "close_time")));
        for (String key : new String[] {"space_score", "coach_score", "service_score", "facilities_score"}) {
            field.addProperty(camel(key), score(f, comments, key));
        }
        boolean holiday = isHoliday(req.state, day);
        // price/originalPrice are the prices of the asked day, so every branch of the app's
        // isHoliday switch ("0" workday, "1" holiday, other = the holiday pair) shows that day's price.
        field.addProperty("isHoliday", holiday ? "1" : "0");
        field.addProperty("price", money(unitPrice(req.state, f, day)));
        field.addProperty("originalPrice", money(originalPrice(req.state, f, day)));
        field.addProperty("holidaysPrice", money(decimal(f, "holiday_price")));
        field.addProperty("originalHolidaysPrice", money(decimal(f, "original_holiday_price", "holiday_price")));
        field.addProperty("privilege", s(f, "privilege"));
        field.addProperty("ballParkTelephone", s(f, "space_tel"));
        JsonArray lists = new JsonArray();
        lists.add(field);

        JsonObject r = new JsonObject();
        JsonObject me = req.user();
        if (me != null) {
            ArticleEndpoints.recordBrowse(req.state, s(me, "user_id"), "1", id);
        }
        r.addProperty("collect", me != null && !rows(req.state, "collections", c -> s(me, "user_id").equals(s(c, "user_id"))
                && "1".equals(s(c, "status_type")) && id.equals(s(c, "target_id"))).isEmpty());
        r.add("lists", lists);
        r.add("listMeal", f.has("meals") && f.get("meals").isJsonArray() ? f.get("meals").deepCopy() : new JsonArray());
        r.add("articleCommentList", commentRows(req.state, comments));
        r.add("spaceInfoDetial", similar(req.state, f, at, day));
        JsonArray result = new JsonArray();
        result.add(r);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    /** code 0 for a known field and a readable date; msg and isHoliday ("0"/"1") tell which price applies. */
    private static JsonObject isHoliday(Request req) {
        JsonObject f = req.state.find("fields", "space_id", req.text("spaceId"));
        LocalDate day = day(req.param("timeBall"));
        if (f == null) {
            return Reply.fail("球场不存在");
        }
        if (req.text("timeBall").isEmpty() || !req.text("timeBall").matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return Reply.fail("请选择打球时间");
        }
        boolean holiday = isHoliday(req.state, day);
        JsonObject reply = Reply.ok(holiday ? "节假日价格" : "平日价格");
        reply.addProperty("isHoliday", holiday ? "1" : "0");
        reply.addProperty("price", money(unitPrice(req.state, f, day)));
        return reply;
    }

    // ---- rows ----

    /** A SearchSpaceListBean row. */
    private static JsonObject listRow(State st, JsonObject f, double[] at, LocalDate day, String keyword) {
        JsonObject o = new JsonObject();
        o.addProperty("space_id", s(f, "space_id"));
        o.addProperty("space_name", s(f, "space_name"));
        o.addProperty("ball_image_url", s(f, "ball_image_url"));
        o.addProperty("ball_park_type", s(f, "ball_park_type"));
        o.addProperty("hole_count", (int) num(f, "hole_count"));
        o.addProperty("ball_park_score", rating(st, f));
        o.addProperty("distance", at == null ? 0 : round1(distanceKm(at, f)));
        o.addProperty("city", s(f, "city"));
        o.addProperty("district", s(f, "district"));
        o.addProperty("price", unitPrice(st, f, day).setScale(0, RoundingMode.HALF_UP).intValue());
        o.addProperty("ball_park_telephone", s(f, "space_tel"));
        o.addProperty("other", s(f, "other"));
        o.addProperty("opening_hours", s(f, "open_time"));
        o.addProperty("closeing_hours", s(f, "close_time"));
        o.addProperty("business_hours", hour(s(f, "open_time")));
        o.addProperty("winding_up_of_business", hour(s(f, "close_time")));
        o.addProperty("keyword", keyword);
        return o;
    }

    private static JsonArray commentRows(State st, List<JsonObject> comments) {
        JsonArray out = new JsonArray();
        for (JsonObject c : comments) {
            JsonObject u = st.userById(s(c, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", s(c, "user_id"));
            o.addProperty("userName", u == null ? "" : s(u, "nick_name"));
            o.addProperty("head_url", u == null ? "" : s(u, "headimg"));
            o.addProperty("messge", s(c, "messge"));
            o.addProperty("image_url", s(c, "image_url"));
            o.addProperty("create_time", s(c, "create_time"));
            o.addProperty("ball_park_score", (int) num(c, "ball_park_score"));
            out.add(o);
        }
        return out;
    }

    /** Other fields: those of the same category first, then the rest of the city; nearer first within each. */
    private static JsonArray similar(State st, JsonObject f, double[] at, LocalDate day) {
        String type = s(f, "ball_park_type"), city = s(f, "city");
        List<JsonObject> list = rows(st, "fields", x -> x != f && (type.equals(s(x, "ball_park_type")) || city.equals(s(x, "city"))));
        list.sort(Comparator.comparing((JsonObject x) -> !type.equals(s(x, "ball_park_type")))
                .thenComparingDouble(x -> distanceKm(at == null ? coords(f) : at, x)));
        JsonArray out = new JsonArray();
        for (JsonObject x : list) {
            JsonObject o = new JsonObject();
            o.addProperty("spaceId", s(x, "space_id"));
            o.addProperty("spaceName", s(x, "space_name"));
            o.addProperty("ballImageUrl", s(x, "ball_image_url"));
            o.addProperty("ballParkType", s(x, "ball_park_type"));
            o.addProperty("holeCount", (int) num(x, "hole_count"));
            o.addProperty("ballParkScore", rating(st, x));
            o.addProperty("district", s(x, "district"));
            o.addProperty("price", money(unitPrice(st, x, day)));
            out.add(o);
        }
        return out;
    }

    /** The field's comments, newest first. */
    private static List<JsonObject> comments(State st, String spaceId) {
        List<JsonObject> list = rows(st, "field_comments", c -> spaceId.equals(s(c, "space_id")));
        list.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return list;
    }

    /** The overall score shown for the field (shared). */
    static double rating(State st, JsonObject f) {
        return score(f, comments(st, s(f, "space_id")), "ball_park_score");
    }

    /** The field's base score counted as one vote together with the comments that rated this part (> 0). */
    private static double score(JsonObject f, List<JsonObject> comments, String key) {
        double sum = num(f, "ball_park_score");
        int n = 1;
        for (JsonObject c : comments) {
            if (num(c, key) > 0) {
                sum += num(c, key);
                n++;
            }
        }
        return round1(sum / n);
    }

    // ---- shared: prices and days ----

    /** The date at the start of "yyyy-MM-dd ...", else today. */
    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (Exception e) {
            return LocalDate.now();
        }
    }

    /** Saturdays, Sundays and the dates of the holidays table. */
    static boolean isHoliday(State st, LocalDate day) {
        String d = day.toString();
        return day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                || !rows(st, "holidays", h -> d.equals(s(h, "date"))).isEmpty();
    }

    /** What one player pays on that day. */
    static BigDecimal unitPrice(State st, JsonObject f, LocalDate day) {
        return isHoliday(st, day) ? decimal(f, "holiday_price", "price") : decimal(f, "price");
    }

    /** The store price (门市价) on that day. */
    static BigDecimal originalPrice(State st, JsonObject f, LocalDate day) {
        return isHoliday(st, day) ? decimal(f, "original_holiday_price", "holiday_price", "price")
                : decimal(f, "original_price", "price");
    }

    static boolean discounted(State st, JsonObject f, LocalDate day) {
        return unitPrice(st, f, day).compareTo(originalPrice(st, f, day)) < 0;
    }

    /** The first of the keys that holds a number, as money (scale 2); 0.00 when none does. */
    static BigDecimal decimal(JsonObject o, String... keys) {
        for (String k : keys) {
            try {
                return new BigDecimal(s(o, k)).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                // try the next key
            }
        }
        return BigDecimal.ZERO.setScale(2);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- shared: places ----

    /** {lat, lng} from the latitude/longitude params, or null when absent or unreadable. */
    static double[] coords(Request req) {
        try {
            double lat = Double.parseDouble(req.text("latitude")), lng = Double.parseDouble(req.text("longitude"));
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double[] coords(JsonObject row) {
        try {
            return new double[] {Double.parseDouble(s(row, "latitude")), Double.parseDouble(s(row, "longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km from at to the row's coordinates; 0 when either is unknown. */
    static double distanceKm(double[] at, JsonObject row) {
        double[] to = coords(row);
        if (at == null || to == null) {
            return 0;
        }
        double dLat = Math.toRadians(to[0] - at[0]), dLng = Math.toRadians(to[1] - at[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean inCity(JsonObject f, String city) {
        return city.isEmpty() || city.equals(s(f, "city"));
    }

    private static boolean matches(JsonObject f, String keyword) {
        return contains(s(f, "space_name"), keyword) || contains(s(f, "district"), keyword) || contains(s(f, "address"), keyword);
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    // ---- shared: rows and values ----

    static String s(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static List<JsonObject> rows(State st, String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : st.table(table)) {
            if (e.isJsonObject() && keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Page pageNo (from 1) of pageSize rows when the request asks for one, else all rows. */
    static List<JsonObject> page(List<JsonObject> rows, Request req) {
        int size, no;
        try {
            size = Integer.parseInt(req.text("pageSize"));
            no = Math.max(1, Integer.parseInt(req.text("pageNo")));
        } catch (NumberFormatException e) {
            return rows;
        }
        long from = (long) (no - 1) * Math.max(1, size);
        return from >= rows.size() ? new ArrayList<JsonObject>()
                : rows.subList((int) from, (int) Math.min(rows.size(), from + Math.max(1, size)));
    }

    /** Adds result: the rows mapped through row (always an array, maybe empty). */
    static JsonObject withRows(JsonObject reply, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> row) {
        JsonArray result = new JsonArray();
        for (JsonObject r : rows) {
            result.add(row.apply(r));
        }
        reply.add("result", result);
        return reply;
    }

    private static int hour(String hhmm) {
        try {
            return Integer.parseInt(hhmm.split(":")[0].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.split("_")) {
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }
}
