/*
 * Checks the personal tab's order screens against orders that the test books through the domain
 * calls PlaceOrder, SurplusAmountPay and DrawbackOrder. setUp logs in a new random number by code
 * and writes a balance and an encoded pay password into that user's server row. Each test then
 * books its own orders, opens the order list or the unpaid screen from the launcher, acts on a
 * row, and checks both the screen and the server's view of the order from GetOrderList. Rows are
 * read as "tee time status" strings from the list's laid-out children, and every check that
 * depends on a reply waits with AppDriver.until.
 */
package golf.com.guochen.guochengolf.activity.oder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.oder.DrawbackOrder;
import golf.com.guochen.appdomain.oder.GetOrderList;
import golf.com.guochen.appdomain.oder.PlaceOrder;
import golf.com.guochen.appdomain.oder.SurplusAmountPay;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.beans.PlaceOrderBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.detail.OrderFixDetailActivity;
import golf.com.guochen.guochengolf.activity.oder.evalucation.OrderEvalucationActivity;
import golf.com.guochen.guochengolf.activity.oder.pay.OrderPayActivity;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders: from the personal tab's 全部订单 / 待付款 entries, for a fresh user whose
 * orders are booked as the booking screens book them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OrderJobsTest {
    /**
     * The field every order is booked at; the detail screen must hand it on as the space key.
     */
    private static final String FIELD = "s2001";
    private static final String PAY_PASSWORD = "246810";
    /**
     * Computed once when the class loads: tomorrow's date, for tee times that are still ahead.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();
    /** Paid orders whose tee time has passed are to be evaluated. */
    private static final String TODAY_EARLY = LocalDate.now() + " 00:00";

    private String phone;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        UserRepository.getInstance().clearUserInfo();
        // Toasts from an earlier test must not satisfy this test's waits.
        ShadowToast.reset();
        // nextInt(100000000) gives 0 to 99999999, padded to eight digits, e.g. 42 gives
        // 13700000042, so the user is almost always new.
        phone = "137" + String.format("%08d", new Random().nextInt(100000000));
        new SendCode(phone).run().blockingFirst();
        // The test stops here if the code log-in is refused.
        assertTrue(UserRepository.getInstance().loginPhone("1", phone, TestServer.get().lastCode(phone), "2")
                .blockingFirst().isSucceed());
        // seed data: money in the wallet and a pay password
        user().addProperty("balance", "5000.00");
        // Stored in Des3Util's encoded form, the same form the log-in passwords use.
        user().addProperty("payPassword", Des3Util.encode(PAY_PASSWORD));
    }

    @Test
    public void tabsListEachOrderUnderItsStatus() throws Exception {
        // Distinct tee times are what tell the rows apart.
        String unpaid = TOMORROW + " 08:00";
        String paid = TOMORROW + " 09:00";
        String refunded = TOMORROW + " 10:00";
        book(unpaid);
        pay(book(paid));
        // Booked, paid, then refunded through DrawbackOrder with the order's id.
        assertTrue(new DrawbackOrder(order(pay(book(refunded))).getId()).run().blockingFirst().isSucceed());
        // Paid with a tee time already past, so it lands under 待评价.
        pay(book(TODAY_EARLY));

        Activity orders = openOrders();
        // Tab titles must match exactly, spaces included; the index is the pager page the tap must
        // select.
        showsRows(orders, " 全 部 ", 0, unpaid + " 待付款", paid + " 已付款", refunded + " 已退款", TODAY_EARLY + " 待评价");
        showsRows(orders, " 已付款 ", 1, paid + " 已付款");
        showsRows(orders, " 待付款 ", 2, unpaid + " 待付款");
        showsRows(orders, " 待评价 ", 3, TODAY_EARLY + " 待评价");
        showsRows(orders, "已退款", 4, refunded + " 已退款");
    }

    @Test
    public void payAnUnpaidOrderByBalanceFromItsRow() throws Exception {
        String tee = TOMORROW + " 08:30";
        String code = book(tee);
        // BigDecimal built from the double's string, e.g. 680.0, so the balance check below is
        // exact.
        BigDecimal price = new BigDecimal(String.valueOf(order(code).getPrice()));
        Activity main = personalTab();
        main.findViewById(R.id.ll_pay).performClick();
        Activity unpaid = AppDriver.next(main);
        assertTrue(unpaid instanceof OrderPayActivity);
        View page = unpaid.findViewById(android.R.id.content);
        AppDriver.until("the unpaid order", () -> row(page, tee) != null);

        // These waits read the screen's private fields by reflection, so the pay button is tapped
        // only once the wallet and the pay password check have loaded.
        AppDriver.until("the wallet", () -> AppDriver.field(unpaid, "userBalanceBean") != null);
        AppDriver.until("the pay password check", () -> (Boolean) AppDriver.field(unpaid, "isSet"));
        row(page, tee).findViewById(R.id.tv_pay).performClick();
        Dialog way = ShadowDialog.getLatestDialog();
        // The payment-way dialog shows the seeded balance.
        assertEquals("（剩余￥5000.00）", text(way.getWindow().getDecorView(), R.id.tv_status));
        way.findViewById(R.id.rl_balance).performClick();
        AppDriver.until("the pay password dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        // The password dialog shows the price as a double, e.g. 680.0.
        assertEquals(price.doubleValue() + "", ((TextView) password.findViewById(R.id.tv_money)).getText().toString());
        ((EditText) password.findViewById(R.id.defineCode)).setText(PAY_PASSWORD);

        // Typing the password into the code field is enough to pay; no button is tapped.
        AppDriver.until("the payment", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.until("the paid order to leave the list", () -> row(page, tee) == null);
        // The server's order moves to status 2.
        assertEquals(2, order(code).getStatus());
        // BigDecimal.equals also compares scale, so the expected value is set to two places to
        // match the server string; with a 680.0 price, 5000.00 − 680.0 = 4320.00.
        assertEquals(new BigDecimal("5000.00").subtract(price).setScale(2), new BigDecimal(user().get("balance").getAsString()));
    }

    @Test
    public void cancelAnUnpaidOrder() throws Exception {
        String tee = TOMORROW + " 11:00";
        String code = book(tee);
        Activity orders = openOrders();
        // showsRows returns the page of the tab it selected.
        View page = showsRows(orders, " 待付款 ", 2, tee + " 待付款");

        row(page, tee).findViewById(R.id.tv_cancel).performClick();
        AppDriver.until("the cancel", () -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // ll_defult is the empty-list view shown once the last row is gone.
        AppDriver.until("the empty list", () -> page.findViewById(R.id.ll_defult).isShown());
        // The cancelled order has status 3 on the server, and the 全部 tab lists it as 已取消.
        assertEquals(3, order(code).getStatus());
        showsRows(orders, " 全 部 ", 0, tee + " 已取消");
    }

    @Test
    public void refundAPaidOrderRaisesTheBalance() throws Exception {
        String tee = TOMORROW + " 12:00";
        String code = pay(book(tee));
        // The balance after paying and before the refund.
        BigDecimal before = new BigDecimal(user().get("balance").getAsString());
        Activity orders = openOrders();
        View page = showsRows(orders, " 已付款 ", 1, tee + " 已付款");

        row(page, tee).findViewById(R.id.tv_refund).performClick();
        // The refund toast is matched by its start only.
        AppDriver.until("the refund", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("退订成功"));
        AppDriver.until("the refunded order to leave the tab", () -> row(page, tee) == null);
        BigDecimal price = new BigDecimal(String.valueOf(order(code).getPrice()));
        // The refund returns the full price: the earlier balance plus the price, at two places.
        assertEquals(before.add(price).setScale(2), new BigDecimal(user().get("balance").getAsString()));
        showsRows(orders, "已退款", 4, tee + " 已退款");
    }

    @Test
    public void openThePaidAndTheUnpaidOrdersDetails() throws Exception {
        String paid = TOMORROW + " 13:00";
        String unpaid = TOMORROW + " 14:00";
        pay(book(paid));
        book(unpaid);
        Activity orders = openOrders();
        View page = showsRows(orders, " 全 部 ", 0, paid + " 已付款", unpaid + " 待付款");

        // A paid row opens OrderFixDetailActivity; an unpaid one below opens OrderDetailActivity.
        row(page, paid).performClick();
        Activity fixed = AppDriver.next(orders);
        assertEquals(OrderFixDetailActivity.class, fixed.getClass());
        AppDriver.until("the paid order's detail", () -> paid.equals(text(fixed, R.id.tv_time)));
        assertEquals("京北高尔夫俱乐部", text(fixed, R.id.tv_name));
        assertEquals("1", text(fixed, R.id.tv_count));
        // The paid order's detail hides the status steps.
        assertFalse(fixed.findViewById(R.id.ll_status).isShown());

        row(page, unpaid).performClick();
        Activity detail = AppDriver.next(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        AppDriver.until("the unpaid order's detail", () -> unpaid.equals(text(detail, R.id.tv_time)));
        // On the unpaid detail, ll_status opens a dialog that lists the order's steps.
        detail.findViewById(R.id.ll_status).performClick();
        AppDriver.until("the order's steps", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订单已提交"));
    }

    @Test
    public void tappingTheFieldBeforeTheOrderLoadsWaitsForIt() throws Exception {
        String paid = TOMORROW + " 15:00";
        pay(book(paid));
        Activity orders = openOrders();
        View page = showsRows(orders, " 全 部 ", 0, paid + " 已付款");
        row(page, paid).performClick();
        // Only created, not started or resumed, so the order's detail has not loaded when the
        // field row is tapped.
        ActivityController<OrderFixDetailActivity> opening = Robolectric.buildActivity(OrderFixDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).create();
        OrderFixDetailActivity fixed = opening.get();

        // the row is tapped while the order's detail is still on its way
        fixed.findViewById(R.id.rl_field).performClick();
        // Completing the lifecycle lets the order's detail load.
        opening.start().resume().visible();
        AppDriver.until("the order's detail", () -> paid.equals(text(fixed, R.id.tv_time)));
        // The early tap must not have started the field screen, not even once the detail has
        // loaded.
        assertNull(started(fixed, StadiumDetialActivity.class));
        fixed.findViewById(R.id.rl_field).performClick();
        AppDriver.idle();
        // A tap after loading starts the field screen with the booked field's id.
        assertEquals(FIELD, started(fixed, StadiumDetialActivity.class).getStringExtra(StadiumDetialActivity.SPACE_KEY));
    }

    @Test
    public void evaluateAnOrderThatIsToBeEvaluated() throws Exception {
        String code = pay(book(TODAY_EARLY));
        Activity orders = openOrders();
        View page = showsRows(orders, " 待评价 ", 3, TODAY_EARLY + " 待评价");

        row(page, TODAY_EARLY).findViewById(R.id.tv_evalucation).performClick();
        Activity evaluate = AppDriver.next(orders);
        assertEquals(OrderEvalucationActivity.class, evaluate.getClass());
        assertEquals("京北高尔夫俱乐部", text(evaluate, R.id.tv_fieldName));
        ((RatingBar) evaluate.findViewById(R.id.ratingbar_all)).setRating(4);
        ((RatingBar) evaluate.findViewById(R.id.ratingbar_service)).setRating(5);
        ((EditText) evaluate.findViewById(R.id.et_comment)).setText("果岭很好");
        // Commit is tapped with both ratings and a comment set.
        evaluate.findViewById(R.id.tv_commit).performClick();

        AppDriver.until("the evaluation", () -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checked right after the success toast: the screen closes itself.
        assertTrue(evaluate.isFinishing());
        AppDriver.until("the empty to-evaluate tab", () -> page.findViewById(R.id.ll_defult).isShown());
        // The evaluated order has status 7 on the server.
        assertEquals(7, order(code).getStatus());
    }

    @Test
    public void anEvaluationNeedsItsText() throws Exception {
        pay(book(TODAY_EARLY));
        Activity orders = openOrders();
        View page = showsRows(orders, " 待评价 ", 3, TODAY_EARLY + " 待评价");
        row(page, TODAY_EARLY).findViewById(R.id.tv_evalucation).performClick();
        Activity evaluate = AppDriver.next(orders);
        View commit = evaluate.findViewById(R.id.tv_commit);
        EditText comment = evaluate.findViewById(R.id.et_comment);

        ((RatingBar) evaluate.findViewById(R.id.ratingbar_all)).setRating(3);
        // A rating alone leaves commit disabled; a non-empty comment enables it, and clearing the
        // comment disables it again.
        assertFalse(commit.isEnabled());
        comment.setText("不错");
        assertTrue(commit.isEnabled());
        comment.setText("");
        assertFalse(commit.isEnabled());
    }

    // ---- the user's way in ----

    private static Activity personalTab() throws Exception {
        Activity main = AppDriver.launch();
        // Taps the personal tab in the bottom bar and runs what the tap posted.
        main.findViewById(R.id.my_button).findViewById(R.id.ll_personal).performClick();
        AppDriver.idle();
        return main;
    }

    private static Activity openOrders() throws Exception {
        Activity main = personalTab();
        main.findViewById(R.id.ll_order).performClick();
        Activity orders = AppDriver.next(main);
        assertTrue(orders instanceof OderActivity);
        return orders;
    }

    /** Taps the tab titled title and waits until its page shows just these rows ("tee time status"). */
    private static View showsRows(Activity orders, String title, int index, String... expected) throws Exception {
        tabTitle(orders.getWindow().getDecorView(), title).performClick();
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // The tap must move the pager to index.
        assertEquals(index, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        AppDriver.until(title.trim() + " listing " + Arrays.toString(expected),
                () -> new HashSet<>(rows(page)).equals(new HashSet<>(Arrays.asList(expected))));
        return page;
    }

    private static View tabTitle(View view, String title) {
        // Matches with equals, so leading and trailing spaces in the title count.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tabTitle(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> rows(View page) {
        RecyclerView list = list(page);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Strips the 开球时间： prefix, so a row reads as tee time, a space, then the status, as
            // the expected strings are built.
            out.add(text(row, R.id.tv_time).replace("开球时间：", "") + " " + text(row, R.id.tv_status));
        }
        return out;
    }

    /** The order list of a tab page (recyclerview) or of the unpaid-orders screen (recyclerView). */
    private static RecyclerView list(View page) {
        View list = page.findViewById(R.id.recyclerview);
        return (RecyclerView) (list != null ? list : page.findViewById(R.id.recyclerView));
    }

    /** The shown row whose tee time is tee, or null. */
    private static View row(View page, String tee) {
        RecyclerView list = list(page);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares the full label, prefix included; a row that is not laid out is not found.
            if (text(list.getChildAt(i), R.id.tv_time).equals("开球时间：" + tee)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The screen of the given type that from started since the last look, or null (others are passed over). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Consumes started intents until one targets type; the skipped intents are gone for later
        // calls.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    // ---- booking, as the booking screens do it ----

    /** Books one player at the field for the tee time; returns the order code. */
    private String book(String teeTime) {
        PlaceOrderBean bean = new PlaceOrderBean();
        bean.setTeeTime(teeTime);
        bean.setPayment("3");
        bean.setPrice("680.0");
        bean.setPeopleNum("1");
        bean.setSpaceTel("010-60000001");
        bean.setSpaceName("京北高尔夫俱乐部");
        bean.setSpaceImagUrl("");
        bean.setSpaceId(FIELD);
        bean.setUserName("测试");
        bean.setUserMobile(phone);
        bean.setAddress("北京市昌平区北七家镇");
        // The order code the server returns is the key the other helpers look the order up by.
        String code = new PlaceOrder(bean).run().blockingFirst().getResult().getOrderCode();
        assertNotNull(code);
        return code;
    }

    private String pay(String orderCode) {
        // Pays the order through SurplusAmountPay; the test fails if the server refuses.
        assertTrue(new SurplusAmountPay(orderCode).run().blockingFirst().isSucceed());
        return orderCode;
    }

    private OrderListBean.ResultBean order(String orderCode) {
        // Lists the user's orders and scans them for the code; a missing order fails with
        // AssertionError.
        for (OrderListBean.ResultBean row : new GetOrderList(null).run().blockingFirst().getResult()) {
            if (orderCode.equals(row.getOrder_code())) {
                return row;
            }
        }
        throw new AssertionError("no order " + orderCode);
    }

    private JsonObject user() {
        // The server's row for this test's user; properties added to it change what the server
        // answers.
        return TestServer.get().state().userByPhone(phone);
    }
}
