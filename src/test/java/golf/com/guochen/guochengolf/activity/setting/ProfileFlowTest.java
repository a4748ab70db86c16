package golf.com.guochen.guochengolf.activity.setting;

import static golf.com.guochen.AppDriver.PHONE;
import static golf.com.guochen.AppDriver.idle;
import static golf.com.guochen.AppDriver.login;
import static golf.com.guochen.AppDriver.start;
import static golf.com.guochen.AppDriver.texts;
import static golf.com.guochen.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.events.LogoutEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.Des3Util;
import golf.com.guochen.guochengolf.activity.attention.UserAttentionActivity;
import golf.com.guochen.guochengolf.activity.browse.UserRecordActivity;
import golf.com.guochen.guochengolf.activity.collection.UserCollectionActivity;
import golf.com.guochen.guochengolf.activity.cooprate.CooprateActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.guochengolf.activity.setting.general.GeneralSettingActivity;
import golf.com.guochen.guochengolf.activity.setting.password.ChangePassWordActivity;
import golf.com.guochen.guochengolf.activity.setting.user.UserMessageEditActivity;
import golf.com.guochen.guochengolf.activity.setting.user.slogan.UserSloganEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.name.TeamNameEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, profile and the social pages, driven against the stand-in server as the seeded user
 * (u1001, 老陈, who follows u1002, 小林). The two users' profiles are put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {
    private JsonObject me;
    private JsonObject other;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        me = user("u1001").deepCopy();
        other = user("u1002").deepCopy();
        login();
    }

    @After
    public void tearDown() {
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

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Hands the result the editor set back to the screen that started it. */
    private static void returnResult(Activity from, Intent request, Activity editor) {
        shadowOf(from).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** How many of the pager's lists show rows. */
    private static int filledLists(ViewGroup pages) {
        int filled = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.recyclerview);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                filled++;
            }
        }
        return filled;
    }

    public static class LogoutCatcher {
        final List<LogoutEvent> events = new ArrayList<>();

        @Subscribe
        public void onLogout(LogoutEvent event) {
            events.add(event);
        }
    }

    @Test
    public void settingsOpenEachEntryAndLogOut() throws Exception {
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_userMessage);
        assertEquals(UserMessageEditActivity.class.getName(), started(setting));
        click(setting, R.id.rl_password);
        assertEquals(ChangePassWordActivity.class.getName(), started(setting));
        click(setting, R.id.rl_feedback);
        assertEquals(FeedBackActivity.class.getName(), started(setting));
        click(setting, R.id.rl_general);
        assertEquals("通知设置", text(start(shadowOf(setting).getNextStartedActivity()), R.id.tv_title));
        click(setting, R.id.rl_secret);
        GeneralSettingActivity secret = (GeneralSettingActivity) start(shadowOf(setting).getNextStartedActivity());
        assertEquals("允许别人通过手机号找到我", text(secret, R.id.tv_name));

        LogoutCatcher catcher = new LogoutCatcher();
        EventBus.getDefault().register(catcher);
        try {
            click(setting, R.id.tv_logout);
            until("the settings screen to close", setting::isFinishing);
            assertEquals(1, catcher.events.size());
            assertFalse(UserRepository.getInstance().isUserLogined());
            assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void editNicknameSloganAndSex() throws Exception {
        final UserMessageEditActivity edit = Robolectric.buildActivity(UserMessageEditActivity.class).setup().get();
        until("the profile", () -> "老陈".equals(text(edit, R.id.et_name)));

        click(edit, R.id.rl_name);
        Intent nameRequest = shadowOf(edit).getNextStartedActivity();
        TeamNameEditActivity name = (TeamNameEditActivity) start(nameRequest);
        assertEquals("修改昵称", text(name, R.id.tv_title));
        assertEquals("老陈", text(name, R.id.et_name));
        ((EditText) name.findViewById(R.id.et_name)).setText("陈大师");
        click(name, R.id.tv_delete);
        returnResult(edit, nameRequest, name);
        until("the nickname saved", () -> "陈大师".equals(field("u1001", "nick_name")));

        click(edit, R.id.rl_slogan);
        Intent sloganRequest = shadowOf(edit).getNextStartedActivity();
        UserSloganEditActivity slogan = (UserSloganEditActivity) start(sloganRequest);
        ((EditText) slogan.findViewById(R.id.et_intro)).setText("一杆进洞");
        click(slogan, R.id.tv_delete);
        returnResult(edit, sloganRequest, slogan);
        until("the slogan saved and shown", () -> "一杆进洞".equals(field("u1001", "intro"))
                && "一杆进洞".equals(text(edit, R.id.et_slogan)));

        click(edit, R.id.rl_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_girl).performClick();
        until("the sex saved and shown", () -> "2".equals(field("u1001", "sex")) && "女".equals(text(edit, R.id.et_sex)));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        final UserMessageEditActivity edit = Robolectric.buildActivity(UserMessageEditActivity.class).setup().get();
        until("the profile", () -> text(edit, R.id.et_name).length() > 0);

        click(edit, R.id.rl_userMessage);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camara).performClick();
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());

        click(edit, R.id.rl_userMessage);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_local).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until("the new avatar saved", () -> field("u1001", "headimg").startsWith("http://127.0.0.1"));
    }

    @Test
    public void changePasswordWithCodeThree() throws Exception {
        final ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        assertEquals("账号已与138****8000绑定", text(change, R.id.tv_phone));
        click(change, R.id.tv_send);
        until("a code", () -> TestServer.get().lastCode(PHONE) != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(TestServer.get().lastCode(PHONE));
        ((EditText) change.findViewById(R.id.etpassWord)).setText("abc12345");
        ((EditText) change.findViewById(R.id.etpassWordTwo)).setText("abc12345");
        click(change, R.id.tv_commit);
        for (int i = 0; i < 100 && !change.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(change.isFinishing());
        assertEquals(Des3Util.encode("abc12345"), field("u1001", "password"));
        assertTrue(UserRepository.getInstance().isUserLogined());
    }

    @Test
    public void anotherUsersCentreFollowAndFans() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)
                .putExtra("userId", "u1002").putExtra("from", PersonalCenterActivity.FROM_OTHRES);
        final PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        until("the centre", () -> "小林".equals(text(centre, R.id.tv_name)));
        assertEquals("1", text(centre, R.id.tv_fansCount));
        assertTrue(texts(centre.getWindow().getDecorView()).contains("Ta的球队 · 2"));

        click(centre, R.id.img_attention);
        until("the unfollow", () -> "0".equals(text(centre, R.id.tv_fansCount)));
        click(centre, R.id.img_attention);
        until("the follow", () -> "1".equals(text(centre, R.id.tv_fansCount)));

        click(centre, R.id.ll_fans);
        final UserAttentionActivity fans = (UserAttentionActivity) start(shadowOf(centre).getNextStartedActivity());
        until("the fans list", () -> texts(fans.getWindow().getDecorView()).contains("老陈"));
    }

    @Test
    public void collectionsAndRecords() throws Exception {
        final UserCollectionActivity collection = Robolectric.buildActivity(UserCollectionActivity.class,
                new Intent().putExtra("userId", "u1001")).setup().get();
        until("the collected field", () -> texts(collection.getWindow().getDecorView()).contains("京北高尔夫俱乐部"));

        UserRepository.getInstance().clearUserInfo();
        user("u1002").addProperty("password", Des3Util.encode("abc12345"));
        UserRepository.getInstance().login("13900139000", Des3Util.encode("abc12345"), "2", "1").blockingFirst();
        final UserRecordActivity record = Robolectric.buildActivity(UserRecordActivity.class).setup().get();
        until("the browsed note", () -> texts(record.getWindow().getDecorView()).contains("京北18洞打球记"));
        final ViewPager pages = record.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        until("the liked note", () -> filledLists(pages) == 2);
    }

    @Test
    public void feedbackAndCooperation() throws Exception {
        final FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertFalse(feedback.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("预订页面打不开");
        click(feedback, R.id.radio_two);
        click(feedback, R.id.tv_commit);
        until("the feedback sent", feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        final CooprateActivity cooprate = Robolectric.buildActivity(CooprateActivity.class).setup().get();
        ((EditText) cooprate.findViewById(R.id.et_name)).setText("张三");
        ((EditText) cooprate.findViewById(R.id.et_Tel)).setText("13700137000");
        ((EditText) cooprate.findViewById(R.id.et_spaceName)).setText("国辰球场");
        click(cooprate, R.id.rl_space);
        Intent search = shadowOf(cooprate).getNextStartedActivity();
        assertEquals("publish", search.getStringExtra("from"));
        shadowOf(cooprate).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("name", "京北高尔夫俱乐部"));
        assertTrue(cooprate.findViewById(R.id.tv_commit).isEnabled());
        click(cooprate, R.id.tv_commit);
        until("the form sent", cooprate::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }
}
