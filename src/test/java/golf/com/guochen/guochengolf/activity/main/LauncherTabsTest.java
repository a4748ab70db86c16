/*
 * Launches the app through AppDriver and checks what the launcher's tabs show against the rows the
 * test server keeps, read straight from its State as Gson objects. Each test finds a tab's page
 * with page, which searches the fragment tree, reads row texts with column, and waits with
 * AppDriver.until while replies arrive. Some lists are filled by DataService intents, which
 * Robolectric only records, so those waits run them with runDataServices. Location fixes are faked
 * by posting a LocationEvent on EventBus. setUp clears the stored user, so tests begin logged out.
 */
package golf.com.guochen.guochengolf.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.appdomain.user.SendCode;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.guochengolf.DataService;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.message.ChatMessageActivity;
import golf.com.guochen.guochengolf.fragment.find.FindFragment;
import golf.com.guochen.guochengolf.fragment.find.recommend.carefully.CarefullyFragment;
import golf.com.guochen.guochengolf.fragment.home.HomeFragment;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.FixeFileAddFragment;
import golf.com.guochen.guochengolf.fragment.home.invite.InviteFragment;
import golf.com.guochen.guochengolf.fragment.home.team.TeamFragment;
import golf.com.guochen.guochengolf.fragment.message.MessagFragment;
import golf.com.guochen.guochengolf.fragment.personal.PersonalFragment;
import golf.com.guochen.guochengolf.weight.marquee.MarqueeView;
import golf.com.guochen.server.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher and its tabs (home: booking, nearby golfers, teams; find; message; personal)
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LauncherTabsTest {

    /**
     * The server's tables; tests read expected rows from them, and some tests write to them
     * directly.
     */
    private State state;

    @Before
    public void setUp() {
        state = TestServer.get().state();
        UserRepository.getInstance().clearUserInfo();
    }

    @Test
    public void homeListsTheDiscountsOfTheLocatedCityAndOfTheFallbackCityWithoutAFix() throws Exception {
        // Location permission is granted before launch, so the app starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = AppDriver.launch();
        View booking = page(main, f -> f instanceof FixeFileAddFragment);
        TextView city = booking.findViewById(R.id.tv_location);
        RecyclerView discounts = booking.findViewById(R.id.recyclerview);
        // the first request asks for 北京市 before any location; then each answer is counted
        AppDriver.until("the first discounts", () -> column(discounts, R.id.tv_name).contains("西山森林球场"));
        // A one-element array so the observer below can count changes. Counting starts after the
        // first load, so only the replies to the posted events are seen.
        final int[] replies = {0};
        discounts.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        // The fix is posted on EventBus directly, in the form the home tab receives it.
        EventBus.getDefault().post(new LocationEvent("北京市", 39.98, 116.47, "110105", "110000", "" + System.currentTimeMillis()));
        AppDriver.until("the located city's discounts", () -> replies[0] > 0);
        assertEquals("北京市", city.getText().toString());
        List<String> beijing = column(discounts, R.id.tv_name);
        // 京北 and 西山 are cheaper than their original price every day; only Beijing fields show
        assertTrue(beijing.containsAll(Arrays.asList("京北高尔夫俱乐部", "西山森林球场")));
        // Each row's field, looked up by name in the server's fields table, must lie in the city
        // shown.
        for (String name : beijing) {
            assertEquals("北京市", field(name).get("city").getAsString());
        }

        // no fix: LocationUtil's error path names the city "定位出错" (AMap's own timing decides when,
        // so the test posts what the home tab then posts); the server has no field there
        replies[0] = 0;
        EventBus.getDefault().post(new LocationEvent("定位出错", 36, 116, null, null, "" + System.currentTimeMillis()));
        AppDriver.until("the discounts for 定位出错", () -> replies[0] > 0);
        // The list then matches the Beijing list exactly, order included.
        assertEquals(beijing, column(discounts, R.id.tv_name));
    }

    @Test
    public void homeShowsTheBookingTickerAndTheArticleGridAndCountsALike() throws Exception {
        freshUser();
        // Orders with status 2, 6 or 7 count as booked. create_time values are compared as
        // strings, newest first.
        List<JsonObject> booked = rows("orders", o -> Arrays.asList("2", "6", "7").contains(o.get("status").getAsString()));
        booked.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        List<JsonObject> articles = rows("articles", a -> true);
        articles.sort((a, b) -> b.get("create_date").getAsString().compareTo(a.get("create_date").getAsString()));
        // The newest article is the one the grid must show first.
        JsonObject newest = articles.get(0);
        String id = newest.get("talk_about_id").getAsString();
        int likes = likes(id);

        Activity main = AppDriver.launch();
        View booking = page(main, f -> f instanceof FixeFileAddFragment);
        MarqueeView ticker = booking.findViewById(R.id.marqueeView);
        AppDriver.until("the ticker", () -> ticker.getChildCount() > 0);
        // The ticker holds at most 10 bookings.
        assertEquals(Math.min(10, booked.size()), ticker.getChildCount());
        String line = AppDriver.texts(ticker.getCurrentView()).get(0);
        JsonObject booker = state.userById(booked.get(0).get("user_id").getAsString());
        // The current line begins with the newest booker's nick name and the field that booker
        // booked.
        assertTrue(line, line.startsWith(booker.get("nick_name").getAsString() + " 预订了" + booked.get(0).get("space_name").getAsString()));

        RecyclerView grid = booking.findViewById(R.id.recy_similar);
        // runDataServices always returns true, so every poll first runs the queued service work
        // and then checks the count.
        AppDriver.until("the article grid", () -> runDataServices() && grid.getAdapter().getItemCount() > 0);
        assertEquals(Math.min(10, articles.size()), grid.getAdapter().getItemCount());
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(newest.get("title").getAsString(), text(card, R.id.tv_title));
        // The card shows the number of the server's like rows with status "1" for that article.
        assertEquals("" + likes, text(card, R.id.tv_count));

        tap(card.findViewById(R.id.ll_like));
        // The tap raises the count on screen at once; the server row follows later, so that part
        // waits.
        assertEquals("" + (likes + 1), text(card, R.id.tv_count));
        AppDriver.until("the like on the server", () -> likes(id) == likes + 1);
    }

    @Test
    public void nearbyGolfersTabListsGolfersNearTheLocatedPositionAndFiltersThem() throws Exception {
        Activity main = AppDriver.launch();
        View home = page(main, f -> f instanceof HomeFragment);
        EventBus.getDefault().post(new LocationEvent("北京市", 39.98, 116.47, "110105", "110000", "" + System.currentTimeMillis()));
        tap(home.findViewById(R.id.tv_invite));
        View invite = page(main, f -> f instanceof InviteFragment);
        RecyclerView nearby = invite.findViewById(R.id.recy_nearby);
        // the tab starts on 只看男 with age ≤30: 阿杰 (27, about 7 km away) but not 小林 (a woman)
        AppDriver.until("the nearby golfers", () -> column(nearby, R.id.tv_name).contains("阿杰"));
        assertFalse(column(nearby, R.id.tv_name).contains("小林"));

        tap(invite.findViewById(R.id.ll_nearby));
        // Tapping the nearby header shows the filter row.
        assertTrue(invite.findViewById(R.id.horizontal).isShown());
        tap(invite.findViewById(R.id.radio_girl));
        AppDriver.until("only women", () -> column(nearby, R.id.tv_name).contains("小林")
                && !column(nearby, R.id.tv_name).contains("阿杰"));
        tap(invite.findViewById(R.id.radio_fivety));
        AppDriver.until("up to 50", () -> column(nearby, R.id.tv_name).containsAll(Arrays.asList("小林", "阿杰")));
        tap(invite.findViewById(R.id.radio_thirty));
        AppDriver.until("up to 30", () -> column(nearby, R.id.tv_name).contains("阿杰")
                && !column(nearby, R.id.tv_name).contains("小林"));
    }

    @Test
    public void teamTabListsTheTeams() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonObject t : rows("teams", t -> true)) {
            // Inserting at the front reverses the table's order, so the last row of the teams
            // table is expected first.
            names.add(0, t.get("team_name").getAsString());
        }
        Activity main = AppDriver.launch();
        tap(page(main, f -> f instanceof HomeFragment).findViewById(R.id.tv_team));
        RecyclerView teams = page(main, f -> f instanceof TeamFragment).findViewById(R.id.recycler);
        AppDriver.until("the teams", () -> teams.getAdapter().getItemCount() > 0);
        // The adapter holds every team.
        assertEquals(names.size(), teams.getAdapter().getItemCount());
        List<String> shown = column(teams, R.id.tv_name);
        assertFalse(shown.isEmpty());
        // Only laid-out rows can be read, so they are compared with the same-length front of the
        // expected list.
        assertEquals(names.subList(0, shown.size()), shown);
    }

    @Test
    public void findTabFeedsListArticles() throws Exception {
        Activity main = AppDriver.launch();
        tab(main, R.id.ll_find);
        View find = page(main, f -> f instanceof FindFragment);
        // The 发现 title is tapped first to reach the feed tabs.
        tap(titled(find, "发现"));
        // 精选 lists every article, 教学 the image notes (status "0", also when not set)
        for (final String feed : new String[] {"精选", "教学"}) {
            // status matching 0? means "0" or the empty string; a row without status also counts
            // for 教学.
            List<JsonObject> articles = rows("articles", a -> feed.equals("精选")
                    || !a.has("status") || a.get("status").getAsString().matches("0?"));
            articles.sort((a, b) -> b.get("create_date").getAsString().compareTo(a.get("create_date").getAsString()));
            tap(titled(find, feed));
            // Both feeds show a CarefullyFragment; the one whose user-visible hint is set is the
            // page the pager shows.
            RecyclerView grid = page(main, f -> f instanceof CarefullyFragment && f.getUserVisibleHint()).findViewById(R.id.recyclerview);
            AppDriver.until(feed, () -> runDataServices() && grid.getAdapter().getItemCount() > 0);
            // Each feed shows at most 10 articles, newest first.
            assertEquals(feed, Math.min(10, articles.size()), grid.getAdapter().getItemCount());
            assertEquals(feed, articles.get(0).get("title").getAsString(), column(grid, R.id.tv_title).get(0));
        }
    }

    @Test
    public void messageTabListsRowsAndARowOpensTheChat() throws Exception {
        Activity main = AppDriver.launch();
        tab(main, R.id.ll_message);
        RecyclerView rows = page(main, f -> f instanceof MessagFragment).findViewById(R.id.recyclerview);
        assertEquals(3, column(rows, R.id.tv_name).size());
        tap(rows.getChildAt(0).findViewById(R.id.rl_item));
        // The tapped row opens the chat screen, which already holds a message text.
        Activity chat = AppDriver.next(main);
        assertTrue(chat instanceof ChatMessageActivity);
        assertTrue(AppDriver.texts(chat.getWindow().getDecorView()).contains("好的，收到了"));
    }

    @Test
    public void personalTabShowsTheLogInEntryLoggedOutAndTheCountsLoggedIn() throws Exception {
        Activity main = AppDriver.launch();
        tab(main, R.id.ll_personal);
        View personal = page(main, f -> f instanceof PersonalFragment);
        // Logged out, only the log-in link is shown.
        assertTrue(personal.findViewById(R.id.tv_login).isShown());
        assertFalse(personal.findViewById(R.id.rl_login).isShown());
        tap(personal.findViewById(R.id.tv_login));
        assertTrue(AppDriver.next(main) instanceof LoginPhoneActivity);

        // After log-in the launcher is started again, so the personal page is built with a user.
        AppDriver.login();
        // one more note than the log-in answer holds: the page shows the profile it fetched
        JsonObject user = state.userByPhone(AppDriver.PHONE);
        // Written into the server's row directly, not through the app.
        user.addProperty("countTalk", user.get("countTalk").getAsInt() + 1);
        Activity again = AppDriver.launch();
        tab(again, R.id.ll_personal);
        View mine = page(again, f -> f instanceof PersonalFragment);
        // Waits until the page shows the raised count.
        AppDriver.until("the profile", () -> user.get("countTalk").getAsString().equals(text(mine, R.id.tv_dynamicCount)));
        assertTrue(mine.findViewById(R.id.rl_login).isShown());
        assertFalse(mine.findViewById(R.id.tv_login).isShown());
        assertEquals(user.get("nick_name").getAsString(), text(mine, R.id.tv_name));
        assertEquals(user.get("followListCount").getAsString(), text(mine, R.id.tv_attentionCount));
        assertEquals(user.get("count").getAsString(), text(mine, R.id.tv_fansCount));
        // The team count is shown inside a sentence.
        assertEquals("我有" + user.get("teamCount").getAsString() + "支球队", text(mine, R.id.tv_teamCount));
    }

    @Test
    public void loggedOutUsersAreSentToLogInAndTheirLikeIsNotCounted() throws Exception {
        Activity main = AppDriver.launch();
        RecyclerView grid = page(main, f -> f instanceof FixeFileAddFragment).findViewById(R.id.recy_similar);
        AppDriver.until("the article grid", () -> runDataServices() && grid.getAdapter().getItemCount() > 0);
        // The likes table size before the tap, to show that no row is added.
        int likes = state.table("likes").size();
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        String count = text(card, R.id.tv_count);
        tap(card.findViewById(R.id.ll_like));
        // A logged-out like is refused with a toast right after the tap and leaves the shown count
        // alone.
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(count, text(card, R.id.tv_count));
        assertEquals(likes, state.table("likes").size());

        tap(page(main, f -> f instanceof HomeFragment).findViewById(R.id.tv_team));
        tap(page(main, f -> f instanceof TeamFragment).findViewById(R.id.tv_add));
        // Adding a team while logged out starts the log-in screen.
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tab(main, R.id.ll_personal);
        View personal = page(main, f -> f instanceof PersonalFragment);
        // Each of these personal entries sends a logged-out user to log-in. getNextStartedActivity
        // consumes one intent, so each check sees the intent its own tap started.
        for (int entry : new int[] {R.id.ll_order, R.id.ll_pay, R.id.ll_team, R.id.ll_balance}) {
            tap(personal.findViewById(entry));
            assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ---- helpers ----

    /** Taps a bottom tab (MyButton's ll_home / ll_find / ll_message / ll_personal). */
    private static void tab(Activity main, int id) {
        tap(main.findViewById(R.id.my_button).findViewById(id));
    }

    /** Taps the view and runs what the tap posted (ButterKnife's clicks are enabled again only then). */
    private static void tap(View view) {
        view.performClick();
        AppDriver.idle();
    }

    /** The view of the first fragment (at any depth) that matches. */
    private static View page(Activity main, Predicate<Fragment> which) {
        Fragment f = fragment(((FragmentActivity) main).getSupportFragmentManager(), which);
        if (f == null) {
            // fail throws, so a missing page never reaches getView.
            fail("no such page");
        }
        return f.getView();
    }

    /**
     * Depth first: a fragment is tested before its child fragments, and the first match in the
     * manager's order wins; null if nothing matches.
     */
    private static Fragment fragment(FragmentManager fm, Predicate<Fragment> which) {
        for (Fragment f : fm.getFragments()) {
            if (which.test(f)) {
                return f;
            }
            Fragment inner = fragment(f.getChildFragmentManager(), which);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text view under root that shows exactly this text. */
    private static View titled(View root, String title) {
        // contentEquals compares the CharSequence as text, so a styled label still matches.
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = titled(((ViewGroup) root).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the given view in the list's laid-out rows, in list order. */
    private static List<String> column(RecyclerView list, int textId) {
        // Keyed by adapter position because the order of a RecyclerView's children need not follow
        // adapter order. Only rows laid out now are read.
        TreeMap<Integer, String> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(list.getChildAdapterPosition(row), text(row, textId));
        }
        return new ArrayList<>(rows.values());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the DataService intents started so far, as the system would (always true). */
    private static boolean runDataServices() {
        Intent intent;
        // Drains every started service; intents for other services are consumed and dropped.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (DataService.class.getName().equals(intent.getComponent().getClassName())) {
                // Creates the IntentService, runs the intent's work on this thread, then destroys
                // it.
                Robolectric.buildIntentService(DataService.class, intent).create().handleIntent().destroy();
            }
        }
        AppDriver.idle();
        // Returning true lets it sit before && in until conditions.
        return true;
    }

    /** Logs a new user in (a code log-in with a new number registers one). */
    private static void freshUser() {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998 and
        // the number always has 11 digits, e.g. 42 gives 13510000042.
        String phone = "135" + (10000000 + new Random().nextInt(89999999));
        // Sends a code first so the server has one to read back.
        new SendCode(phone).run().blockingFirst();
        // Logs in with that code, blocking until the reply.
        UserRepository.getInstance().loginPhone("1", phone, TestServer.get().lastCode(phone), "2").blockingFirst();
    }

    /**
     * Keeps the rows of a server table that pass keep, in table order.
     */
    private List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject field(String name) {
        // Looks a field row up by its space_name.
        return state.find("fields", "space_name", name);
    }

    private int likes(String articleId) {
        // Counts like rows on that article whose status is "1".
        return rows("likes", l -> "1".equals(l.get("status").getAsString())
                && articleId.equals(l.get("target_id").getAsString())).size();
    }
}
