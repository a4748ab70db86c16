/*
 * Stand-in for the app's REST backend (not the real server): bank cards, cash-out, balance records
 * and the pay password (CashApi; myOrder/myWallet is OderApi's and reads the same users.balance).
 * State it uses:
 *   users.balance        the wallet as text with two decimals, e.g. "500.00"
 *   users.payPassword    the pay password exactly as the app sends it (its Des3Util text), compared as text
 *   bank_cards           {user_id, bank_card_num, card_name, user_name, phone, identity_card, type "3", logol, create_time}
 *   wallet_records       {record_id, user_id, type, remarks, avail_amount (signed change), amount (balance after), create_time}
 *                        type as StringUtils.getBalanceWay reads it: 1/7 balance pay, 2 recharge, 3 cash out, 4 refund
 * Other endpoints that change a balance (balance pay, refund, recharge) call move(...), which keeps
 * the balance and the records together. Codes for keys "2" (bind card), "5" (set pay password),
 * "6" (forgot it) come from LoginEndpoints' v1/getVerificationCodeByUserResetPwd (purpose "reset"+key).
 */
package golf.com.guochen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static golf.com.guochen.server.UserEndpoints.id;
import static golf.com.guochen.server.UserEndpoints.indexOf;
import static golf.com.guochen.server.UserEndpoints.rows;
import static golf.com.guochen.server.UserEndpoints.s;

