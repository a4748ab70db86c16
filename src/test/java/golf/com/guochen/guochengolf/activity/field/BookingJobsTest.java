package golf.com.guochen.guochengolf.activity.field;

import static golf.com.guochen.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.address.SelectAddressActivity;
import golf.com.guochen.guochengolf.activity.pay.StadiumPayActivity;
import golf.com.guochen.guochengolf.activity.screen.ScreenFieldActivity;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.fragment.home.HomeFragment;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.FixeFileAddFragment;
import golf.com.guochen.server.StandInServer;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding a field and booking it, from the home tab of the launcher: pick an area, list and filter
 * fields, search by name, open a field and collect it, book it and pay by balance or WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    /**
     * Backend the app talks to during the test; its state tables are both the expected values for
     * assertions and data the tests edit directly, such as removing a collection or topping up a
     * balance.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Clearing the stored user makes every test start logged out; tests that need a session
        // call `AppDriver.login()` themselves.
        UserRepository.getInstance().clearUserInfo();
    }

    @Test
    public void pickAnAreaForTheBookingTab() throws Exception {
        Activity main = home();
        View tab = bookingTab(main);
        tab.findViewById(R.id.rl_location).performClick();
        // Robolectric only records the launch, so the address picker is started by hand from the
        // recorded intent; `home()` located the app in 北京市, which is why that city travels as the
        // `LOCATION` extra.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("北京市", request.intent.getStringExtra(SelectAddressActivity.LOCATION));
        SelectAddressActivity pick = (SelectAddressActivity) AppDriver.start(request.intent);

        // No AMap fix here: after a while LocationUtil's error path locates 北京市 and fills the district grid.
        final GridView grid = pick.findViewById(R.id.gridView);
        // Polls at most 100 times. Each pass advances the main looper's clock by one second and
        // also sleeps 50 ms of real time, so work off the main looper can advance. It stops as
        // soon as the grid has a cell.
        for (int i = 0; i < 100 && grid.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        // The first cell is the whole-city entry, ahead of the districts.
        assertEquals("北京全城", text(grid.getChildAt(0)));
        shown(grid, "朝阳区").performClick();
        assertTrue(pick.isFinishing());

        // The picker's result is handed back by hand, as `onActivityResult` would receive it,
        // because Robolectric does not return results between activities on its own.
        shadowOf(main).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("朝阳区", ((TextView) tab.findViewById(R.id.tv_location)).getText().toString());
        tab.findViewById(R.id.tv_selectAddress).performClick();
        // The picked district is then forwarded to the field search as its "position" extra.
        assertEquals("朝阳区", shadowOf(main).getNextStartedActivity().getStringExtra("position"));
    }

    @Test
    public void listFieldsAndFilterByCategory() throws Exception {
        Activity main = home();
        // Waiting first for the full city list means the later change of rows can only come from
        // the category filter.
        ScreenFieldActivity screen = cityFields(main);
        final RecyclerView list = screen.findViewById(R.id.recy_field);

        shown(screen.getWindow().getDecorView(), "场地分类").performClick();
        AppDriver.idle();
        // The test expects a field's `ball_park_type` to equal the picked cell's grid index as a
        // string: if 公园球场 were the third cell, position 2 would select fields whose type is "2".
        int position = pickInGrid(screen, "公园球场");
        final List<String> parks = fieldNames("ball_park_type", String.valueOf(position));
        assertFalse(parks.isEmpty());
        // Both lists are sorted before comparing, so the order in which the server returns rows
        // does not matter.
        AppDriver.until("the park fields", () -> sorted(names(list)).equals(sorted(parks)));
        assertNotNull("the category tab reads 公园球场", shown(screen.getWindow().getDecorView(), "公园球场"));
    }

    @Test
    public void listFieldsWithoutALocationFix() throws Exception {
        // Passes when, with only the error event's city and coordinates to go on, the field screen
        // still ends up listing every field whose city is 北京市; the check itself lives in
        // `cityFields`.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // what the home tab posts when AMap answers with an error (LocationUtil's fallback)
        cityFields(home(new LocationEvent("定位出错", 36, 116, "110100", "110105", String.valueOf(System.currentTimeMillis()))));
    }

    @Test
    public void aDistrictPickedBeforeACategoryKeepsEveryCategory() throws Exception {
        Activity main = home();
        ScreenFieldActivity screen = cityFields(main);
        final RecyclerView list = screen.findViewById(R.id.recy_field);

        // The district menu is opened through its tab, which shows the current whole-city label.
        shown(screen.getWindow().getDecorView(), "北京全城").performClick();
        AppDriver.idle();
        pickInGrid(screen, "朝阳区");
        final List<String> chaoyang = fieldNames("district", "朝阳区");
        // No category has been chosen, so the expected rows are all of the district's fields,
        // whatever their `ball_park_type`.
        AppDriver.until("every field of 朝阳区", () -> sorted(names(list)).equals(sorted(chaoyang)));
    }

    @Test
    public void aCategoryWithoutFieldsListsNone() throws Exception {
        ScreenFieldActivity screen = cityFields(home());
        final RecyclerView list = screen.findViewById(R.id.recy_field);
        shown(screen.getWindow().getDecorView(), "场地分类").performClick();
        AppDriver.idle();
        pickInGrid(screen, "沙漠球场");
        // Waiting for the `ll_defult` placeholder and then checking a zero adapter count shows
        // that rows from the earlier unfiltered list are not kept.
        AppDriver.until("the empty view", screen.findViewById(R.id.ll_defult)::isShown);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aDayOfTheLastOfferedMonthIsListedAndBookedInItsYear() throws Exception {
        AppDriver.login();
        Activity main = home();
        bookingTab(main).findViewById(R.id.ll_date).performClick();
        AppDriver.idle();
        // the picker's last day, about three months ahead: in December a day of the next year
        pickDay(2, -1);
        // The expected day is computed on its own rather than read from the picker. Picked in
        // November, for example, `plusMonths(2)` gives January of the next year and `atEndOfMonth`
        // gives its 31st.
        LocalDate day = YearMonth.now().plusMonths(2).atEndOfMonth();
        bookingTab(main).findViewById(R.id.tv_selectAddress).performClick();
        ScreenFieldActivity screen = (ScreenFieldActivity) AppDriver.next(main);
        final RecyclerView list = screen.findViewById(R.id.recy_field);
        AppDriver.until("the fields", () -> names(list).size() > 0);

        final StadiumPayActivity pay = payScreen(screen, list.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) pay.findViewById(R.id.et_userName)).setText("老陈");
        // The order count is taken before the tap, so the wait below can tell when a new row has
        // been added.
        final int orders = server.state().table("orders").size();
        pay.findViewById(R.id.tv_pay).performClick();
        // Three things must all hold: a new order row, a `prepay_id` on it, and the pay button
        // enabled again, meaning the request has finished on the screen's side.
        AppDriver.until("the order", () -> server.state().table("orders").size() > orders
                && lastOrder().has("prepay_id") && pay.findViewById(R.id.tv_pay).isEnabled());
        // `LocalDate.toString` gives yyyy-MM-dd, so this prefix check also proves the year, not
        // just the month and day.
        assertTrue(lastOrder().get("tee_time").getAsString().startsWith(day + " "));
    }

    @Test
    public void searchAFieldByName() throws Exception {
        Activity main = home();
        // The search row is opened with a raw touch-down event at (5, 5), not with `performClick`.
        main.findViewById(R.id.rl_search).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        SearchFixeFileActivity search = (SearchFixeFileActivity) AppDriver.next(main);
        EditText input = search.findViewById(R.id.et_input);
        final RecyclerView rows = search.findViewById(R.id.recyclerview);
        final View empty = search.findViewById(R.id.ll_defult);

        // Setting the text alone has to start the search; the test never presses a submit control.
        input.setText("森林");
        AppDriver.until("the found field", () -> names(rows).size() > 0);
        // Exactly one field is expected to match, and the empty placeholder must stay hidden.
        assertEquals(Arrays.asList("西山森林球场"), names(rows));
        assertFalse(empty.isShown());

        input.setText("月球球场");
        AppDriver.until("the empty view", empty::isShown);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void openAFieldAndCollectIt() throws Exception {
        AppDriver.login();
        Activity main = home();
        View row = firstDiscount(main);
        // The row's shown name is mapped back to its server record to get the `space_id` that
        // collections refer to.
        String spaceId = field("space_name", text(row.findViewById(R.id.tv_name))).get("space_id").getAsString();
        // u1001 has not collected this field yet
        JsonObject me = server.state().userByPhone(AppDriver.PHONE);
        // The matching collection is dropped from server state so the detail screen starts with
        // the uncollected icon.
        server.state().table("collections").remove(collection(me, spaceId));

        row.performClick();
        final StadiumDetialActivity detail = (StadiumDetialActivity) AppDriver.next(main);
        AppDriver.until("the field's detail", () -> detail.findViewById(R.id.tv_buy).isEnabled());
        assertEquals(text(row.findViewById(R.id.tv_name)), text(detail.findViewById(R.id.tv_name)));
        View collect = detail.findViewById(R.id.img_collect);
        // `getCreatedFromResId` tells which drawable resource the background came from; that is
        // how the collected and uncollected states are told apart.
        assertEquals(R.mipmap.icon_collect_field, shadowOf(collect.getBackground()).getCreatedFromResId());

        collect.performClick();
        AppDriver.until("the collected icon",
                () -> shadowOf(collect.getBackground()).getCreatedFromResId() == R.mipmap.icon_font_collect);
        // The server must now hold a collection for this user and field with `status_type` "1".
        assertNotNull(collection(me, spaceId));
    }

    @Test
    public void callingBeforeTheFieldLoadsWaitsForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity main = home();
        View row = firstDiscount(main);
        JsonObject field = field("space_name", text(row.findViewById(R.id.tv_name)));
        row.performClick();
        // Only `create()` runs here, so the call icon can be tapped before the screen starts,
        // resumes and finishes loading.
        ActivityController<StadiumDetialActivity> opening = Robolectric.buildActivity(StadiumDetialActivity.class,
                shadowOf(main).getNextStartedActivity()).create();
        StadiumDetialActivity detail = opening.get();

        // the call icon is tapped while the field's detail is still on its way
        detail.findViewById(R.id.img_call).performClick();
        opening.start().resume().visible();
        AppDriver.until("the field's detail", () -> detail.findViewById(R.id.tv_buy).isEnabled());
        // Even after loading completes, the early tap must not have produced a call. Only the
        // second tap may place one.
        assertNull(call(detail));
        detail.findViewById(R.id.img_call).performClick();
        AppDriver.idle();
        // The dialled URI is "tel:" followed by the field's `space_tel` from server state.
        assertEquals("tel:" + field.get("space_tel").getAsString(), call(detail).getDataString());
    }

    /** The call the screen placed since the last look, or null (other started screens are passed over). */
    private static Intent call(Activity screen) {
        // Drains every recorded start from the activity, so any non-call intents are consumed as
        // well and later lookups no longer see them.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_CALL.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void bookAndPayByBalance() throws Exception {
        AppDriver.login();
        // The balance is topped up if needed so that even the dearest booking can be paid.
        JsonObject me = walletCoveringABooking();
        BigDecimal before = balance(me);
        int orders = server.state().table("orders").size();
        final StadiumPayActivity pay = payScreen();
        pay.findViewById(R.id.rl_way).performClick();
        AppDriver.idle();
        Dialog ways = ShadowDialog.getLatestDialog();
        // The way dialog embeds the balance in its plain form. For example, a balance of 5000.00
        // reads （剩余￥5000.00）, and `toPlainString` keeps exponent notation out of the expected
        // text.
        assertEquals("（剩余￥" + before.toPlainString() + "）", text(ways.findViewById(R.id.tv_status)));
        ways.findViewById(R.id.rl_balance).performClick();
        assertEquals("余额", text(pay.findViewById(R.id.tv_way)));
        ((EditText) pay.findViewById(R.id.et_userName)).setText("老陈");

        // After a wrong password the screen stays open, no order is written and the balance is
        // unchanged.
        payWithPassword(pay, "654321");
        AppDriver.until("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(orders, server.state().table("orders").size());
        assertEquals(before, balance(me));

        // Lets the refusal finish on the main looper before the second attempt.
        AppDriver.idle();
        payWithPassword(pay, "123456");
        AppDriver.until("the payment", pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder();
        // After the successful payment the newest order carries status "2" and payment "3", and
        // the balance drops by exactly that order's price.
        assertEquals("2", order.get("status").getAsString());
        assertEquals("3", order.get("payment").getAsString());
        assertEquals(before.subtract(new BigDecimal(order.get("price").getAsString())), balance(me));
    }

    @Test
    public void theBookingScreenShowsWhatIsChargedForThePickedDayAndPlayers() throws Exception {
        AppDriver.clicksOn();
        AppDriver.login();
        walletCoveringABooking();
        final StadiumPayActivity pay = payScreen();
        // Taps `bt_add` once; the expected total counts 2 players, so the screen starts from one.
        pay.findViewById(R.id.bt_add).performClick();
        AppDriver.idle();
        pay.findViewById(R.id.rl_date).performClick();
        AppDriver.idle();
        pickDay(1, 6);    // next month's first Saturday: 2 players at the holiday price
        JsonObject f = field("space_name", text(pay.findViewById(R.id.tv_name)));
        // With a `holiday_price` of 1200, for example, the expected total is 2400, which matches
        // the 去支付2400.00元 example in `amount`.
        final BigDecimal total = new BigDecimal(f.get("holiday_price").getAsString()).multiply(new BigDecimal(2));
        // `compareTo` is used instead of `equals`, so 2400 and 2400.00 count as the same amount
        // despite their different scales.
        AppDriver.until("the Saturday's price", () -> amount(pay.findViewById(R.id.tv_pay)).compareTo(total) == 0);

        pay.findViewById(R.id.rl_way).performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_balance).performClick();
        ((EditText) pay.findViewById(R.id.et_userName)).setText("老陈");
        // The password dialog's `tv_money` must show the same total as the pay button.
        assertEquals(0, amount(payWithPassword(pay, "123456").findViewById(R.id.tv_money)).compareTo(total));
        AppDriver.until("the payment", pay::isFinishing);
        assertEquals(0, new BigDecimal(lastOrder().get("price").getAsString()).compareTo(total));
    }

    @Test
    public void pickingADayWithThePlayersClearedPricesNoPlayers() throws Exception {
        AppDriver.clicksOn();
        AppDriver.login();
        final StadiumPayActivity pay = payScreen();
        ((EditText) pay.findViewById(R.id.tv_number)).setText("");
        pay.findViewById(R.id.rl_date).performClick();
        AppDriver.idle();
        pickDay(1, 6);
        AppDriver.until("the day's price", () -> amount(pay.findViewById(R.id.tv_pay)).signum() == 0);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void payingByWeChatLeavesTheOrderUnpaid() throws Exception {
        AppDriver.login();
        JsonObject me = server.state().userByPhone(AppDriver.PHONE);
        final StadiumPayActivity pay = payScreen();
        // No way is chosen in this test, so the screen must default to 微信.
        assertEquals("微信", text(pay.findViewById(R.id.tv_way)));
        ((EditText) pay.findViewById(R.id.et_userName)).setText("老陈");
        BigDecimal before = balance(me);
        final int orders = server.state().table("orders").size();

        pay.findViewById(R.id.tv_pay).performClick();
        AppDriver.until("the WeChat prepay", () -> server.state().table("orders").size() > orders
                && lastOrder().has("prepay_id") && pay.findViewById(R.id.tv_pay).isEnabled());
        // The order is created with status "1" while the balance stays as it was, so nothing has
        // been charged.
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals(before, balance(me));
        assertFalse(pay.isFinishing());
    }

    // ---- the home tab ----

    /** The launcher on its home tab, located in 北京市 as HomeFragment would post it. */
    private static Activity home() throws Exception {
        // The default location: 北京市 with its coordinates, the two codes and the current time, all
        // passed as strings where the event expects them.
        return home(new LocationEvent("北京市", 39.980544, 116.478444, "110105", "110000",
                String.valueOf(System.currentTimeMillis())));
    }

    /** The launcher on its home tab, located as the event says. */
    private static Activity home(LocationEvent located) throws Exception {
        Activity main = AppDriver.launch();
        // Switches to the home tab before the event is posted, then idles so subscribers can act
        // on it.
        main.findViewById(R.id.ll_home).performClick();
        EventBus.getDefault().post(located);
        AppDriver.idle();
        return main;
    }

    /** 查找球场 from the booking tab, once it lists every field of 北京市. */
    private ScreenFieldActivity cityFields(Activity main) throws Exception {
        // Opens the field search from the booking tab. It returns only once the list holds exactly
        // the server's 北京市 fields, so callers start from a settled, unfiltered list.
        bookingTab(main).findViewById(R.id.tv_selectAddress).performClick();
        ScreenFieldActivity screen = (ScreenFieldActivity) AppDriver.next(main);
        final RecyclerView list = screen.findViewById(R.id.recy_field);
        final List<String> all = fieldNames("city", "北京市");
        AppDriver.until("the city's fields", () -> sorted(names(list)).equals(sorted(all)));
        return screen;
    }

    /** The view of the home tab's booking page (FixeFileAddFragment). */
    private static View bookingTab(Activity main) {
        // Walks the activity's fragments to `HomeFragment`, then its child fragments to the first
        // `FixeFileAddFragment`. If there is none, it fails with `AssertionError`.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof FixeFileAddFragment) {
                        return page.getView();
                    }
                }
            }
        }
        throw new AssertionError("no booking tab");
    }

    /** The first row of the booking tab's discounts once the server's list replaced the placeholders. */
    private View firstDiscount(Activity main) throws Exception {
        final RecyclerView discounts = bookingTab(main).findViewById(R.id.recyclerview);
        // `field()` returns null for a name no server field has, so the wait ends only when the
        // first row shows a real field.
        AppDriver.until("the discounts", () -> discounts.getChildCount() > 0
                && field("space_name", text(discounts.getChildAt(0).findViewById(R.id.tv_name))) != null);
        return discounts.getChildAt(0);
    }

    /** Home tab → a discounted field's detail → 立即预订 → the booking screen, loaded. */
    private StadiumPayActivity payScreen() throws Exception {
        Activity main = home();
        return payScreen(main, firstDiscount(main));
    }

    /** A field's row on the screen from → the field's detail → 立即预订 → the booking screen, loaded. */
    private static StadiumPayActivity payScreen(Activity from, View row) throws Exception {
        row.performClick();
        final StadiumDetialActivity detail = (StadiumDetialActivity) AppDriver.next(from);
        // An enabled `tv_buy` marks the detail as loaded. The booking screen is ready only when
        // its pay button is enabled and its `userBalanceBean` field, read reflectively, is set.
        AppDriver.until("the field's detail", () -> detail.findViewById(R.id.tv_buy).isEnabled());
        detail.findViewById(R.id.tv_buy).performClick();
        final StadiumPayActivity pay = (StadiumPayActivity) AppDriver.next(detail);
        AppDriver.until("the booking screen", () -> pay.findViewById(R.id.tv_pay).isEnabled());
        AppDriver.until("the wallet", () -> AppDriver.field(pay, "userBalanceBean") != null);
        return pay;
    }

    /** Taps, in the open date picker, the day at index (from the end when negative) of its month page 0, 1 or 2. */
    private static void pickDay(int page, int index) {
        // The page picks one of three month lists; a page outside 0 to 2 throws
        // `ArrayIndexOutOfBoundsException`.
        RecyclerView month = ShadowDialog.getLatestDialog().findViewById(
                new int[] {R.id.recyclerviewOne, R.id.recyclerviewTwo, R.id.recyclerviewThree}[page]);
        // A negative index counts from the end: with 31 items, -1 gives adapter position 30.
        int at = index < 0 ? month.getAdapter().getItemCount() + index : index;
        // Scrolling and idling first ensure the row is laid out; otherwise
        // `findViewHolderForAdapterPosition` would return null.
        month.scrollToPosition(at);
        AppDriver.idle();
        month.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.rl_item).performClick();
        AppDriver.idle();
    }

    /** Taps 去支付 and enters the password in the dialog it opens; that dialog. */
    private static Dialog payWithPassword(StadiumPayActivity pay, String password) {
        // The password dialog is taken to be the latest one shown, so the tap must open it at
        // once. Only the code is entered; the callers then wait for the payment or the refusal.
        pay.findViewById(R.id.tv_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.defineCode)).setText(password);
        return dialog;
    }

    /** Taps the cell that shows the label in the screen's open drop-down grid; its position. */
    private static int pickInGrid(Activity screen, String label) throws Exception {
        // The drop-down's `popupMenuViews` field is read reflectively, and the visible view
        // bearing the label is found in it.
        View cell = shown((View) AppDriver.field(screen.findViewById(R.id.dropMenu), "popupMenuViews"), label);
        // The label may sit deep inside a cell's layout, so the loop climbs parents until it
        // reaches the view that is the grid's direct child.
        while (!(cell.getParent() instanceof GridView)) {
            cell = (View) cell.getParent();
        }
        GridView grid = (GridView) cell.getParent();
        int position = grid.getPositionForView(cell);
        // The item id passed equals the position.
        grid.performItemClick(cell, position, position);
        return position;
    }

    // ---- server state ----

    /** u1001, whose wallet covers two players at any field (other tests spend it; the pay password is 123456). */
    private JsonObject walletCoveringABooking() {
        JsonObject me = server.state().userByPhone(AppDriver.PHONE);
        // `most` is the largest two-player holiday price over all fields; with prices of 1200 and
        // 900 it is 2400.
        BigDecimal most = BigDecimal.ZERO;
        for (JsonElement f : server.state().table("fields")) {
            most = most.max(new BigDecimal(f.getAsJsonObject().get("holiday_price").getAsString()).multiply(new BigDecimal(2)));
        }
        // The balance is only ever raised, never lowered, and is written as a plain string
        // straight into the server's user record.
        if (balance(me).compareTo(most) < 0) {
            me.addProperty("balance", most.toPlainString());
        }
        return me;
    }

    private static BigDecimal balance(JsonObject user) {
        // Balances are stored as strings, so they are parsed into `BigDecimal` for exact
        // comparison and subtraction.
        return new BigDecimal(user.get("balance").getAsString());
    }

    private JsonObject lastOrder() {
        // The newest order is the last element of the table; an empty table makes `get(-1)` throw.
        return server.state().table("orders").get(server.state().table("orders").size() - 1).getAsJsonObject();
    }

    private JsonObject field(String key, String value) {
        // Returns the first matching server field, or null when none matches; `firstDiscount`
        // relies on that null.
        return server.state().find("fields", key, value);
    }

    private List<String> fieldNames(String key, String value) {
        List<String> out = new ArrayList<>();
        for (JsonElement f : server.state().table("fields")) {
            // Matching is exact string equality on the given key; each matching field contributes
            // its `space_name`.
            if (value.equals(f.getAsJsonObject().get(key).getAsString())) {
                out.add(f.getAsJsonObject().get("space_name").getAsString());
            }
        }
        return out;
    }

    private JsonObject collection(JsonObject user, String spaceId) {
        for (JsonElement c : server.state().table("collections")) {
            JsonObject o = c.getAsJsonObject();
            // A collection counts only if it matches the user's `user_id`, has `status_type` "1"
            // and targets the given field id.
            if (user.get("user_id").getAsString().equals(o.get("user_id").getAsString())
                    && "1".equals(o.get("status_type").getAsString()) && spaceId.equals(o.get("target_id").getAsString())) {
                return o;
            }
        }
        return null;
    }

    // ---- views ----

    /** The text of a text view, or of a grid cell's tv_time. */
    private static String text(View view) {
        // Grid cells are not `TextView`s themselves, so their `tv_time` child is read instead.
        return ((TextView) (view instanceof TextView ? view : view.findViewById(R.id.tv_time))).getText().toString();
    }

    /** The amount a text view shows, e.g. 2400.00 of 去支付2400.00元. */
    private static BigDecimal amount(View view) {
        // Keeps only digits and dots: 去支付2400.00元 becomes 2400.00. A text with no digits would
        // make the `BigDecimal` constructor throw.
        return new BigDecimal(text(view).replaceAll("[^0-9.]", ""));
    }

    /** The field names of all the list's rows, each scrolled into view; none while a change is not laid out yet. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each row is scrolled into place and the looper idled before reading it. A row still
        // missing after that returns an empty list, which `until` treats as not matching yet
        // whenever rows are expected.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) {
                return new ArrayList<>();
            }
            out.add(text(row.itemView.findViewById(R.id.tv_name)));
        }
        return out;
    }

    private static List<String> sorted(List<String> names) {
        // Sorts a copy, so the caller's list keeps its order.
        List<String> out = new ArrayList<>(names);
        Collections.sort(out);
        return out;
    }
}
