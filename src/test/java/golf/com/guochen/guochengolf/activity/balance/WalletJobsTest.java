/*
 * Drives the app's wallet screens under Robolectric against a StandInServer and checks both what
 * the screens show and the JSON tables the server keeps. Each test reaches the wallet through
 * openWallet, then moves between screens by clicking a view and calling next. next takes the next
 * started Intent and starts that activity, so each click that opens a screen must be followed by
 * next, in the same order. Tests read users, wallet_records and bank_cards from server.state(),
 * and freshUser and addCard write into it before the screens load. AppDriver.until waits on
 * toasts, text or flags, because the server's answers arrive after the click.
 */
package golf.com.guochen.guochengolf.activity.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.balance.bank.UserBankManegeActivity;
import golf.com.guochen.guochengolf.activity.balance.card.BankCardVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.one.CashOutOneActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.password.CashOutPasswordActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.result.CashOutResultActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.two.CashOutTwoActivity;
import golf.com.guochen.guochengolf.activity.balance.cash.way.SelectCashWayActivity;
import golf.com.guochen.guochengolf.activity.balance.phone.CardPhoneVerificationActivity;
import golf.com.guochen.guochengolf.activity.balance.record.UserBalanceRecoredActivity;
import golf.com.guochen.guochengolf.activity.balance.set.PaySetingActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.PayPasswordSettingActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.one.PayPasswordChangeOneActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.retrive.PayPasswordRetrieveOneActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.three.PayPasswordThreeActivity;
import golf.com.guochen.guochengolf.activity.balance.set.password.two.PayPasswordChangeTwoActivity;
import golf.com.guochen.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet's jobs, each from the launcher's personal tab: balance and cards, records, binding
 * and unbinding a card, cash-out, and the pay password. Jobs that change a wallet use a fresh user.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Set before each test and read by the tests and helpers to look up users and tables, last
     * sent codes and last request queries.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Clears the stored user so no log-in carries over from an earlier test; each test then
        // logs in with AppDriver.login or freshUser.
        UserRepository.getInstance().clearUserInfo();
    }

    @Test
    public void seesBalanceAndCards() throws Exception {
        AppDriver.login();
        JsonObject user = server.state().userByPhone(AppDriver.PHONE);
        // The expected values come from the server's user record, so the test holds for whatever
        // balance and cards the seeded user has.
        String balance = user.get("balance").getAsString();
        int cards = cardsOf(user).size();

        UserBalanceActivity wallet = openWallet();
        TextView money = wallet.findViewById(R.id.tv_money);
        TextView count = wallet.findViewById(R.id.tv_count);
        AppDriver.until("the balance", () -> balance.equals(money.getText().toString()));
        // The card count is shown as the number followed by a fixed suffix, e.g. two cards give
        // "2张".
        AppDriver.until("the card count", () -> (cards + "张").equals(count.getText().toString()));
    }

    @Test
    public void recordsListTheMovements() throws Exception {
        AppDriver.login();
        JsonObject user = server.state().userByPhone(AppDriver.PHONE);
        List<JsonObject> mine = new ArrayList<>();
        // Collects only this user's records by matching user_id, since the table holds records of
        // every user.
        for (JsonElement r : server.state().table("wallet_records")) {
            if (id(user).equals(text(r.getAsJsonObject(), "user_id"))) {
                mine.add(0, r.getAsJsonObject());
            }
        }
        // create_time strings are compared as text, which orders them by time only when they share
        // one fixed-width format.
        mine.sort((a, b) -> text(b, "create_time").compareTo(text(a, "create_time")));    // newest first
        // At least two records are needed because the loop below checks the first two rows.
        assertTrue(mine.size() >= 2);

        UserBalanceActivity wallet = openWallet();
        wallet.findViewById(R.id.rl_record).performClick();
        UserBalanceRecoredActivity records = next(UserBalanceRecoredActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The list fills after the server answers, so the test waits for two laid-out rows before
        // reading them.
        AppDriver.until("the records", () -> list.getChildCount() >= 2);
        // The first load holds at most ten rows: with 14 records ten items are expected, with 3
        // records all three.
        assertEquals(Math.min(10, mine.size()), list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            JsonObject r = mine.get(i);
            assertEquals(text(r, "remarks"), shown(row, R.id.tv_type));
            assertEquals(text(r, "avail_amount"), shown(row, R.id.tv_money));
            // The balance column shows the record's amount field after a fixed prefix, while
            // tv_money shows avail_amount.
            assertEquals("余额 " + text(r, "amount"), shown(row, R.id.tv_allMoney));
            assertEquals(text(r, "create_time"), shown(row, R.id.tv_time));
        }
        // With records present, the empty-list placeholder must stay hidden.
        assertEquals(View.GONE, records.findViewById(R.id.ll_defult).getVisibility());
    }

    @Test
    public void bindsACard() throws Exception {
        String phone = freshUser();
        UserBalanceActivity wallet = openWallet();
        TextView count = wallet.findViewById(R.id.tv_count);
        // A fresh user starts with no cards, so the count must read zero before binding.
        AppDriver.until("no cards", () -> "0张".equals(count.getText().toString()));

        wallet.findViewById(R.id.rl_add).performClick();
        CashOutTwoActivity number = next(CashOutTwoActivity.class);
        ((EditText) number.findViewById(R.id.et_number)).setText("6222021234567890123");
        number.findViewById(R.id.tv_commit).performClick();
        // The number screen finishes only once the bank is looked up for the typed number, so its
        // finishing marks that answer.
        AppDriver.until("the card's bank", number::isFinishing);
        BankCardVerificationActivity holder = next(BankCardVerificationActivity.class);
        assertEquals("中国工商银行储蓄卡", ((TextView) holder.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("6222021234567890123", ((TextView) holder.findViewById(R.id.tv_bankName)).getText().toString());
        ((EditText) holder.findViewById(R.id.tv_userName)).setText("王五");
        ((EditText) holder.findViewById(R.id.tv_userNumber)).setText("11010519900101123X");
        ((EditText) holder.findViewById(R.id.tv_phone)).setText(phone);
        holder.findViewById(R.id.tv_commit).performClick();

        CardPhoneVerificationActivity sms = next(CardPhoneVerificationActivity.class);
        AppDriver.until("the code is sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the screen's isFirst field and waits until it turns false, so the code is typed
        // only after the screen's pay password check has run.
        AppDriver.until("the pay password check", () -> !(Boolean) AppDriver.field(sms, "isFirst"));
        ((EditText) sms.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        sms.findViewById(R.id.tv_commit).performClick();
        AppDriver.until("the card is bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.idle();
        // The verification screen closes itself after a successful bind; AppDriver.idle lets that
        // finish run first.
        assertTrue(sms.isFinishing());
        // no pay password yet: the bank flow offers to set one, with skip
        PayPasswordSettingActivity set = next(PayPasswordSettingActivity.class);
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_skip).getVisibility());

        // The bound card is read back from the server's bank_cards table to check what was stored,
        // not only what was shown.
        JsonObject card = cardsOf(server.state().userByPhone(phone)).get(0);
        assertEquals("中国工商银行储蓄卡", text(card, "card_name"));
        assertEquals("王五", text(card, "user_name"));
        AppDriver.until("the wallet counts the card", () -> "1张".equals(count.getText().toString()));
    }

    @Test
    public void unbindsACard() throws Exception {
        String phone = freshUser();
        // The card is put straight into the server's table, so the wallet starts with one card
        // without going through the bind flow.
        addCard(phone, "6227001234560001");
        UserBalanceActivity wallet = openWallet();
        TextView count = wallet.findViewById(R.id.tv_count);
        AppDriver.until("one card", () -> "1张".equals(count.getText().toString()));

        wallet.findViewById(R.id.rl_add).performClick();
        UserBankManegeActivity manage = next(UserBankManegeActivity.class);
        TextView number = manage.findViewById(R.id.tv_number);
        // The number is masked to its first four and last four digits: "6227001234560001" shows as
        // "6227********0001".
        assertEquals("6227********0001", number.getText().toString());
        // The unbind control stays hidden until a card row is tapped.
        assertEquals(View.GONE, manage.findViewById(R.id.rl_edit).getVisibility());
        manage.findViewById(R.id.ll_item).performClick();
        AppDriver.idle();
        View unbind = manage.findViewById(R.id.rl_edit);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        unbind.performClick();
        // Confirms the unbind in the dialog that the unbind click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unSave).performClick();
        AppDriver.until("the card is unbound", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.idle();

        assertTrue(cardsOf(server.state().userByPhone(phone)).isEmpty());
        // The manage screen drops the card from its own list as well as from the server.
        assertEquals(0, ((RecyclerView) manage.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        AppDriver.until("the wallet counts no card", () -> "0张".equals(count.getText().toString()));
    }

    /**
     * A fixed screen size and density give the result screen real layout bounds for the overlap
     * check further down.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void cashesOutToACard() throws Exception {
        String phone = freshUser();
        JsonObject user = server.state().userByPhone(phone);
        user.addProperty("balance", "300.00");
        // The pay password is stored in the Des3Util form, the same form the password checks later
        // in this file compare against.
        user.addProperty("payPassword", Des3Util.encode("123456"));
        addCard(phone, "6222021234560002");
        UserBalanceActivity wallet = openWallet();
        TextView money = wallet.findViewById(R.id.tv_money);
        // Waits for the seeded 300.00 to show, proving the wallet loaded after the user was
        // edited.
        AppDriver.until("the balance", () -> "300.00".equals(money.getText().toString()));
        TextView count = wallet.findViewById(R.id.tv_count);
        AppDriver.until("the card is stored", () -> "1张".equals(count.getText().toString()));

        // more than the balance: the server refuses and nothing changes
        CashOutPasswordActivity password = startCashOut(wallet, "500");
        // the request describes the amount asked for, not the whole balance
        assertTrue(password.getIntent().getStringExtra("data").contains("提现金额为500元"));
        ((EditText) password.findViewById(R.id.defineCode)).setText("123456");
        AppDriver.until("the refusal", () -> "余额不足，最多可提现300.00元".equals(ShadowToast.getTextOfLatestToast()));
        // user is the record the test wrote the balance into, so an unchanged 300.00 shows the
        // refused request left it alone.
        assertEquals("300.00", user.get("balance").getAsString());
        // Backs out of the password screen so the next cash-out starts again from the wallet.
        password.findViewById(R.id.img_back).performClick();
        AppDriver.idle();

        password = startCashOut(wallet, "120.50");
        ((EditText) password.findViewById(R.id.defineCode)).setText("123456");
        AppDriver.until("the cash-out", () -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.idle();
        // the pay password goes in the request's body, not in its URL
        assertFalse(server.lastQuery("myOrder/payCheckPassword").contains("password"));
        CashOutResultActivity result = next(CashOutResultActivity.class);
        assertEquals("中国工商银行储蓄卡 6222********0002", ((TextView) result.findViewById(R.id.tv_bankName)).getText().toString());
        Rect label = new Rect();
        Rect card = new Rect();
        AppDriver.shown(result.getWindow().getDecorView(), "到账银行卡").getGlobalVisibleRect(label);
        result.findViewById(R.id.tv_bankName).getGlobalVisibleRect(card);
        // The label and the card text must not overlap on screen; the message prints both
        // rectangles when they do.
        assertFalse(label + " " + card, Rect.intersects(label, card));
        assertEquals("￥120.50", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        // The balance drops by the amount cashed out: 300.00 minus 120.50 gives 179.50.
        AppDriver.until("the new balance", () -> "179.50".equals(money.getText().toString()));

        wallet.findViewById(R.id.rl_record).performClick();
        UserBalanceRecoredActivity records = next(UserBalanceRecoredActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppDriver.until("the record", () -> list.getChildCount() == 1);
        // The record names the card by its bank name and its last four digits, here 0002.
        assertEquals("提现至中国工商银行储蓄卡(0002)", shown(list.getChildAt(0), R.id.tv_type));
        assertEquals("-120.50", shown(list.getChildAt(0), R.id.tv_money));
        assertEquals("余额 179.50", shown(list.getChildAt(0), R.id.tv_allMoney));
    }

    @Test
    public void setsChangesAndRetrievesThePayPassword() throws Exception {
        String phone = freshUser();
        JsonObject user = server.state().userByPhone(phone);
        UserBalanceActivity wallet = openWallet();

        // set: the phone's code first
        PaySetingActivity settings = openPaySettings(wallet);
        // With no pay password yet, only the set entry is shown and change stays hidden.
        AppDriver.until("only 'set' is offered", () -> settings.findViewById(R.id.rl_setting).isShown());
        assertFalse(settings.findViewById(R.id.rl_change).isShown());
        settings.findViewById(R.id.rl_setting).performClick();
        enterCode(next(CardPhoneVerificationActivity.class), phone, "验证成功");
        PayPasswordSettingActivity set = next(PayPasswordSettingActivity.class);
        // Reached from the settings path, the set screen has no skip, unlike after binding a card.
        assertEquals(View.GONE, set.findViewById(R.id.tv_skip).getVisibility());
        ((EditText) set.findViewById(R.id.defineCode)).setText("111111");
        AppDriver.until("the password is set", () -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the new password in the Des3Util form.
        assertEquals(Des3Util.encode("111111"), user.get("payPassword").getAsString());

        // change: a wrong old password is refused
        PaySetingActivity settings2 = openPaySettings(wallet);
        AppDriver.until("'change' is offered", () -> settings2.findViewById(R.id.rl_change).isShown());
        // Once a password exists, set is hidden and change is offered instead.
        assertFalse(settings2.findViewById(R.id.rl_setting).isShown());
        settings2.findViewById(R.id.rl_change).performClick();
        PayPasswordChangeOneActivity old = next(PayPasswordChangeOneActivity.class);
        EditText oldCode = old.findViewById(R.id.defineCode);
        oldCode.setText("222222");
        AppDriver.until("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(old.isFinishing());
        // Clearing the field first makes the next six digits a new full entry instead of extra
        // characters after the rejected one.
        oldCode.setText("");
        oldCode.setText("111111");
        // The screen finishes only when the server accepts the old password.
        AppDriver.until("the old password is accepted", old::isFinishing);
        PayPasswordChangeTwoActivity two = next(PayPasswordChangeTwoActivity.class);
        ((EditText) two.findViewById(R.id.defineCode)).setText("333333");
        // Typing six digits on the second screen opens the confirm screen with no button press.
        PayPasswordThreeActivity three = next(PayPasswordThreeActivity.class);
        EditText again = three.findViewById(R.id.defineCode);
        again.setText("444444");
        // A mismatch is reported at once, with no request to the server, so this check does not
        // wait.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        again.setText("");
        again.setText("333333");
        // Matching entries send the change, and the screen finishes once it succeeds.
        AppDriver.until("the password is changed", three::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Des3Util.encode("333333"), user.get("payPassword").getAsString());

        // retrieve: a new password, then the phone's code
        PaySetingActivity settings3 = openPaySettings(wallet);
        AppDriver.until("'retrieve' is offered", () -> settings3.findViewById(R.id.rl_Retrieve).isShown());
        settings3.findViewById(R.id.rl_Retrieve).performClick();
        PayPasswordRetrieveOneActivity retrieve = next(PayPasswordRetrieveOneActivity.class);
        ((EditText) retrieve.findViewById(R.id.defineCode)).setText("555555");
        // Retrieval asks for the new password first and the phone's code after; the code's answer
        // toast reads the same as a change.
        enterCode(next(CardPhoneVerificationActivity.class), phone, "支付密码修改成功");
        assertEquals(Des3Util.encode("555555"), user.get("payPassword").getAsString());
        // None of the three password requests may carry the password in its URL query.
        for (String path : new String[] {"myOrder/createPassword", "myOrder/checkPassword", "myOrder/updatePassword"}) {
            assertFalse(path, server.lastQuery(path).contains("password"));
        }
    }

    // ---- steps ----

    /** The launcher, its personal tab, then the wallet entry. */
    private UserBalanceActivity openWallet() throws Exception {
        // Starts the launcher, switches to the personal tab, then opens the wallet; idle lets the
        // tab switch settle before its wallet entry is clicked.
        Activity main = AppDriver.launch();
        main.findViewById(R.id.my_button).findViewById(R.id.ll_personal).performClick();
        AppDriver.idle();
        main.findViewById(R.id.ll_balance).performClick();
        return next(UserBalanceActivity.class);
    }

    private PaySetingActivity openPaySettings(UserBalanceActivity wallet) throws Exception {
        // The settings entry opens a new settings screen each time, so each stage of the password
        // test reopens it for a fresh view of which options show.
        wallet.findViewById(R.id.img_set).performClick();
        return next(PaySetingActivity.class);
    }

    /** Wallet → cash-out way → cash-out to the selected card with the amount → pay password screen. */
    private CashOutPasswordActivity startCashOut(UserBalanceActivity wallet, String amount) throws Exception {
        wallet.findViewById(R.id.tv_cash).performClick();
        SelectCashWayActivity way = next(SelectCashWayActivity.class);
        way.findViewById(R.id.tv_cash_out).performClick();
        CashOutOneActivity one = next(CashOutOneActivity.class);
        TextView button = one.findViewById(R.id.tv_cash_out);
        // The cash-out button only becomes clickable after the screen's pay password check
        // answers, so the test waits for that before typing.
        AppDriver.until("the pay password check", button::isClickable);
        // Cash-out uses the user's card; with the one card from addCard starting "6222" it shows
        // this name and last four digits.
        assertEquals("中国工商银行储蓄卡(0002)", ((TextView) one.findViewById(R.id.tv_bankName)).getText().toString());
        EditText field = one.findViewById(R.id.tv_money);
        // a partly typed amount keeps cash-out off
        field.setText(".");
        assertFalse(button.isEnabled());
        field.setText(amount);
        // A complete amount such as "500" or "120.50" enables the button.
        assertTrue(button.isEnabled());
        button.performClick();
        return next(CashOutPasswordActivity.class);
    }

    /** Waits for the code to be sent to phone, enters it and waits for the answer toast. */
    private void enterCode(CardPhoneVerificationActivity sms, String phone, String answer) throws Exception {
        AppDriver.until("the code is sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sms.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        sms.findViewById(R.id.tv_commit).performClick();
        AppDriver.until(answer, () -> answer.equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.idle();
        // The verification screen must close after a successful answer.
        assertTrue(sms.isFinishing());
    }

    /** Opens the next screen started, which must be of the given type (system requests such as permissions are passed over). */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        // Runs pending work first, so a screen started by the last click is in the started queue.
        AppDriver.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents with no component, such as system requests, are skipped; the first one naming a
        // class is taken.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        // Each call consumes one Intent, so one screen opened and never read would be returned by
        // the next call and fail this check.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(AppDriver.start(intent));
    }

    /** A new user through a code log-in with a new phone number; returns the phone. */
    private String freshUser() {
        // The number is "137" plus the low eight digits of the clock in microseconds, zero padded:
        // 42 microseconds gives "13700000042".
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        // blockingFirst waits for the send to finish so lastCode has the code before log-in uses
        // it.
        new SendCode(phone).run().blockingFirst();
        // Logging in with the code just sent creates the user on the server and leaves it as the
        // app's current user.
        UserRepository.getInstance().loginPhone("1", phone, server.lastCode(phone), "2").blockingFirst();
        return phone;
    }

    /** A card the user has bound before (as the stand-in keeps them). */
    private void addCard(String phone, String number) {
        JsonObject card = new JsonObject();
        card.addProperty("user_id", id(server.state().userByPhone(phone)));
        card.addProperty("bank_card_num", number);
        // The bank name comes from the number's prefix: numbers starting "6222" get one name, any
        // other number gets the other.
        card.addProperty("card_name", number.startsWith("6222") ? "中国工商银行储蓄卡" : "中国建设银行储蓄卡");
        card.addProperty("user_name", "赵六");
        card.addProperty("phone", phone);
        card.addProperty("type", "3");
        card.addProperty("logol", "");
        // Adds the card to the server's bank_cards table, where cardsOf and the wallet screens
        // find it.
        server.state().table("bank_cards").add(card);
    }

    private List<JsonObject> cardsOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : server.state().table("bank_cards")) {
            // Matches cards to the user by user_id, the same key addCard writes.
            if (id(user).equals(c.getAsJsonObject().get("user_id").getAsString())) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    private static String shown(View row, int id) {
        // Reads the text of a TextView inside a row or screen.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String id(JsonObject user) {
        // The user's key, matched against user_id in the records and card tables.
        return user.get("user_id").getAsString();
    }

    private static String text(JsonObject o, String field) {
        // Reads a field as text; o.get returns null when the field is missing, so that case
        // throws.
        return o.get(field).getAsString();
    }
}
