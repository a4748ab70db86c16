/*
 * Drives the article screens end to end under Robolectric. It launches the app, moves to the find
 * tab's feed, opens article cards and acts on them: likes, collections, follows, comments, sharing
 * and publishing. It then checks both the screen and the test server's tables. Server answers
 * arrive off the main thread, so checks go through until, which idles the main looper and polls
 * for up to ten seconds. DataService intents are run by runDataService on a worker thread while
 * the looper keeps idling. Tests that change data log in a fresh user, so rows from earlier tests
 * do not upset counts.
 */
package golf.com.guochen.guochengolf.activity.article;

import static golf.com.guochen.AppDriver.idle;
import static golf.com.guochen.AppDriver.shown;
import static golf.com.guochen.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.article.CommentTalkAbout;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.guochengolf.DataService;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.collection.UserCollectionActivity;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.phonelib.TestMediaStore;
import golf.com.guochen.phonelib.matisse.internal.ui.MatisseActivity;

import java.lang.reflect.Method;
import java.time.Duration;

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

/** Articles from the find tab's feed (发现 / 精选): read, comment, like, collect, follow, share, publish. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    /** Seeded notes of 老陈 (u1001, the seeded user): a3001 has comments and replies. */
    private static final String ROUND = "京北18洞打球记";
    /**
     * Title of the seeded note a3002, which the like and logged-out tests act on.
     */
    private static final String PUTTING = "推杆练习心得";
    /** The oldest comment on a3001. */
    private static final String FIRST_COMMENT = "果岭确实快，我三推了好几次。";

    /**
     * Auth id of the user that newUser logged in; it is appended to comment, reply and title texts
     * so each run's texts are unique on the server.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // Clears the shared repository's user so every test starts logged out; newUser logs one in
        // where needed.
        UserRepository.getInstance().clearUserInfo();
        // Runs before any tap, since a test that ended right after a ButterKnife click can leave
        // clicks off.
        AppDriver.clicksOn();
    }

    /** Lets ButterKnife turn clicks on again. */
    @After
    public void tearDown() {
        idle();
    }

    @Test
    public void openAnArticleFromTheFeed() throws Exception {
        ArticleDetailActivity article = openArticle(findTab(), ROUND);

        assertEquals("老陈", text(article, R.id.tv_name));
        assertEquals("昌平区", text(article, R.id.tv_location));
        assertTrue(text(article, R.id.tv_content).startsWith("早上六点开球，果岭速度很快。"));
        // The tag chip is found by its text anywhere under the flow layout.
        assertNotNull(shown(article.findViewById(R.id.flow_layout), "#北京高尔夫"));
        // newest first, four at a time: comments of other tests may push the seeded ones down
        View comments = article.findViewById(R.id.recy_comment);
        expandTo(comments, FIRST_COMMENT);
        assertNotNull(shown(comments, "多练长推就好了"));
        assertNotNull(shown(comments, "早场人少，推荐。"));
    }

    @Test
    public void commentAndReply() throws Exception {
        newUser();
        // the article's comments fill pages of four, so the new one starts a page
        for (int n = count("comments", "talk_about_id", "a3001"); n % 4 != 0; n++) {
            new CommentTalkAbout(null, "a3001", "好球" + n).run().blockingFirst();
        }
        ArticleDetailActivity article = openArticle(findTab(), ROUND);

        // An empty send must only toast and leave the dialog open.
        tap(article, article.findViewById(R.id.tv_commit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_send).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Adding me makes the text unique, so shown finds this run's comment and not an older one.
        String comment = "下周六一起？" + me;
        send(dialog, comment);

        // the open article shows the comment, then the reply to it
        View comments = article.findViewById(R.id.recy_comment);
        until("the comment shown", () -> shown(comments, comment) != null);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Clicking the comment's own ll_item row opens the reply dialog for that comment.
        ancestor(shown(comments, comment), R.id.ll_item).performClick();
        String reply = "好，七点见" + me;
        send(ShadowDialog.getLatestDialog(), reply);
        // The reply is looked for inside the comment's row, so it must show under that comment.
        until("the reply shown", () -> shown(ancestor(shown(comments, comment), R.id.ll_item), reply) != null);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // counted with the new one, every comment can still be reached
        expandTo(comments, FIRST_COMMENT);
    }

    @Test
    public void backFromASimilarArticleItsListIsItsOwn() throws Exception {
        ArticleDetailActivity round = openArticle(findTab(), ROUND);
        View similar = round.findViewById(R.id.recy_similar);
        // The 相关推荐 list is filled through DataService, so each poll runs its queued intents.
        until("相关推荐", () -> {
            runDataService();
            return shown(similar, PUTTING) != null;
        });
        ancestor(shown(similar, PUTTING), R.id.ll_item).performClick();
        ArticleDetailActivity putting = (ArticleDetailActivity) AppDriver.next(round);
        until("its 相关推荐", () -> {
            runDataService();
            return shown(putting.findViewById(R.id.recy_similar), ROUND) != null;
        });

        putting.findViewById(R.id.img_back).performClick();
        idle();
        // Back on the first article, its list must still show PUTTING and not ROUND: the second
        // article's list did not replace it.
        assertNull(shown(similar, ROUND));
        assertNotNull(shown(similar, PUTTING));
    }

    @Test
    public void likeAndUnlike() throws Exception {
        newUser();
        ArticleDetailActivity article = openArticle(findTab(), PUTTING);
        TextView likes = article.findViewById(R.id.ll_buttom).findViewById(R.id.tv_like);
        // The count is read from the screen first, so the test holds whatever likes earlier runs
        // left.
        int before = Integer.parseInt(likes.getText().toString());
        assertEquals(R.mipmap.tab_icon_like_n, iconOf(article, R.id.img_like));

        article.findViewById(R.id.rl_like).performClick();
        // The count changes only after the server answers, so the check polls.
        until("the like counted", () -> likes.getText().toString().equals("" + (before + 1)));
        assertEquals(R.mipmap.img_like, iconOf(article, R.id.img_like));
        // The server's likes table must hold a row for this user and a3002 after the like, and
        // none after the unlike.
        assertTrue(row("likes", "user_id", me, "target_id", "a3002"));

        article.findViewById(R.id.rl_like).performClick();
        until("the like taken back", () -> likes.getText().toString().equals("" + before));
        assertEquals(R.mipmap.tab_icon_like_n, iconOf(article, R.id.img_like));
        assertFalse(row("likes", "user_id", me, "target_id", "a3002"));
    }

    @Test
    public void collectShowsInMyCollections() throws Exception {
        newUser();
        Activity main = findTab();
        ArticleDetailActivity article = openArticle(main, PUTTING);
        TextView collects = article.findViewById(R.id.tv_collect);
        // Read from the screen first so that earlier collections by other users do not matter.
        int before = Integer.parseInt(collects.getText().toString());

        article.findViewById(R.id.rl_collect).performClick();
        // The button must also be enabled again before the test goes on, not only the count
        // raised.
        until("the collection counted", () -> collects.getText().toString().equals("" + (before + 1))
                && article.findViewById(R.id.rl_collect).isEnabled());
        assertEquals(R.mipmap.icon_font_collect, iconOf(article, R.id.img_collect));

        article.findViewById(R.id.img_back).performClick();
        // Back on the main activity: the personal tab, then its collection entry.
        main.findViewById(R.id.ll_personal).performClick();
        idle();
        main.findViewById(R.id.ll_collection).performClick();
        UserCollectionActivity collections = (UserCollectionActivity) AppDriver.next(main);
        // Collected notes are listed with 的笔记 after their title.
        until("the note among my collections", () -> shown(collections.getWindow().getDecorView(), PUTTING + "的笔记") != null);
    }

    @Test
    public void followTheAuthor() throws Exception {
        newUser();
        Activity main = findTab();
        ArticleDetailActivity article = openArticle(main, ROUND);
        assertEquals(View.VISIBLE, article.findViewById(R.id.img_attention).getVisibility());
        assertEquals(R.mipmap.btn_attention_n, iconOf(article, R.id.img_attention));

        article.findViewById(R.id.img_attention).performClick();
        until("following 老陈", () -> iconOf(article, R.id.img_attention) == R.mipmap.btn_attention_s);
        // The follows row ties this user to u1001, the seeded author of a3001.
        assertTrue(row("follows", "user_id", me, "follow_user_id", "u1001"));

        article.findViewById(R.id.img_back).performClick();
        // Opening the article again must read the follow state back from the server, not reuse the
        // first screen.
        ArticleDetailActivity again = openArticle(main, ROUND);
        assertEquals(R.mipmap.btn_attention_s, iconOf(again, R.id.img_attention));
    }

    @Test
    public void shareIsNotDoneCopyTakesTheLink() throws Exception {
        ArticleDetailActivity article = openArticle(findTab(), ROUND);
        // Reset, so the count below covers only toasts from the share.
        ShadowToast.reset();

        article.findViewById(R.id.rl_forward).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_wexin).performClick();
        // Two seconds of looper time let any delayed share result arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // the stand-in reports the share through onError: no "分享成功", the share sheet stays open
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(share.isShowing());

        // 复制链接 copies the link the share sends
        share.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link carries the article id a3001 as focusNewsId.
        assertEquals("http://articles.example/article?focusNewsId=a3001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void publishTwoImagesThroughADraft() throws Exception {
        TestMediaStore.install(3);
        newUser();
        Activity main = findTab();
        main.findViewById(R.id.img_publish).performClick();
        PublishArticleActivity publish = (PublishArticleActivity) AppDriver.next(main);

        // no draft: the picker opens at once
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Robolectric starts no activity for a result, so the picker is built from the intent and
        // its result is handed back through receiveResult.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        idle();
        RecyclerView media = picker.findViewById(R.id.recyclerview);
        media.getChildAt(0).performClick();
        media.getChildAt(1).performClick();
        picker.findViewById(R.id.tv_apply).performClick();
        shadowOf(publish).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        ViewGroup grid = publish.findViewById(R.id.gridView);
        // Two picked images plus the add tile make three cells.
        assertEquals(3, grid.getChildCount());
        // the add tile asks the picker for the seven places left
        grid.getChildAt(2).findViewById(R.id.img).performClick();
        pick = shadowOf(publish).getNextStartedActivityForResult();
        picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        // The picker opens empty, with seven places.
        assertEquals("完成(0/7)", text(picker, R.id.tv_apply));
        String title = "练习场新发现" + me;
        ((EditText) publish.findViewById(R.id.et_title)).setText(title);
        ((EditText) publish.findViewById(R.id.et_content)).setText("夜场灯光很好，打到十点。");
        ((ViewGroup) publish.findViewById(R.id.flow_layout)).getChildAt(2).performClick();
        publish.findViewById(R.id.tv_save).performClick();
        // Saving the draft closes the publish screen.
        assertTrue(publish.isFinishing());

        // the draft comes back, pictures and all (the topics are not kept)
        main.findViewById(R.id.img_publish).performClick();
        PublishArticleActivity again = (PublishArticleActivity) AppDriver.next(main);
        // Drains every intent started for a result; none may be the picker, since a screen with a
        // draft does not open it.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(again).getNextStartedActivityForResult()) != null; ) {
            assertFalse(new Intent(again, MatisseActivity.class).filterEquals(started.intent));
        }
        assertEquals(title, text(again, R.id.et_title));
        assertEquals(3, ((ViewGroup) again.findViewById(R.id.gridView)).getChildCount());
        ((ViewGroup) again.findViewById(R.id.flow_layout)).getChildAt(2).performClick();
        again.findViewById(R.id.tv_send).performClick();
        until("published", () -> again.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The server's articles row with this title holds two image urls, and each url's last path
        // segment names an uploaded file.
        JsonObject saved = TestServer.get().state().find("articles", "title", title);
        String[] urls = saved.get("imgs").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertNotNull(TestServer.get().state().upload(url.substring(url.lastIndexOf('/') + 1)));
        }
        // The picked topic reaches the server as the string "2,".
        assertEquals("2,", saved.get("conversation").getAsString());

        // 教学 (picture notes) lists it
        shown(main.findViewById(R.id.magicindicatorLeft), "教学").performClick();
        settle(main);
        until("the new note in the feed", () -> {
            runDataService();
            return card(main, title) != null;
        });
    }

    @Test
    public void loggedOutActionsAskToLogIn() throws Exception {
        ArticleDetailActivity article = openArticle(findTab(), PUTTING);
        for (int id : new int[] {R.id.rl_like, R.id.rl_collect, R.id.img_attention}) {
            article.findViewById(id).performClick();
            idle();
            // assertStarted consumes started intents, so each round of the loop needs a fresh
            // start of the login screen.
            assertStarted(article, LoginPhoneActivity.class);
        }
        // After the login prompt the collect button stays enabled, so a logged-out click does not
        // lock it.
        assertTrue(article.findViewById(R.id.rl_collect).isEnabled());
        tap(article, article.findViewById(R.id.tv_commit));
        send(ShadowDialog.getLatestDialog(), "好文");
        assertStarted(article, LoginPhoneActivity.class);
        // No comment row may reach the server for a logged-out user.
        assertFalse(row("comments", "content", "好文", "talk_about_id", "a3002"));
    }

    @Test
    public void publishNeedsContentTitleAndPictures() throws Exception {
        newUser();
        // Built directly, with no picker result handed back, so the screen has no pictures.
        PublishArticleActivity publish = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
        View send = publish.findViewById(R.id.tv_send);
        send.performClick();
        idle();
        // The checks come in order: content, then title, then pictures; each text filled in brings
        // up the next message.
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("内容");
        send.performClick();
        idle();
        assertEquals("发布标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("标题");
        send.performClick();
        idle();
        assertEquals("发布内容必须选择视频或者图片", ShadowToast.getTextOfLatestToast());
        // After a refused send the button stays usable and the screen stays open.
        assertTrue(send.isEnabled());
        assertFalse(publish.isFinishing());
    }

    // ---- the user's steps ----

    /** Logs a new user in by phone code; their likes, collections and follows start empty. */
    private void newUser() {
        // 136 followed by eight digits from the microsecond clock: nanoTime 123456789012345 gives
        // 123456789012 µs, then 56789012 after the modulo, so the phone is 13656789012. A new
        // number means a new user with no rows.
        String phone = String.format("136%08d", (System.nanoTime() / 1000) % 100000000L);
        new SendCode(phone).run().blockingFirst();
        // lastCode reads back the code the server issued for this phone.
        UserRepository.getInstance().loginPhone("1", phone, TestServer.get().lastCode(phone), "2").blockingFirst();
        me = UserRepository.getInstance().getAuthId();
    }

    /** The launcher's find tab, page 发现: the 精选 grid with the seeded notes. */
    private static Activity findTab() throws Exception {
        Activity main = AppDriver.launch();
        main.findViewById(R.id.ll_find).performClick();
        settle(main);
        shown(main.findViewById(R.id.magicindicator), "发现").performClick();
        settle(main);
        // Both seeded cards must be on screen; the feed may be filled through DataService, so each
        // poll runs its intents.
        until("the feed", () -> {
            runDataService();
            return card(main, ROUND) != null && card(main, PUTTING) != null;
        });
        return main;
    }

    /** The card's title in the grid on the screen (精选 or the sub-tab picked), or null. */
    private static View card(Activity main, String title) {
        // Each look lets 50 ms of looper time pass, so pending posts move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // onScreen takes the recyclerview actually visible, not one on a neighbouring pager page
        // with the same id.
        View grid = onScreen(main.getWindow().getDecorView(), R.id.recyclerview);
        return grid == null ? null : shown(grid, title);
    }

    private static ArticleDetailActivity openArticle(Activity main, String title) throws Exception {
        // The click goes to the ll_item row that encloses the card's title.
        ancestor(card(main, title), R.id.ll_item).performClick();
        ArticleDetailActivity article = (ArticleDetailActivity) AppDriver.next(main);
        // The title shows only once the article's data has arrived.
        until("the article", () -> title.equals(text(article, R.id.tv_title)));
        return article;
    }

    /** Opens more of the article's comments until the text shows. */
    private static void expandTo(View comments, String text) throws Exception {
        until(text, () -> {
            // Each poll clicks 展开剩余评论 if it is shown, to load the next page, until the text
            // appears or ten seconds pass.
            View more = shown(comments, "展开剩余评论");
            if (more != null) {
                more.performClick();
            }
            return shown(comments, text) != null;
        });
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // Consumes started intents until one names the screen, so intents started before it are
        // used up too.
        for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
            // An intent without a component is passed over.
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return;
            }
        }
        fail(screen.getSimpleName() + " not started");
    }

    private static void send(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_comment)).setText(text);
        dialog.findViewById(R.id.tv_send).performClick();
        // The dialog must close on send, even when the send is refused for a logged-out user.
        assertFalse(dialog.isShowing());
    }

    /** A finger's tap through the window (the comment bar listens to touches, not clicks). */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, since the events are dispatched from the
        // decor view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down event 50 ms later at the same point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Time passes and a frame is drawn, so a pager's page change and the layout finish. */
    private static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = activity.getWindow().getDecorView();
        // Drawing into an off-screen bitmap runs a draw pass, which finishes the layout and the
        // page change.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    /** Runs the started DataService intents as the service would: on a worker thread. */
    private static void runDataService() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // Other started services are taken off the queue and passed over.
            if (!DataService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            DataService service = Robolectric.buildIntentService(DataService.class, intent).create().get();
            // onHandleIntent is protected, so it is called by reflection.
            Method handle = DataService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            Intent work = intent;
            // The work runs off the main thread, so it can wait for answers that need the main
            // looper to keep going.
            Thread worker = new Thread(() -> {
                try {
                    handle.invoke(service, work);
                } catch (Exception e) {
                    // A failure ends only the worker thread; the test sees it through its later
                    // checks.
                    throw new IllegalStateException(e);
                }
            });
            worker.start();
            // The main looper keeps idling while the worker runs, so whatever the worker posts is
            // handled.
            while (worker.isAlive()) {
                idle();
                Thread.sleep(20);
            }
            idle();
        }
    }

    // ---- what the user sees ----

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    /** The view with this id on the screen now (not on a page beside it), or null. */
    private static View onScreen(View root, int id) {
        // A hidden view, or one with no visible rectangle such as a page beside the current one,
        // ends the search along that branch.
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View ancestor(View view, int id) {
        // Climbs parents until the id matches; the view must sit inside such an ancestor, or the
        // climb fails with an exception past the root.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int iconOf(Activity activity, int id) {
        // Reads, through the Robolectric shadow, which drawable resource the view's background was
        // created from.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The stand-in server's rows with this value. */
    private static int count(String table, String field, String value) {
        int n = 0;
        for (JsonElement e : TestServer.get().state().table(table)) {
            // Each row whose field equals the value adds one.
            n += value.equals(e.getAsJsonObject().get(field).getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** Whether the stand-in server's table has a row with both values. */
    private static boolean row(String table, String f1, String v1, String f2, String v2) {
        for (JsonElement e : TestServer.get().state().table(table)) {
            JsonObject r = e.getAsJsonObject();
            // Rows lacking either field are skipped.
            if (r.has(f1) && v1.equals(r.get(f1).getAsString()) && r.has(f2) && v2.equals(r.get(f2).getAsString())) {
                return true;
            }
        }
        return false;
    }
}