final class WalletEndpoints {
    static final int PAY = 1;
    static final int RECHARGE = 2;
    static final int CASH_OUT = 3;
    static final int REFUND = 4;
    private static final String BANK_CARD = "3";
    private static final String PAY_PASSWORD = "payPassword";
    /** Set by checkPassword (change flow) or isVerificationCode key "6" (forgot flow); used up by updatePassword. */
    private static final String MAY_CHANGE = "payPasswordMayChange";
    /** Card number prefix -> bank (StringUtils.getBankBackground picks the card picture from the name). */
    private static final String[][] BANKS = {
        {"436742", "中国建设银行"}, {"622700", "中国建设银行"}, {"622280", "中国建设银行"},
        {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
        {"622260", "交通银行"}, {"622262", "交通银行"},
        {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"},
        {"622521", "浦发银行"}, {"621792", "浦发银行"},
    };

    private WalletEndpoints() {
    }

    static void register(StandInServer s) {
        s.onUser("myOrder/myBankList", WalletEndpoints::bankList);
        s.onUser("myOrder/checkForbank", req -> {
            String number = req.text("bankCardNum").replace(" ", "");
            String problem = checkCard(req, number);
            if (problem != null) {
                return Reply.fail(problem);
            }
            JsonObject reply = Reply.ok("可以绑定");
            reply.addProperty("card_name", cardName(number));
            reply.addProperty("logol", "");
            return reply;
        });
        s.onUser("myOrder/bankCard", WalletEndpoints::bindCard);
        s.onUser("myOrder/deleteBankCard", req -> {
            String me = id(req.user());
            String number = req.text("bankCardNum").replace(" ", "");
            JsonArray cards = req.state.table("bank_cards");
            int at = indexOf(cards, c -> me.equals(s(c, "user_id")) && number.equals(s(c, "bank_card_num")));
            if (at < 0) {
                return Reply.fail("没有找到这张银行卡");
            }
            cards.remove(at);
            return Reply.ok("解绑成功");
        });
        s.onUser("myOrder/checkForbankFirst", req -> {
            JsonObject reply = Reply.ok();
            reply.addProperty("isFirstBank", hasPayPassword(req.user()));
            return reply;
        });
        s.onUser("myOrder/createPassword", req -> {
            String password = req.text("password");
            if (hasPayPassword(req.user())) {
                return Reply.fail("支付密码已设置");
            }
            if (password.isEmpty()) {
                return Reply.fail("请输入支付密码");
            }
            req.user().addProperty(PAY_PASSWORD, password);
            return Reply.ok("支付密码设置成功");
        });
        s.onUser("myOrder/checkPassword", req -> {
            JsonObject problem = comparePassword(req);
            if (problem != null) {
                return problem;
            }
            req.user().addProperty(MAY_CHANGE, true);
            return Reply.ok("验证成功");
        });
        s.onUser("myOrder/payCheckPassword", req -> {
            JsonObject problem = comparePassword(req);
            return problem != null ? problem : Reply.ok("验证成功");
        });
        s.onUser("myOrder/updatePassword", req -> {
            String password = req.text("password");
            if (!hasPayPassword(req.user())) {
                return Reply.fail("请先设置支付密码");
            }
            if (!req.user().has(MAY_CHANGE)) {
                return Reply.fail("请先验证原支付密码或手机号");
            }
            if (password.isEmpty()) {
                return Reply.fail("请输入新的支付密码");
            }
            req.user().remove(MAY_CHANGE);
            req.user().addProperty(PAY_PASSWORD, password);
            return Reply.ok("支付密码修改成功");
        });
        s.onUser("myOrder/isVerificationCode", req -> {
            String phone = req.text("phoneNum");
            String key = req.text("key");
            if (key.isEmpty()) {
                return Reply.fail("参数错误");
            }
            if ((key.equals("5") || key.equals("6")) && !phone.equals(s(req.user(), "mobile"))) {
                return Reply.fail("请使用账号绑定的手机号");
            }
            if (!req.state.takeCode(phone, "reset" + key, req.text("verificationCode"))) {
                return Reply.fail("验证码错误");
            }
            if (key.equals("6")) {
                req.user().addProperty(MAY_CHANGE, true);
            }
            return Reply.ok("验证成功");
        });
        s.onUser("cash/cashOut", WalletEndpoints::cashOut);
        s.onUser("myOrder/amountFlow", req -> records(req, Reply.ok()));
        s.onUser("cash/getCapitalFlow", req -> {
            JsonObject page = records(req, new JsonObject());    // EncryptBean.data: the page as Base64 JSON
            JsonObject reply = Reply.ok();
            reply.addProperty("data", Base64.getEncoder().encodeToString(page.toString().getBytes(StandardCharsets.UTF_8)));
            return reply;
        });
    }

    // ---- for other endpoints ----

    /** The user's balance. */
    static BigDecimal balance(JsonObject user) {
        return money(s(user, "balance")) == null ? BigDecimal.ZERO.setScale(2) : money(s(user, "balance"));
    }

    /**
     * Adds delta (negative to pay) to the user's balance and a wallet record of the type (PAY,
     * RECHARGE, CASH_OUT, REFUND) with the remarks. Returns the new balance, or null (and changes
     * nothing) when the balance is too low.
     */
    static BigDecimal move(State st, JsonObject user, BigDecimal delta, int type, String remarks) {
        BigDecimal after = balance(user).add(delta).setScale(2, RoundingMode.HALF_UP);
        if (after.signum() < 0) {
            return null;
        }
        user.addProperty("balance", after.toPlainString());
        JsonObject r = new JsonObject();
        r.addProperty("record_id", st.newId("wallet_records", "record_id", "w"));
        r.addProperty("user_id", id(user));
        r.addProperty("type", type);
        r.addProperty("remarks", remarks);
        r.addProperty("avail_amount", (delta.signum() > 0 ? "+" : "") + delta.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty("amount", after.toPlainString());
        r.addProperty("create_time", UserEndpoints.now());
        st.table("wallet_records").add(r);
        return after;
    }

    // ---- handlers ----

    /** UserBankListBeans: my cards, oldest first, each with my user_id (the app's local cache filters on it). */
    private static JsonObject bankList(Request req) {
        String me = id(req.user());
        JsonArray list = new JsonArray();
        for (JsonObject c : rows(req.state, "bank_cards", c -> me.equals(s(c, "user_id")))) {
            JsonObject o = new JsonObject();
            for (String f : new String[] {"bank_card_num", "card_name", "user_name", "user_id", "logol"}) {
                o.addProperty(f, s(c, f));
            }
            o.addProperty("type", BANK_CARD);
            o.addProperty("isSelect", "false");
            list.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.add("getMyBankList", list);
        return reply;
    }

    /** bankCard: checks the card and holder, then the code sent (key "2") to the card's phone. */
    private static JsonObject bindCard(Request req) {
        String number = req.text("bankCardNum").replace(" ", "");
        String phone = req.text("phoneNumber");
        String problem = checkCard(req, number);
        if (problem == null && req.text("userName").isEmpty()) {
            problem = "请输入持卡人姓名";
        } else if (problem == null && !req.text("identityCard").matches("\\d{15}|\\d{17}[0-9Xx]")) {
            problem = "请输入正确的身份证号";
        } else if (problem == null && !LoginEndpoints.validPhone(phone)) {
            problem = "请输入正确的手机号";
        } else if (problem == null && !req.state.takeCode(phone, "reset2", req.text("verificationCode"))) {
            problem = "验证码错误";
        }
        if (problem != null) {
            return Reply.fail(problem);
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", id(req.user()));
        c.addProperty("bank_card_num", number);
        c.addProperty("card_name", req.text("cardName").isEmpty() ? cardName(number) : req.text("cardName"));
        c.addProperty("user_name", req.text("userName"));
        c.addProperty("phone", phone);
        c.addProperty("identity_card", req.text("identityCard").toUpperCase());
        c.addProperty("type", BANK_CARD);
        c.addProperty("logol", "");
        c.addProperty("create_time", UserEndpoints.now());
        req.state.table("bank_cards").add(c);
        return Reply.ok("绑定成功");
    }

    /** cashOut: to one of my bank cards (payment "3"); lowers the balance and adds a record of type 3. */
    private static JsonObject cashOut(Request req) {
        String me = id(req.user());
        BigDecimal amount = money(req.text("amount"));
        String account = req.text("account").replace(" ", "");
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail("请输入正确的提现金额");
        }
        if (!BANK_CARD.equals(req.text("payment"))) {
            return Reply.fail("暂只支持提现到银行卡");
        }
        JsonObject card = rows(req.state, "bank_cards",
                c -> me.equals(s(c, "user_id")) && account.equals(s(c, "bank_card_num"))).stream().findFirst().orElse(null);
        if (card == null) {
            return Reply.fail("请选择已绑定的银行卡");
        }
        String remarks = "提现至" + s(card, "card_name") + "(" + account.substring(account.length() - 4) + ")";
        if (move(req.state, req.user(), amount.negate(), CASH_OUT, remarks) == null) {
            return Reply.fail("余额不足，最多可提现" + balance(req.user()).toPlainString() + "元");
        }
        return Reply.ok("提现申请已提交");
    }

    /** UserBalanceRecordListBean into reply: count = all my records, result = the page, newest first. */
    private static JsonObject records(Request req, JsonObject reply) {
        String me = id(req.user());
        List<JsonObject> mine = rows(req.state, "wallet_records", r -> me.equals(s(r, "user_id")));
        Collections.reverse(mine);
        mine.sort((a, b) -> s(b, "create_time").compareTo(s(a, "create_time")));
        JsonArray result = new JsonArray();
        for (JsonObject r : UserEndpoints.page(mine, req)) {
            JsonObject o = new JsonObject();
            o.addProperty("type", UserEndpoints.number(s(r, "type"), 0));
            for (String f : new String[] {"remarks", "create_time", "avail_amount", "amount"}) {
                o.addProperty(f, s(r, f));
            }
            result.add(o);
        }
        reply.addProperty("count", mine.size());
        reply.add("result", result);
        return reply;
    }

    // ---- helpers ----

    /** Why the number cannot be bound by this user, or null. */
    private static String checkCard(Request req, String number) {
        if (!number.matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        String me = id(req.user());
        if (indexOf(req.state.table("bank_cards"), c -> me.equals(s(c, "user_id")) && number.equals(s(c, "bank_card_num"))) >= 0) {
            return "该银行卡已绑定";
        }
        return null;
    }

    private static String cardName(String number) {
        for (String[] b : BANKS) {
            if (number.startsWith(b[0])) {
                return b[1] + "储蓄卡";
            }
        }
        return "银行储蓄卡";
    }

    private static boolean hasPayPassword(JsonObject user) {
        return !s(user, PAY_PASSWORD).isEmpty();
    }

    /** null when password equals the stored pay password, else the failing answer. */
    private static JsonObject comparePassword(Request req) {
        if (!hasPayPassword(req.user())) {
            return Reply.fail("请先设置支付密码");
        }
        if (!req.text("password").equals(s(req.user(), PAY_PASSWORD))) {
            return Reply.fail("支付密码错误");
        }
        return null;
    }

    /** A non-negative amount with at most two decimals, scaled to two; null if the text is not one. */
    private static BigDecimal money(String text) {
        return text.trim().matches("\\d{1,9}(\\.\\d{1,2})?") ? new BigDecimal(text.trim()).setScale(2) : null;
    }
}
