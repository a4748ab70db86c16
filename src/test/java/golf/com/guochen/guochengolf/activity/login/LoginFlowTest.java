/*
 * Drives the log-in screens end to end under Robolectric: each test launches the app or a screen,
 * types into views, taps them, and follows each started intent with open, which checks the target
 * class before building the next activity. Replies come from the test server, and the tests read
 * back the code it sent to a number and the queries it recorded. UserRepository tells whether a
 * log-in took. Replies arrive on other threads, so checks that depend on them go through waitFor,
 * which keeps idling the main looper until the condition holds. setUp clears the stored user, so
 * each test starts logged out.
 */
package golf.com.guochen.guochengolf.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.login.forget.ForgetActivity;
import golf.com.guochen.guochengolf.activity.login.phone.LoginPassWordActivity;
import golf.com.guochen.guochengolf.activity.login.resit.ResettingActivity;
import golf.com.guochen.guochengolf.activity.login.select.CityPhoneActivity;
import golf.com.guochen.guochengolf.activity.login.verification.VerificationActivity;
import golf.com.guochen.server.StandInServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Clears the stored log-in so the personal tab opens logged out, which openLogin asserts.
        UserRepository.getInstance().clearUserInfo();
    }

    /**
     * Polls c until it returns true. Each round runs what is due on the main looper, checks, then
     * sleeps 20 ms of real time so background threads can post their replies. After 10 seconds of
     * wall time it fails with timeout. idle does not move the looper's clock, so delayed posts
     * need idleFor.
     */
    private static void waitFor(Callable<Boolean> c) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timeout");
    }

    /**
     * Runs the click listener and then whatever it posted to the main looper, so a started
     * activity or a toast can be checked right after.
     */
    private static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives background work about half a second of real time (25 rounds of 20 ms) to post back,
     * idling the main looper each round, with no condition to stop early.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent, Class<T> cls) {
        // Fails at once if the intent targets a screen other than cls, then builds cls through
        // setup, so it is created, started, resumed and visible.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Where a user starts: the launcher's personal tab, logged out, and its log-in entry. */
    private static LoginPhoneActivity openLogin(Activity main) {
        // The bottom bar's personal tab; the logged-out panel must be showing before the log-in
        // link is tapped.
        click(main.findViewById(R.id.my_button).findViewById(R.id.ll_personal));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_unLogin).getVisibility());
        click(main.findViewById(R.id.tv_login));
        return open(shadowOf(main).getNextStartedActivity(), LoginPhoneActivity.class);
    }

    @Test
    public void codeLogin() throws Exception {
        final String phone = "13900001111";
        Activity main = AppDriver.launch();
        LoginPhoneActivity login = openLogin(main);
        TextView send = login.findViewById(R.id.tv_send);
        // Send stays disabled until a phone number is typed.
        assertFalse(send.isEnabled());
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        assertTrue(send.isEnabled());
        click(send);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("phone"));
        assertEquals("login", next.getStringExtra("from"));
        final VerificationActivity ver = open(next, VerificationActivity.class);
        // The code is sent as the verification screen opens; the toast shows that the server
        // answered.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, ((TextView) ver.findViewById(R.id.tv_phone)).getText().toString());
        // The code is read from the server, not from the screen.
        String code = server.lastCode(phone);
        assertNotNull(code);
        // wrong code first
        String wrong = code.equals("000000") ? "111111" : "000000";
        ((EditText) ver.findViewById(R.id.defineCode)).setText(wrong);
        // Typing the code is enough to submit it; no button is tapped. The wrong value always
        // differs from the real one: a sent code of 000000 makes it 111111, and any other code
        // makes it 000000.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserRepository.getInstance().isUserLogined());
        ((EditText) ver.findViewById(R.id.defineCode)).setText(code);
        waitFor(() -> UserRepository.getInstance().isUserLogined());
        // Each poll also moves the looper clock one second, so a delayed finish of the
        // verification screen can run; the phone screen must close with it.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return ver.isFinishing(); });
        assertTrue(login.isFinishing());
        // The stored user carries the number that logged in.
        assertEquals(phone, UserRepository.getInstance().getUser().getUserBean().getData().getMobile());
        // back on the personal tab, the log-in entry gives way to the user's page
        waitFor(() -> main.findViewById(R.id.ll_unLogin).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_login).getVisibility());
    }

    @Test
    public void resendIsTappableAfterCountdown() throws Exception {
        // Builds the verification screen straight from an intent, skipping the launcher, with the
        // phone and login-origin extras put as the code log-in flow puts them.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VerificationActivity.class);
        i.putExtra("phone", "13900002222"); i.putExtra("from", VerificationActivity.PAGE_LOGIN);
        VerificationActivity ver = Robolectric.buildActivity(VerificationActivity.class, i).setup().get();
        TextView tvCode = ver.findViewById(R.id.tv_code);
        // Lets the code request sent on open settle; during the countdown the resend label must
        // not be clickable.
        settle();
        assertFalse(tvCode.isClickable());
        // Advancing the looper clock 61 seconds runs the whole countdown, after which the label
        // reads 重新发送 and can be tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(tvCode.isClickable() && tvCode.isEnabled());
        assertEquals("重新发送", tvCode.getText().toString());
    }

    @Test
    public void passwordLoginAndWrongPassword() throws Exception {
        Activity main = AppDriver.launch();
        LoginPhoneActivity phoneScreen = openLogin(main);
        // Switching to password log-in closes the phone screen.
        click(phoneScreen.findViewById(R.id.tv_passWord));
        assertTrue(phoneScreen.isFinishing());
        LoginPassWordActivity pw = open(shadowOf(phoneScreen).getNextStartedActivity(), LoginPassWordActivity.class);
        ((EditText) pw.findViewById(R.id.etPhone)).setText("13800138000");
        ((EditText) pw.findViewById(R.id.etpassWord)).setText("wrong999");
        click(pw.findViewById(R.id.tv_send));
        // A wrong password is refused with a toast, and the screen stays open.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pw.isFinishing());
        ((EditText) pw.findViewById(R.id.etPhone)).setText("13900009999");
        ((EditText) pw.findViewById(R.id.etpassWord)).setText("123456");
        // Reset so the wait below cannot pass on the previous toast, which has the same text.
        ShadowToast.reset();
        click(pw.findViewById(R.id.tv_send));
        // An unregistered number with the seeded password gets the same message.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pw.findViewById(R.id.etPhone)).setText("13800138000");
        click(pw.findViewById(R.id.tv_send));
        // The registered number with the seeded password logs in.
        waitFor(() -> UserRepository.getInstance().isUserLogined());
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return pw.isFinishing(); });
        // The stored user holds the password in Des3Util's encoded form.
        assertEquals(Des3Util.encode("123456"), UserRepository.getInstance().getUser().getUserBean().getData().getPassword());
        // The launcher's personal tab then shows the seeded user's nick name.
        waitFor(() -> "老陈".equals(((TextView) main.findViewById(R.id.rl_login).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.ll_unLogin).getVisibility());
    }

    @Test
    public void forgetResetAndLogIn() throws Exception {
        final String phone = "13800138000";
        Activity main = AppDriver.launch();
        LoginPhoneActivity phoneScreen = openLogin(main);
        click(phoneScreen.findViewById(R.id.tv_passWord));
        LoginPassWordActivity pw = open(shadowOf(phoneScreen).getNextStartedActivity(), LoginPassWordActivity.class);
        click(pw.findViewById(R.id.tv_forget));
        ForgetActivity forget = open(shadowOf(pw).getNextStartedActivity(), ForgetActivity.class);
        // unknown phone
        ((EditText) forget.findViewById(R.id.etPhone)).setText("13911112222");
        click(forget.findViewById(R.id.tv_send));
        // Even an unknown number opens the verification screen. The refusal comes as a toast
        // there, and that screen is closed by hand before the next try.
        VerificationActivity bad = open(shadowOf(forget).getNextStartedActivity(), VerificationActivity.class);
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        bad.finish();
        ((EditText) forget.findViewById(R.id.etPhone)).setText(phone);
        click(forget.findViewById(R.id.tv_send));
        Intent next = shadowOf(forget).getNextStartedActivity();
        // from marks this flow as forget, where codeLogin saw login.
        assertEquals("forget", next.getStringExtra("from"));
        VerificationActivity ver = open(next, VerificationActivity.class);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode(phone);
        ((EditText) ver.findViewById(R.id.defineCode)).setText(code);
        // Checked without waiting: on this path a correct code closes the screen at once and
        // starts the reset screen with the phone and the code.
        assertTrue(ver.isFinishing());
        Intent reset = shadowOf(ver).getNextStartedActivity();
        assertEquals(phone, reset.getStringExtra("phone"));
        assertEquals(code, reset.getStringExtra("code"));
        ResettingActivity rs = open(reset, ResettingActivity.class);
        EditText p1 = rs.findViewById(R.id.etpassWord), p2 = rs.findViewById(R.id.etpassWordTwo);
        p1.setText("abc12345"); p2.setText("abc12346");
        click(rs.findViewById(R.id.tv_send));
        // Mismatched entries are refused on the spot, so the toast is checked without waiting.
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        p1.setText("abcdefgh"); p2.setText("abcdefgh");
        click(rs.findViewById(R.id.tv_send));
        // Matching but letters-only passwords fail the format rule.
        assertEquals("请输入8-16位数字及字母组合", ShadowToast.getTextOfLatestToast());
        p1.setText("abc12345"); p2.setText("abc12345");
        click(rs.findViewById(R.id.tv_send));
        waitFor(() -> UserRepository.getInstance().isUserLogined());
        // The recorded query for v1/resetPassword must not contain the word password.
        assertFalse(server.lastQuery("v1/resetPassword").contains("password"));
        // Closing the reset screen also closes the forget and password screens behind it.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); return rs.isFinishing(); });
        assertTrue(forget.isFinishing());
        assertTrue(pw.isFinishing());
        waitFor(() -> "老陈".equals(((TextView) main.findViewById(R.id.rl_login).findViewById(R.id.tv_name)).getText().toString()));
        // The server now holds the new password, encoded the same way as the seeded one.
        assertEquals(Des3Util.encode("abc12345"), server.state().userByPhone(phone).get("password").getAsString());
        // put the seeded password back for other tests
        server.state().userByPhone(phone).addProperty("password", Des3Util.encode("123456"));
    }

    @Test
    public void areaCodePick() throws Exception {
        LoginPhoneActivity login = openLogin(AppDriver.launch());
        click(login.findViewById(R.id.tv_area));
        // The area picker is started for a result, so the request is kept to hand the result back
        // below.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(login).getNextStartedActivityForResult();
        CityPhoneActivity city = open(req.intent, CityPhoneActivity.class);
        ListView list = city.findViewById(R.id.city_list);
        // The list holds 17 area rows; the second open below must show the same count.
        assertEquals(17, list.getAdapter().getCount());
        // pos ends at the last row named 香港, or stays -1 if there is none.
        int pos = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("香港".equals(((golf.com.guochen.guochengolf.bean.CityPhoneBean) list.getAdapter().getItem(i)).getCityName())) pos = i;
        }
        // The click goes through the list's item-click listener with no row view.
        list.performItemClick(null, pos, pos);
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        Intent result = shadowOf(city).getResultIntent();
        assertEquals("+852", result.getStringExtra(CityPhoneActivity.PHONE_CODE));
        // Robolectric does not pass results between activities, so the picker's result is
        // delivered to the log-in screen by hand.
        shadowOf(login).receiveResult(req.intent, Activity.RESULT_OK, result);
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_area)).getText().toString());
        // letter bar jumps to the letter's first row; a second open reuses the copied database
        CityPhoneActivity again = Robolectric.buildActivity(CityPhoneActivity.class).setup().get();
        assertEquals(17, ((ListView) again.findViewById(R.id.city_list)).getAdapter().getCount());
    }
}
