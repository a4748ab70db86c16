/*
 * Drives the settings, profile, follow, browse-history, feedback and cooperation screens through
 * Robolectric, starting from the launcher's personal tab while logged in as the seeded user u1001.
 * setUp snapshots both seeded user records from the shared TestServer state before logging in, and
 * tearDown writes each snapshotted key back, so a test that renames a user or changes a password
 * leaves the next test the same user data. Screens are reached by open, which launches the app and
 * taps through the personal tab, or by fromSettings, which goes one level deeper. Assertions then
 * read the server's JSON tables directly to check what the app sent.
 */
package golf.com.guochen.guochengolf.activity.setting;

import static golf.com.guochen.AppDriver.PHONE;
import static golf.com.guochen.AppDriver.idle;
import static golf.com.guochen.AppDriver.login;
import static golf.com.guochen.AppDriver.next;
import static golf.com.guochen.AppDriver.texts;
import static golf.com.guochen.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.attention.UserAttentionActivity;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.guochengolf.activity.setting.general.GeneralSettingActivity;
import golf.com.guochen.guochengolf.activity.setting.password.ChangePassWordActivity;
import golf.com.guochen.guochengolf.activity.setting.user.UserMessageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, profile and the social pages, from the launcher's personal tab as the seeded
 * user (u1001, 老陈, who follows u1002, 小林, and is followed back). Both profiles are put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {
    /**
     * Deep copies of the u1001 and u1002 records taken before login; tearDown restores the live
     * records from these, so nothing should edit them.
     */
    private JsonObject me;
    private JsonObject other;
    /**
     * The launcher from the latest open call, kept so a test can inspect it after the screen it
     * opened has finished; it is null until open runs.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // deepCopy matters because the live record is the one the app's requests change, and a
        // plain reference would change along with it.
        me = user("u1001").deepCopy();
        other = user("u1002").deepCopy();
        login();
    }

    @After
    public void tearDown() {
        // JsonObject.add replaces each snapshotted key; a key added during a test that was absent
        // from the snapshot stays on the live record.
        for (String key : me.keySet()) {
            user("u1001").add(key, me.get(key));
        }
        for (String key : other.keySet()) {
            user("u1002").add(key, other.get(key));
        }
    }

    private static JsonObject user(String id) {
        return TestServer.get().state().userById(id);
    }

    private static String field(String id, String name) {
        return user(id).get(name).getAsString();
    }

    /**
     * Counts rows of the server's follows table whose follow_user_id equals the id, which is the
     * follower count the centre screens are compared against.
     */
    private static int fansOf(String id) {
        int fans = 0;
        for (JsonElement f : TestServer.get().state().table("follows")) {
            fans += id.equals(f.getAsJsonObject().get("follow_user_id").getAsString()) ? 1 : 0;
        }
        return fans;
    }

    /** Launches the app, taps the personal tab, then the tab's entry, and opens the screen it starts. */
    private Activity open(int entry) throws Exception {
        // The launched activity is kept in main so tests can still read the launcher's views
        // later.
        main = AppDriver.launch();
        click(main.findViewById(R.id.my_button), R.id.ll_personal);
        // Page 3 of the launcher pager is the personal page; the check proves the tab tap switched
        // pages before the entry is looked up under the pager.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.fl_main)).getCurrentItem());
        click(main.findViewById(R.id.fl_main), entry);
        return next(main);
    }

    /** Opens 设置 from the personal tab, then the screen its entry starts. */
    private Activity fromSettings(int entry) throws Exception {
        // Two hops: the personal tab's settings icon opens the settings screen, and the given row
        // on it opens the returned screen.
        Activity setting = open(R.id.img_set);
        click(setting, entry);
        return next(setting);
    }

    private static void click(View root, int id) {
        // performClick runs the listener even on a disabled view, so it cannot show that a
        // disabled button does nothing; tap is used for that.
        root.findViewById(id).performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private static void tap(View view) {
        // Both events carry the same timestamp and land at (1,1) inside the view, so they reach
        // View.onTouchEvent, which consumes the touch without clicking while the view is disabled.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity a, String text) {
        // Checks membership in what texts() collects from the whole window.
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The list row on screen that shows the text. */
    private static View row(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also returns views that are not on screen, so only the first match
        // with a visible rect is used.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getGlobalVisibleRect(new Rect())) {
                // Climbs from the matched text view to the RecyclerView's direct child, the row
                // whose click the list handles; a match outside any RecyclerView climbs until the
                // cast fails at the window root.
                while (!(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        // fail throws, so the return below it only exists because Java requires one.
        fail("no row shows " + text);
        return null;
    }

    /** Hands the result the editor set back to the screen that started it. */
    private static void returnResult(Activity from, Activity editor) {
        // Passes the editor's starting intent, its result code and result intent to receiveResult
        // on the starter's shadow, which calls the starter's onActivityResult; the editor must
        // have set its result first.
        shadowOf(from).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** How many of the pager's lists show rows. */
    private static int filledLists(ViewGroup pages) {
        int filled = 0;
        // Only pages the pager currently holds as children are checked; a page without the list,
        // or whose list has no adapter yet, does not count.
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerview);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                filled++;
            }
        }
        return filled;
    }

    @Test
    public void settingsOpenEachEntryAndLogOut() throws Exception {
        final Activity setting = open(R.id.img_set);
        assertTrue(setting instanceof SettingActivity);
        click(setting, R.id.rl_userMessage);
        assertTrue(next(setting) instanceof UserMessageEditActivity);
        click(setting, R.id.rl_password);
        assertTrue(next(setting) instanceof ChangePassWordActivity);
        click(setting, R.id.rl_feedback);
        assertTrue(next(setting) instanceof FeedBackActivity);
        click(setting, R.id.rl_general);
        // The notification entry is recognised by its title text, the privacy entry by its type
        // and the label of its row.
        assertEquals("通知设置", text(next(setting), R.id.tv_title));
        click(setting, R.id.rl_secret);
        GeneralSettingActivity secret = (GeneralSettingActivity) next(setting);
        assertEquals("允许别人通过手机号找到我", text(secret, R.id.tv_name));

        // Logging out must finish settings, end the session, toast, and switch the kept launcher
        // to its logged-out panel.
        click(setting, R.id.tv_logout);
        until("the settings screen to close", setting::isFinishing);
        assertFalse(UserRepository.getInstance().isUserLogined());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.ll_unLogin).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.rl_login).getVisibility());
    }

    @Test
    public void editNicknameSloganAndSex() throws Exception {
        final Activity edit = fromSettings(R.id.rl_userMessage);
        // The editor fills its fields after the profile loads, so rows are tapped only once the
        // nickname shows.
        until("the profile", () -> "老陈".equals(text(edit, R.id.et_name)));

        click(edit, R.id.rl_name);
        Activity name = next(edit);
        assertEquals("修改昵称", text(name, R.id.tv_title));
        assertEquals("老陈", text(name, R.id.et_name));
        ((EditText) name.findViewById(R.id.et_name)).setText("陈大师");
        // tv_delete acts as the save action here; the result is fed back to the profile editor,
        // and the new nickname is then expected on the server record.
        click(name, R.id.tv_delete);
        returnResult(edit, name);
        until("the nickname saved", () -> "陈大师".equals(field("u1001", "nick_name")));

        click(edit, R.id.rl_slogan);
        Activity slogan = next(edit);
        ((EditText) slogan.findViewById(R.id.et_intro)).setText("一杆进洞");
        click(slogan, R.id.tv_delete);
        returnResult(edit, slogan);
        until("the slogan saved and shown", () -> "一杆进洞".equals(field("u1001", "intro"))
                && "一杆进洞".equals(text(edit, R.id.et_slogan)));

        click(edit, R.id.rl_sex);
        // The sex choice is a dialog; picking tv_girl must store code 2 on the server and show 女
        // in the profile row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_girl).performClick();
        until("the sex saved and shown", () -> "2".equals(field("u1001", "sex")) && "女".equals(text(edit, R.id.et_sex)));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        // Both permissions start denied, so choosing the camera must request them instead of
        // starting the capture.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        final Activity edit = fromSettings(R.id.rl_userMessage);
        until("the profile", () -> text(edit, R.id.et_name).length() > 0);

        // the camera needs storage and camera: the user is asked and grants them
        click(edit, R.id.rl_userMessage);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camara).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant is recorded on the application and then reported to the activity with the
        // request's own code and one GRANTED entry for each of the two permissions.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture output must be a content URI, not a file URI.
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());

        click(edit, R.id.rl_userMessage);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_local).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 30x20 PNG is written so the app has an image to decode when the file URI comes
        // back with RESULT_OK.
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The uploaded avatar's stored URL must point at the local test server.
        until("the new avatar saved", () -> field("u1001", "headimg").startsWith("http://127.0.0.1"));
    }

    @Test
    public void changePasswordWithCodeThree() throws Exception {
        final Activity change = fromSettings(R.id.rl_password);
        assertEquals("账号已与138****8000绑定", text(change, R.id.tv_phone));
        // The previous code is remembered so the wait below passes only when tv_send yields a
        // different one; null means no code had been sent.
        final String earlier = TestServer.get().lastCode(PHONE);
        click(change, R.id.tv_send);
        until("a new code", () -> TestServer.get().lastCode(PHONE) != null && !TestServer.get().lastCode(PHONE).equals(earlier));
        ((EditText) change.findViewById(R.id.et_code)).setText(TestServer.get().lastCode(PHONE));
        ((EditText) change.findViewById(R.id.etpassWord)).setText("abc12345");
        ((EditText) change.findViewById(R.id.etpassWordTwo)).setText("abc12345");
        click(change, R.id.tv_commit);
        // Up to 100 rounds each move the main looper's clock forward 100 ms and sleep 30 ms, about
        // 10 s of looper time and 3 s of real time, so delayed main-thread work and background
        // replies can finish.
        for (int i = 0; i < 100 && !change.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(change.isFinishing());
        // The server keeps the password as Des3Util.encode of the plain text, and the user must
        // still be logged in after the change.
        assertEquals(Des3Util.encode("abc12345"), field("u1001", "password"));
        assertTrue(UserRepository.getInstance().isUserLogined());
    }

    @Test
    public void myCentreFromTheNameAndTheNotes() throws Exception {
        // Both the name area and the notes entry open the user's own centre, which shows the
        // follower count from the follows table and hides the follow and chat controls.
        for (int entry : new int[] {R.id.ll_personal, R.id.ll_dynamic}) {
            final Activity centre = open(entry);
            until("my centre", () -> "老陈".equals(text(centre, R.id.tv_name)));
            assertEquals(String.valueOf(fansOf("u1001")), text(centre, R.id.tv_fansCount));
            assertEquals(View.INVISIBLE, centre.findViewById(R.id.img_attention).getVisibility());
            assertFalse(centre.findViewById(R.id.tv_chat).isShown());
        }
    }

    @Test
    public void followAndFansListsOpenTheirCentresWhereFollowingRaisesTheFans() throws Exception {
        final Activity follows = open(R.id.ll_attentionCount);
        until("my follows", () -> shows(follows, "小林"));
        // Follows open on page 0 of the list pager; fans open on page 1.
        assertEquals(0, ((ViewPager) follows.findViewById(R.id.viewpager)).getCurrentItem());

        final Activity fans = open(R.id.ll_fansCount);
        until("my fans", () -> shows(fans, "小林"));
        assertEquals(1, ((ViewPager) fans.findViewById(R.id.viewpager)).getCurrentItem());
        row(fans, "小林").performClick();
        final Activity centre = next(fans);
        until("小林's centre", () -> "小林".equals(text(centre, R.id.tv_name)));
        // Read from the server before toggling: u1001 follows u1002 at the start, so the first tap
        // unfollows (count - 1) and the second brings it back to count.
        final int count = fansOf("u1002");
        assertEquals(String.valueOf(count), text(centre, R.id.tv_fansCount));
        // The centre also shows u1002's team section with a count of 2.
        assertTrue(shows(centre, "Ta的球队 · 2"));

        click(centre, R.id.img_attention);
        until("the unfollow", () -> String.valueOf(count - 1).equals(text(centre, R.id.tv_fansCount)));
        assertEquals(count - 1, fansOf("u1002"));
        click(centre, R.id.img_attention);
        until("the follow", () -> String.valueOf(count).equals(text(centre, R.id.tv_fansCount)));
        assertEquals(count, fansOf("u1002"));

        // On another user's centre, ll_fans opens UserAttentionActivity for that user's fans,
        // which include u1001.
        click(centre, R.id.ll_fans);
        final Activity hisFans = next(centre);
        assertTrue(hisFans instanceof UserAttentionActivity);
        until("his fans list", () -> shows(hisFans, "老陈"));
    }

    @Test
    public void collectionsListTheCollectedField() throws Exception {
        final Activity collection = open(R.id.ll_collection);
        until("the collected field", () -> shows(collection, "京北高尔夫俱乐部"));
    }

    @Test
    public void browseHistoryListsAFieldSeenElsewhereAndTheLikedNotes() throws Exception {
        // Drops u1001's browse rows, walking backwards so each removal leaves the indexes still to
        // visit unchanged; tearDown restores only the two user records, not this table.
        JsonArray browse = TestServer.get().state().table("browse");
        for (int i = browse.size() - 1; i >= 0; i--) {
            if ("u1001".equals(browse.get(i).getAsJsonObject().get("user_id").getAsString())) {
                browse.remove(i);
            }
        }
        final Activity collection = open(R.id.ll_collection);
        until("the collected field", () -> shows(collection, "京北高尔夫俱乐部"));
        // Opening the field's detail is the visit the history should record; tv_buy turning
        // enabled is taken as the detail having loaded.
        row(collection, "京北高尔夫俱乐部").performClick();
        idle();
        final Activity detail = next(collection);
        until("the field's detail", () -> detail.findViewById(R.id.tv_buy).isEnabled());
        final Activity mine = open(R.id.ll_browse);
        until("the browsed field", () -> shows(mine, "京北高尔夫俱乐部"));

        // Switches user in-process: clears the session, gives u1002 a known password encoded as
        // the server stores it, and logs in as that user; blockingFirst waits for the login reply.
        UserRepository.getInstance().clearUserInfo();
        user("u1002").addProperty("password", Des3Util.encode("abc12345"));
        UserRepository.getInstance().login("13900139000", Des3Util.encode("abc12345"), "2", "1").blockingFirst();
        final Activity record = open(R.id.ll_browse);
        until("the browsed note", () -> shows(record, "京北18洞打球记"));
        final ViewPager pages = record.findViewById(R.id.viewpager);
        // Page 1 holds the liked notes; both pager children must end up with rows.
        pages.setCurrentItem(1);
        until("the liked note", () -> filledLists(pages) == 2);
    }

    @Test
    public void sendFeedback() throws Exception {
        final Activity feedback = open(R.id.ll_feedback);
        // Commit starts disabled, before any content is typed; radio_two picks a feedback type
        // before sending.
        assertFalse(feedback.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("预订页面打不开");
        click(feedback, R.id.radio_two);
        click(feedback, R.id.tv_commit);
        until("the feedback sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cooperationNeedsANameAndSendsThePickedField() throws Exception {
        final Activity cooprate = open(R.id.ll_cooprate);
        JsonArray requests = TestServer.get().state().table("cooperations");
        int before = requests.size();
        ((EditText) cooprate.findViewById(R.id.et_Tel)).setText("13700137000");
        ((EditText) cooprate.findViewById(R.id.et_spaceName)).setText("国辰球场");
        click(cooprate, R.id.rl_space);
        final Activity search = next(cooprate);
        // The search is started with from=publish; in that mode a row click finishes the search at
        // once, as checked below.
        assertEquals("publish", search.getIntent().getStringExtra("from"));
        ((EditText) search.findViewById(R.id.et_input)).setText("京北");
        until("the found field", () -> shows(search, "京北高尔夫俱乐部"));
        row(search, "京北高尔夫俱乐部").performClick();
        assertTrue(search.isFinishing());
        returnResult(cooprate, search);
        assertEquals("京北高尔夫俱乐部", text(cooprate, R.id.et_addres));
        View commit = cooprate.findViewById(R.id.tv_commit);
        // With the contact name still empty the button is disabled, so a touch tap must neither
        // close the form nor add a cooperation row.
        assertFalse(commit.isEnabled());
        tap(commit);
        assertFalse(cooprate.isFinishing());
        assertEquals(before, requests.size());

        ((EditText) cooprate.findViewById(R.id.et_name)).setText("张三");
        assertTrue(commit.isEnabled());
        tap(commit);
        until("the form sent", cooprate::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
        // The new request is appended at index before, the table's old size.
        assertEquals("张三", requests.get(before).getAsJsonObject().get("user_name").getAsString());
    }
}
