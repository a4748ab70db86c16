/*
 * Stand-in for the app's REST backend (not the real server): bookings and their payment (OderApi:
 * myOrder/..., pay/pay, pay/surplusAmountPay, systemfirst/saveGrade). The pay-password checks the
 * booking screens also call (myOrder/checkForbankFirst, myOrder/payCheckPassword) are CashApi's and
 * served by WalletEndpoints. Every endpoint needs a session and sees only the session user's
 * orders. Tables it uses:
 *   orders         {id, order_code, user_id, space_id, space_name, space_imag_url, space_tel, address,
 *                   tee_time "yyyy-MM-dd HH:mm", people_num, unit_price, price (money text), payment "1"
 *                   Alipay / "2" WeChat / "3" balance, user_name, user_mobile, status, create_time,
 *                   prepay_id, steps [{status, create_time}]}
 *                  status: 1 unpaid, 2 paid, 3 cancelled, 4 refunded, 6 to evaluate, 7 done. A paid order
 *                  whose tee time has passed becomes 6 (checked on every call). Steps (the app's
 *                  StringUtils.getOrderCheck): 0 submitted, 1 paid, 2 done, 3 cancelled, 4 refunded.
 *   users          balance (changed through WalletEndpoints.move, which also writes the wallet record),
 *                  noPayCount / gradeCount (kept equal to the user's orders in status 1 / 6)
 *   fields, holidays, field_comments (see FieldEndpoints): prices come from the field and the holiday
 *                  rule; an evaluation adds a field comment
 * WeChat pay (pay/pay) only answers the prepay data: nothing confirms it, so the order stays unpaid.
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static golf.com.guochen.server.FieldEndpoints.decimal;
import static golf.com.guochen.server.FieldEndpoints.money;
import static golf.com.guochen.server.FieldEndpoints.rows;
import static golf.com.guochen.server.FieldEndpoints.s;

final class OrderEndpoints {
    static final int UNPAID = 1, PAID = 2, CANCELLED = 3, REFUNDED = 4, TO_EVALUATE = 6, DONE = 7;
    private static final int STEP_SUBMITTED = 0, STEP_PAID = 1, STEP_DONE = 2, STEP_CANCELLED = 3, STEP_REFUNDED = 4;
    private static final int MAX_PLAYERS = 20;
    /** The app's Constants.APP_ID and a stand-in merchant number: nothing checks them. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID", MCH_ID = "1230000109";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TEE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern TEE_TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2}) (\\d{1,2}):(\\d{2}).*");
    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderEndpoints() {
    }

    static void register(StandInServer s) {
        on(s, "myOrder/myWallet", (req, me) -> {
            JsonObject reply = Reply.ok();
            reply.addProperty("myWallet", money(WalletEndpoints.balance(me)));
            return reply;
        });
        on(s, "myOrder/save", OrderEndpoints::save);
        on(s, "myOrder/getOrderList", (req, me) -> {
            String status = req.text("statusType");
            return orderList(mine(req, me, o -> status.isEmpty() || status.equals(s(o, "status"))));
        });
        on(s, "myOrder/getAppraiseInfo", (req, me) -> orderList(mine(req, me, o -> is(o, TO_EVALUATE))));
        on(s, "myOrder/getOrderInfo", (req, me) -> {
            JsonObject o = order(req, me, "id", req.text("orderId"));
            return o == null ? Reply.fail("订单不存在") : withResult(Reply.ok(), detail(req.state, o, me));
        });
        on(s, "myOrder/checkOrder", (req, me) -> {
            JsonObject o = order(req, me, "order_code", req.text("orderCode"));
            return o == null ? Reply.fail("订单不存在") : withResult(Reply.ok(), steps(o).deepCopy());
        });
        on(s, "myOrder/cancleOrder", (req, me) -> {
            JsonObject o = order(req, me, "order_code", req.text("orderCode"));
            if (o == null || !is(o, UNPAID)) {
                return Reply.fail(o == null ? "订单不存在" : "只有待付款的订单可以取消");
            }
            move(req.state, o, CANCELLED, STEP_CANCELLED, me);
            return Reply.ok("订单已取消");
        });
        on(s, "myOrder/drawbackOrder", (req, me) -> {
            JsonObject o = order(req, me, "id", req.text("orderId"));
            if (o == null || !is(o, PAID)) {
                return Reply.fail(o == null ? "订单不存在" : "只有已付款、未到开球时间的订单可以退订");
            }
            BigDecimal price = decimal(o, "price");
            WalletEndpoints.move(req.state, me, price, WalletEndpoints.REFUND, "退订 " + s(o, "space_name"));
            move(req.state, o, REFUNDED, STEP_REFUNDED, me);
            return Reply.ok("退订成功，" + money(price) + "元已退回余额");
        });
        on(s, "pay/surplusAmountPay", (req, me) -> {
            JsonObject o = order(req, me, "order_code", req.text("outTradeNo"));
            String bad = payable(o);
            if (bad != null) {
                return Reply.fail(bad);
            }
            if (WalletEndpoints.move(req.state, me, decimal(o, "price").negate(), WalletEndpoints.PAY,
                    "预订 " + s(o, "space_name")) == null) {
                return Reply.fail("余额不足，当前余额" + money(WalletEndpoints.balance(me)) + "元");
            }
            o.addProperty("payment", "3");
            move(req.state, o, PAID, STEP_PAID, me);
            return Reply.ok("支付成功");
        });
        on(s, "pay/pay", OrderEndpoints::wechatPrepay);
        on(s, "systemfirst/saveGrade", OrderEndpoints::saveGrade);
    }

    /** A new unpaid order priced from its field: players × the price of the tee day (holiday rule). */
    private static JsonObject save(Request req, JsonObject me) {
        JsonObject f = req.state.find("fields", "space_id", req.text("spaceId"));
        Matcher tee = TEE_TIME.matcher(req.text("teeTime"));
        int players = intOr(req.text("peopleNum"), 0);
        String payment = req.text("payment");
        if (f == null) {
            return Reply.fail("球场不存在");
        }
        LocalDate day = tee.matches() ? FieldEndpoints.day(tee.group(1)) : null;
        if (day == null || !day.toString().equals(tee.group(1)) || Integer.parseInt(tee.group(2)) > 23
                || Integer.parseInt(tee.group(3)) > 59) {
            return Reply.fail("请选择开球时间");
        }
        if (day.isBefore(LocalDate.now())) {
            return Reply.fail("开球日期已过，请重新选择");
        }
        if (players < 1 || players > MAX_PLAYERS) {
            return Reply.fail("打球人数应为1到" + MAX_PLAYERS + "人");
        }
        if (req.text("userName").isEmpty() || !LoginEndpoints.validPhone(req.text("userMobile"))) {
            return Reply.fail("请填写联系人姓名和正确的手机号");
        }
        if (!payment.matches("[123]")) {
            return Reply.fail("请选择支付方式");
        }
        BigDecimal unit = FieldEndpoints.unitPrice(req.state, f, day);
        BigDecimal price = unit.multiply(BigDecimal.valueOf(players));
        String now = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", req.state.newId("orders", "id", "o"));
        o.addProperty("order_code", req.state.newId("orders", "order_code", "GC" + now.replaceAll("\\D", "")));
        o.addProperty("user_id", s(me, "user_id"));
        o.addProperty("space_id", s(f, "space_id"));
        o.addProperty("space_name", s(f, "space_name"));
        o.addProperty("space_imag_url", s(f, "ball_image_url"));
        o.addProperty("space_tel", s(f, "space_tel"));
        o.addProperty("address", s(f, "address"));
        o.addProperty("tee_time", String.format("%s %02d:%s", tee.group(1), Integer.parseInt(tee.group(2)), tee.group(3)));
        o.addProperty("people_num", players);
        o.addProperty("unit_price", money(unit));
        o.addProperty("price", money(price));
        o.addProperty("payment", payment);
        o.addProperty("user_name", req.text("userName"));
        o.addProperty("user_mobile", req.text("userMobile"));
        o.addProperty("status", UNPAID);
        o.addProperty("create_time", now);
        o.add("steps", new JsonArray());
        step(o, STEP_SUBMITTED, now);
        req.state.table("orders").add(o);
        syncCounts(req.state, me);
        JsonObject result = new JsonObject();
        result.addProperty("orderCode", s(o, "order_code"));
        result.addProperty("price", price);
        result.addProperty("id", s(o, "id"));
        return withResult(Reply.ok("下单成功"), result);
    }

    /** WeChat prepay data for an unpaid order whose amount is totalFee; the order stays unpaid. */
    private static JsonObject wechatPrepay(Request req, JsonObject me) {
        JsonObject o = order(req, me, "order_code", req.text("outTradeNo"));
        String bad = payable(o);
        if (bad != null) {
            return Reply.fail(bad);
        }
        BigDecimal fee;
        try {
            fee = new BigDecimal(req.text("totalFee"));
        } catch (NumberFormatException e) {
            return Reply.fail("支付金额有误");
        }
        if (fee.compareTo(decimal(o, "price")) != 0) {
            return Reply.fail("支付金额与订单金额" + s(o, "price") + "元不符");
        }
        JsonObject prepay = new JsonObject();
        prepay.addProperty("appid", WECHAT_APP_ID);
        prepay.addProperty("mch_id", MCH_ID);
        prepay.addProperty("prepay_id", "wx" + now().replaceAll("\\D", "") + hex(9));
        prepay.addProperty("nonce_str", hex(16));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("payment", "2");
        o.addProperty("prepay_id", s(prepay, "prepay_id"));
        o.addProperty("spbill_create_ip", req.text("spbillCreateIp"));
        JsonObject reply = Reply.ok("请在微信中完成支付");
        reply.add("redPacka", prepay);
        return reply;
    }

    /** An evaluation of the user's order awaiting one: the field gets the comment, the order is done. */
    private static JsonObject saveGrade(Request req, JsonObject me) {
        JsonObject o = order(req, me, "order_code", req.text("orderCode"));
        if (o == null || !is(o, TO_EVALUATE)) {
            return Reply.fail(o == null ? "订单不存在" : "该订单不在待评价状态");
        }
        if (!req.text("spaceId").isEmpty() && !req.text("spaceId").equals(s(o, "space_id"))) {
            return Reply.fail("球场与订单不符");
        }
        String[][] scores = {{"ballParkScore", "ball_park_score"}, {"spaceScore", "space_score"},
            {"serviceScore", "service_score"}, {"facilitiesScore", "facilities_score"}, {"coachScore", "coach_score"}};
        JsonObject c = new JsonObject();
        c.addProperty("space_id", s(o, "space_id"));
        c.addProperty("user_id", s(me, "user_id"));
        c.addProperty("order_code", s(o, "order_code"));
        c.addProperty("messge", req.text("messge"));
        c.addProperty("image_url", req.text("imageUrl"));
        int rated = 0;
        for (String[] k : scores) {
            int v = intOr(req.text(k[0]), 0);
            if (v < 0 || v > 5) {
                return Reply.fail("评分应为0到5分");
            }
            rated += v;
            c.addProperty(k[1], v);
        }
        if (rated == 0 && req.text("messge").isEmpty()) {
            return Reply.fail("请先评分或填写评价");
        }
        c.addProperty("create_time", now());
        req.state.table("field_comments").add(c);
        move(req.state, o, DONE, -1, me);
        return Reply.ok("评价成功");
    }

    // ---- orders ----

    private interface UserHandler {
        JsonObject handle(Request req, JsonObject me) throws Exception;
    }

    /** A session endpoint that first moves the user's past paid orders to "to evaluate". */
    private static void on(StandInServer s, String path, UserHandler h) {
        s.onUser(path, req -> {
            advance(req.state, req.user());
            return h.handle(req, req.user());
        });
    }

    /** Paid orders whose tee time has passed await an evaluation; the user's counts follow. */
    private static void advance(State st, JsonObject me) {
        String now = LocalDateTime.now().format(TEE);
        for (JsonObject o : rows(st, "orders", o -> is(o, PAID) && s(o, "tee_time").compareTo(now) < 0)) {
            o.addProperty("status", TO_EVALUATE);
            step(o, STEP_DONE, s(o, "tee_time") + ":00");
        }
        syncCounts(st, me);
    }

    /** Sets the user's noPayCount and gradeCount (the personal page's badges) from the orders. */
    static void syncCounts(State st, JsonObject user) {
        String id = s(user, "user_id");
        user.addProperty("noPayCount", rows(st, "orders", o -> id.equals(s(o, "user_id")) && is(o, UNPAID)).size());
        user.addProperty("gradeCount", rows(st, "orders", o -> id.equals(s(o, "user_id")) && is(o, TO_EVALUATE)).size());
    }

    private static List<JsonObject> mine(Request req, JsonObject me, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> list = rows(req.state, "orders", o -> s(me, "user_id").equals(s(o, "user_id")) && keep.test(o));
        Collections.reverse(list);    // the later added first among equal times
        list.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        return list;
    }

    private static JsonObject order(Request req, JsonObject me, String key, String value) {
        List<JsonObject> found = mine(req, me, o -> !value.isEmpty() && value.equals(s(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Why the order cannot be paid now, or null. */
    private static String payable(JsonObject o) {
        if (o == null) {
            return "订单不存在";
        }
        return is(o, UNPAID) ? null : is(o, CANCELLED) ? "订单已取消" : "订单已支付";
    }

    private static boolean is(JsonObject o, int status) {
        return String.valueOf(status).equals(s(o, "status"));
    }

    /** New status, with a tracking step (none when step < 0), and the user's counts. */
    private static void move(State st, JsonObject o, int status, int step, JsonObject me) {
        o.addProperty("status", status);
        if (step >= 0) {
            step(o, step, now());
        }
        syncCounts(st, me);
    }

    private static void step(JsonObject o, int status, String time) {
        JsonObject st = new JsonObject();
        st.addProperty("status", status);
        st.addProperty("create_time", time);
        steps(o).add(st);
    }

    private static JsonArray steps(JsonObject o) {
        JsonElement e = o.get("steps");
        if (e == null || !e.isJsonArray()) {
            o.add("steps", new JsonArray());
        }
        return o.getAsJsonArray("steps");
    }

    // ---- answers ----

    /** An OrderListBean: result[] of rows. */
    private static JsonObject orderList(List<JsonObject> orders) {
        return FieldEndpoints.withRows(Reply.ok(), orders, OrderEndpoints::row);
    }

    private static JsonObject row(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s(o, "id"));
        r.addProperty("order_code", s(o, "order_code"));
        r.addProperty("status", (int) FieldEndpoints.num(o, "status"));
        r.addProperty("space_id", s(o, "space_id"));
        r.addProperty("space_name", s(o, "space_name"));
        r.addProperty("space_imag_url", s(o, "space_imag_url"));
        r.addProperty("tee_time", s(o, "tee_time"));
        r.addProperty("people_num", (int) FieldEndpoints.num(o, "people_num"));
        r.addProperty("price", decimal(o, "price"));
        r.addProperty("create_time", s(o, "create_time"));
        return r;
    }

    /** An OrderDetailBean result: the row plus contact, prices and the players (the one who booked). */
    private static JsonObject detail(State st, JsonObject o, JsonObject me) {
        JsonObject r = row(o);
        for (String k : new String[] {"space_tel", "address", "user_name", "user_mobile", "payment"}) {
            r.addProperty(k, s(o, k));
        }
        r.addProperty("unit_price", decimal(o, "unit_price"));
        JsonArray players = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("user_id", s(me, "user_id"));
        p.addProperty("headimg", s(me, "headimg"));
        players.add(p);
        r.add("resultList2", players);
        return r;
    }

    private static JsonObject withResult(JsonObject reply, JsonElement result) {
        reply.add("result", result);
        return reply;
    }

    // ---- values ----

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) {
            out.append(String.format("%02x", x));
        }
        return out.toString();
    }

    private static int intOr(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
