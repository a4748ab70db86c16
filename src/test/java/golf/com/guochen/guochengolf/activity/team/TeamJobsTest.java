/*
 * Drives the app's team screens end to end under Robolectric, checking both what the screens show
 * and the rows the shared test server holds. Tests seed users, teams and schedules straight into
 * the server's State tables, then tap through real activities. Users are registered by a code
 * log-in through UserRepository, so each log-in switches the app's session and newUser has to
 * switch it back. A screen is opened by taking the next started Intent off the previous activity's
 * shadow and starting it, and results are handed back by hand with receiveResult. Lists and the
 * calendar are laid out at a fixed 720 px width before their rows are read or tapped.
 */
package golf.com.guochen.guochengolf.activity.team;

import static golf.com.guochen.AppDriver.idle;
import static golf.com.guochen.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.create.CreateTeamActivity;
import golf.com.guochen.guochengolf.activity.team.detail.TeamScheduleActivity;
import golf.com.guochen.guochengolf.activity.team.edit.TeamEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.intro.TeamIntroEditActivity;
import golf.com.guochen.guochengolf.activity.team.edit.name.TeamNameEditActivity;
import golf.com.guochen.guochengolf.activity.team.manager.TeamManagerEditActivity;
import golf.com.guochen.guochengolf.activity.team.member.TeamMemberEditActivity;
import golf.com.guochen.guochengolf.activity.team.mine.MyTeamActivity;
import golf.com.guochen.guochengolf.activity.team.require.TeamRequireActivity;
import golf.com.guochen.guochengolf.activity.team.schedule.CreateScheduleActivity;
import golf.com.guochen.guochengolf.activity.team.sheduledetail.ScheduleDetailActivity;
import golf.com.guochen.guochengolf.fragment.home.team.TeamFragment;
import golf.com.guochen.guochengolf.weight.MyButton;
import golf.com.guochen.phonelib.TestMediaStore;
import golf.com.guochen.phonelib.matisse.internal.ui.MatisseActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.server.State;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The team jobs, each from where the app opens it: the personal tab's 我的球队 / 我的行程 or the home
 * tab's team page. Every test makes its own users (a code log-in registers one) and teams on the
 * shared stand-in server and reads the server's state before and after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TeamJobsTest {
    /**
     * Today's date as yyyy-MM-dd, fixed once when the class loads; seeded schedules start on it
     * and created schedules' start dates are compared with it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    /** The calendar's mark under a day with schedules (TeamScheduleActivity's scheme colour). */
    private static final int MARK = 0xFF40DB25;
    /**
     * Shared by all tests and only bumped under the class lock in logInNewUser; besides building
     * phone numbers it is appended to nicknames and new team names so they differ between tests,
     * e.g. with serial at 7 the nick 甲 becomes 甲7.
     */
    private static int serial;
    private State state;

    @Before
    public void setUp() {
        // Each test reads the server's State afresh; every seed and check below goes through it.
        state = TestServer.get().state();
        // Clearing the app's user makes each test start logged out, which newUser relies on when
        // it decides whether there is a session to restore.
        UserRepository.getInstance().clearUserInfo();
    }

    // ---- the jobs ----

    @Test
    public void myTeams() throws Exception {
        String me = logInNewUser("我");
        String other = newUser("别人");
        String mine = newTeam("我建的队", true, me, "2", other, "0");
        String joined = newTeam("我加入的队", false, other, "2", me, "0");
        String notMine = newTeam("别人的队", true, other, "2");

        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        RecyclerView list = my.findViewById(R.id.recyclerView);
        // The count of two is awaited before the rows are read, because the list fills from the
        // server after the screen opens.
        until("my teams", () -> list.getAdapter().getItemCount() == 2);
        List<String> rows = rowTexts(list);
        assertTrue(rows.toString(), rows.contains(name(mine)) && rows.contains(name(joined)));
        assertFalse(rows.toString(), rows.contains(name(notMine)));

        TeamCenterActivity center = openTeam(my, list, name(joined));
        assertEquals(name(joined), text(center, R.id.tv_name));
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_my).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.img_edit).getVisibility());
        // the selected week or month tab shows its label on its background
        assertTrue(contrast(center.findViewById(R.id.tv_week)) >= 4.5);
        // The month tab is tapped so its selected state is measured too; both tabs must reach a
        // ratio of 4.5 as computed by contrast.
        click(center.findViewById(R.id.tv_month));
        assertTrue(contrast(center.findViewById(R.id.tv_month)) >= 4.5);
    }

    @Test
    public void createTeam() throws Exception {
        // The new team's name carries serial so state.find by team_name below hits this test's
        // team only.
        String me = logInNewUser("队长");
        String teamName = "新建的队" + serial;
        Activity main = AppDriver.launch();
        RecyclerView list = homeTeamList(main);
        // tv_add on the home team page opens the create form.
        click(main.findViewById(R.id.tv_add));
        CreateTeamActivity create = (CreateTeamActivity) opened(main);

        ((EditText) create.findViewById(R.id.et_name)).setText(teamName);
        click(create.findViewById(R.id.rl_location));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The region picker steps through levels in one dialog; tapping the first row of each
        // level ends with the dialog closed, and the cap of three taps stops the loop if it never
        // closes. The result is a three-part value joined by '-', like the 北京市-北京市-朝阳区 that
        // newTeam seeds.
        for (int level = 0; level < 3 && picker.isShowing(); level++) {
            tapRow(picker.findViewById(R.id.recyclerview), 0);
        }
        String place = text(create, R.id.tv_location);
        assertEquals(place, 3, place.split("-").length);
        ((EditText) create.findViewById(R.id.et_topic)).setText("周末见");
        ((EditText) create.findViewById(R.id.et_intro)).setText("二十九个字的简介二十九个字的简介二十九个字的简介二十九个");
        // The intro set above is shorter than 30 characters, so the form must refuse with the
        // toast and the teams table must keep its size.
        int teams = state.table("teams").size();
        click(create.findViewById(R.id.tv_create));
        assertEquals("球队简介不能少于30字哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(teams, state.table("teams").size());

        ((EditText) create.findViewById(R.id.et_intro)).setText("三十个字的简介三十个字的简介三十个字的简介三十个字的简介三十");
        // This intro is exactly 30 characters (a 7-character phrase four times plus two: 7 × 4 + 2
        // = 30), which the form accepts.
        click(create.findViewById(R.id.tv_create));
        until("the team is made", () -> create.isFinishing());
        assertEquals("创建球队成功", ShadowToast.getTextOfLatestToast());
        JsonObject team = state.find("teams", "team_name", teamName);
        assertEquals(place, team.get("address").getAsString());
        assertEquals("周末见", team.get("slogan").getAsString());
        // The creator of a new team is stored with role "2".
        assertEquals("2", role(team.get("team_id").getAsString(), me));
        // The home list fetched before creating must pick up the new team without being reopened.
        until("the home list shows it", () -> rowTexts(list).contains(teamName));
    }

    @Test
    public void visitorJoinsARecruitingTeam() throws Exception {
        // The team is seeded recruiting with only its creator, and the visitor logs in after it so
        // the session is the visitor's.
        String team = newTeam("招人的队", true, newUser("队长"), "2");
        String me = logInNewUser("路人");
        Activity main = AppDriver.launch();
        RecyclerView list = homeTeamList(main);
        TeamCenterActivity center = openTeam(main, list, name(team));
        // A non-member sees the others block and, because the team is recruiting, the join row.
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_others).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.rl_jion).getVisibility());

        // Joining is confirmed by a toast naming the team; the server must then list the visitor
        // as a plain member, "0".
        click(center.findViewById(R.id.tv_jion));
        until("joined", () -> ("已加入" + name(team)).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", role(team, me));
    }

    @Test
    public void addAndDeleteAlbumPhotos() throws Exception {
        String me = logInNewUser("队长");
        String team = newTeam("相册队", false, me, "2");
        // The media picker is given three items, matched by the item count of 3 below.
        TestMediaStore.install(3);

        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        RecyclerView list = my.findViewById(R.id.recyclerView);
        TeamCenterActivity center = openTeam(my, list, name(team));
        ViewGroup album = center.findViewById(R.id.gridView);
        // With no photos the album grid holds a single tile, whose img starts the media picker for
        // a result.
        assertEquals(1, album.getChildCount());
        click(album.getChildAt(0).findViewById(R.id.img));
        IntentForResult pick = shadowOf(center).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Robolectric only records startActivityForResult, so the picker is started from the
        // captured intent by hand.
        Activity picker = AppDriver.start(pick.intent);
        RecyclerView media = picker.findViewById(R.id.recyclerview);
        assertEquals(3, media.getAdapter().getItemCount());
        // Items 0 and 2 are chosen, so two photos come back and the grid grows from one tile to
        // three.
        tapRow(media, 0);
        tapRow(media, 2);
        click(picker.findViewById(R.id.tv_apply));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered to the team centre by hand, as the
        // shadow would not pass them on.
        shadowOf(center).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(3, album.getChildCount());

        // Leaving the team centre is what uploads and saves the album; team_photo then holds two
        // comma-separated URLs.
        center.onBackPressed();
        until("the album is saved", () -> center.isFinishing());
        List<String> photos = photos(team);
        assertEquals(photos.toString(), 2, photos.size());
        for (String url : photos) {
            // The part after the last '/' of each URL is the upload's key in the server state,
            // e.g. .../a/b.jpg is looked up as b.jpg.
            assertEquals("image/jpeg", state.upload(url.substring(url.lastIndexOf('/') + 1)).contentType);
        }

        // Reopening reads the saved album: the label counts 2 and the grid shows three tiles, with
        // tile 0 now a photo that starts the browser instead of the picker.
        TeamCenterActivity again = openTeam(my, list, name(team));
        ViewGroup album2 = again.findViewById(R.id.gridView);
        assertEquals("球队相册(2)", text(again, R.id.tv_photo));
        assertEquals(3, album2.getChildCount());
        click(album2.getChildAt(0).findViewById(R.id.img));
        IntentForResult browse = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(PhotoBrowserActivity.class.getName(), browse.intent.getComponent().getClassName());
        Activity browser = AppDriver.start(browse.intent);
        click(browser.findViewById(R.id.img_delete));
        click(browser.findViewById(R.id.img_back));
        // Delete then back makes the browser return the removed URLs under deleteUrl, exactly one
        // here.
        ArrayList<String> deleted = shadowOf(browser).getResultIntent().getStringArrayListExtra("deleteUrl");
        assertEquals(1, deleted.size());
        shadowOf(again).receiveResult(browse.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        // The grid drops to two tiles at once, but the server only changes when img_back leaves
        // the centre.
        assertEquals(2, album2.getChildCount());

        click(again.findViewById(R.id.img_back));
        until("the photo is gone", () -> photos(team).size() == 1);
        // photos still holds the two URLs read before the delete, so taking the deleted one out
        // leaves the URL the server must keep.
        List<String> kept = new ArrayList<>(photos);
        kept.removeAll(deleted);
        assertEquals(kept, photos(team));
    }

    @Test
    public void postARecruitingNotice() throws Exception {
        String me = logInNewUser("队长");
        String team = newTeam("招募队", true, me, "2");
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        RecyclerView list = my.findViewById(R.id.recyclerView);
        TeamCenterActivity center = openTeam(my, list, name(team));
        // The need row stays hidden while team_recruit is empty, as newTeam seeds it.
        assertEquals(View.GONE, center.findViewById(R.id.rl_need).getVisibility());

        // rl_recruit opens the notice form, whose commit posts the text to the server and closes.
        click(center.findViewById(R.id.rl_recruit));
        TeamRequireActivity require = (TeamRequireActivity) opened(center);
        ((EditText) require.findViewById(R.id.et_require)).setText("周六缺两位，差点不限");
        click(require.findViewById(R.id.tv_commit));
        until("posted", () -> require.isFinishing());
        assertEquals("周六缺两位，差点不限", field(team, "team_recruit"));

        // The old centre is finished so a fresh one re-reads the team and shows the posted notice
        // in rl_need.
        center.finish();
        TeamCenterActivity again = openTeam(my, list, name(team));
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_need).getVisibility());
        assertEquals("周六缺两位，差点不限", text(again, R.id.tv_need));
    }

    @Test
    public void renameTheTeamAndChangeItsIntro() throws Exception {
        String me = logInNewUser("队长");
        String team = newTeam("旧名字的队", true, me, "2");
        // The slogan is kept so the test can show that editing name and intro leaves it alone.
        String slogan = field(team, "slogan");
        String newName = "新名字的队" + serial;
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        TeamCenterActivity center = openTeam(my, my.findViewById(R.id.recyclerView), name(team));
        TeamEditActivity edit = editScreen(center);

        click(edit.findViewById(R.id.rl_name));
        // The name editor is started for a result; its tv_delete control returns the new name,
        // which is handed to the edit screen by hand and saved from there.
        IntentForResult ask = shadowOf(edit).getNextStartedActivityForResult();
        Activity nameEditor = AppDriver.start(ask.intent);
        assertTrue(nameEditor instanceof TeamNameEditActivity);
        EditText nameField = nameEditor.findViewById(R.id.et_name);
        assertEquals(name(team), nameField.getText().toString());
        nameField.setText(newName);
        click(nameEditor.findViewById(R.id.tv_delete));
        shadowOf(edit).receiveResult(ask.intent, shadowOf(nameEditor).getResultCode(), shadowOf(nameEditor).getResultIntent());
        // The rename is awaited on the server before the intro is edited, so both saves are
        // checked in order.
        until("renamed", () -> newName.equals(name(team)));

        String intro = "每周六上午在京北球场打十八洞，欢迎差点二十以内的球友加入我们";
        click(edit.findViewById(R.id.rl_intro));
        ask = shadowOf(edit).getNextStartedActivityForResult();
        Activity introEditor = AppDriver.start(ask.intent);
        assertTrue(introEditor instanceof TeamIntroEditActivity);
        ((EditText) introEditor.findViewById(R.id.et_intro)).setText(intro);
        click(introEditor.findViewById(R.id.tv_delete));
        shadowOf(edit).receiveResult(ask.intent, shadowOf(introEditor).getResultCode(), shadowOf(introEditor).getResultIntent());
        // After the intro is saved the name must still be newName and the slogan unchanged.
        until("the intro is changed", () -> intro.equals(field(team, "team_brief_introduction")));
        assertEquals(newName, name(team));
        assertEquals(slogan, field(team, "slogan"));

        // The team centre stays open under the edit screen and must show both new values without
        // being reopened.
        until("the team centre shows both", () -> newName.equals(text(center, R.id.tv_name))
                && intro.equals(text(center, R.id.tv_introTeam)));
    }

    @Test
    public void makeAMemberAManager() throws Exception {
        String me = logInNewUser("队长");
        String a = newUser("甲");
        String b = newUser("乙");
        // Two plain members; the manager list shows exactly these two rows, so the creator is not
        // among them.
        String team = newTeam("管理队", true, me, "2", a, "0", b, "0");
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        TeamCenterActivity center = openTeam(my, my.findViewById(R.id.recyclerView), name(team));
        TeamEditActivity edit = editScreen(center);

        // tv_set opens the manager list; a row is selected by tapping its nickname and tv_finish
        // saves.
        click(edit.findViewById(R.id.tv_set));
        TeamManagerEditActivity managers = (TeamManagerEditActivity) opened(edit);
        RecyclerView list = managers.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 2);
        tapRow(list, nick(a));
        click(managers.findViewById(R.id.tv_finish));
        until("promoted", () -> managers.isFinishing());
        assertEquals("1", role(team, a));
        assertEquals("0", role(team, b));

        // recy_team is the member strip on the team centre; a's row must show 管理员 while b's keeps
        // 队员.
        RecyclerView members = center.findViewById(R.id.recy_team);
        until("the team centre shows the manager", () -> rowOf(members, nick(a)).contains("管理员"));
        assertTrue(rowOf(members, nick(b)).contains("队员"));
    }

    @Test
    public void removeAMember() throws Exception {
        String me = logInNewUser("队长");
        String a = newUser("甲");
        String b = newUser("乙");
        String team = newTeam("删人队", true, me, "2", a, "0", b, "0");
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        TeamCenterActivity center = openTeam(my, my.findViewById(R.id.recyclerView), name(team));
        TeamEditActivity edit = editScreen(center);

        // With three members the edit screen's grid has five items; the one at position 4 opens
        // member removal, and opening it finishes the edit screen.
        RecyclerView grid = edit.findViewById(R.id.recyclerView);
        assertEquals(5, grid.getAdapter().getItemCount());
        tapRow(grid, 4);
        assertTrue(edit.isFinishing());
        TeamMemberEditActivity remove = (TeamMemberEditActivity) opened(edit);
        RecyclerView list = remove.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 2);
        // Delete stays disabled until a member is selected.
        assertFalse(remove.findViewById(R.id.tv_delete).isEnabled());
        tapRow(list, nick(a));
        click(remove.findViewById(R.id.tv_delete));
        // The confirm dialog names the member; after tv_save the server drops a entirely, so role
        // returns null, while b keeps "0".
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除成员" + nick(a) + "？", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        click(confirm.findViewById(R.id.tv_save));
        until("removed", () -> remove.isFinishing());
        assertNull(role(team, a));
        assertEquals("0", role(team, b));

        RecyclerView members = center.findViewById(R.id.recy_team);
        // The centre's member strip must lose a's nickname without being reopened.
        until("the team centre drops the member", () -> !rowTexts(members).contains(nick(a)));
        assertTrue(rowTexts(members).contains(nick(b)));
    }

    @Test
    public void createEditOpenAndDeleteASchedule() throws Exception {
        String me = logInNewUser("队长");
        String team = newTeam("日程队", true, me, "2");
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        TeamCenterActivity center = openTeam(my, my.findViewById(R.id.recyclerView), name(team));
        RecyclerView week = center.findViewById(R.id.recy_schedule);
        // The seeded team has no schedules, so the week list on the team centre starts empty.
        assertEquals(0, week.getAdapter().getItemCount());

        // create: the calendar's 创建 opens the form; the time dialog's 确定 takes its times (now~now)
        TeamScheduleActivity calendar = calendarOf(center);
        // 创建 on the calendar finishes the calendar and opens the schedule form.
        click(calendar.findViewById(R.id.tv_create));
        assertTrue(calendar.isFinishing());
        CreateScheduleActivity newForm = (CreateScheduleActivity) opened(calendar);
        ((EditText) newForm.findViewById(R.id.et_name)).setText("周六十八洞");
        ((EditText) newForm.findViewById(R.id.et_intro)).setText("京北球场集合");
        // rl_time answers a touch down rather than a click, so a raw ACTION_DOWN at (1, 1) is
        // sent; the time dialog's 确定 then fills et_time.
        newForm.findViewById(R.id.rl_time).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure));
        assertTrue(text(newForm, R.id.et_time).length() > 0);
        click(newForm.findViewById(R.id.tv_create));
        // The form closes after a delay, so the main looper's clock is run on rather than only
        // idled.
        untilOnClock("created", () -> newForm.isFinishing());
        JsonObject schedule = schedule(team);
        assertEquals("周六十八洞", schedule.get("activities_name").getAsString());
        // Only the date before the space is compared, since the times come from the clock when the
        // dialog was confirmed.
        assertEquals(TODAY, schedule.get("activities_time").getAsString().split(" ")[0]);
        until("the team centre lists it", () -> rowTexts(week).contains("周六十八洞"));

        // open it from the team centre
        tapRow(week, "周六十八洞");
        ScheduleDetailActivity detail = (ScheduleDetailActivity) opened(center);
        assertEquals("周六十八洞", text(detail, R.id.tv_name));
        assertEquals("京北球场集合", text(detail, R.id.tv_intro));
        // The detail screen shows start and end joined by "~", both as stored on the server.
        assertEquals(schedule.get("activities_time").getAsString() + "~" + schedule.get("end_time").getAsString(),
                text(detail, R.id.tv_time));

        // see it on the calendar: today has a mark, and tapping today lists it
        calendar = calendarOf(center);
        CalendarView days = calendar.findViewById(R.id.calendarView);
        RecyclerView dayList = calendar.findViewById(R.id.recyclerView);
        Calendar today = Calendar.getInstance();
        // otherDay is tapped first so today is not the selected day when its mark is sampled,
        // matching how markColour reads an unselected day.
        Calendar otherDay = anotherDayThisMonth(today);
        tapDay(days, otherDay);
        assertEquals(0, dayList.getAdapter().getItemCount());
        // Only a day with a schedule gets the MARK colour under its number.
        assertEquals(MARK, markColour(days, today));
        assertNotEquals(MARK, markColour(days, otherDay));
        tapDay(days, today);
        assertEquals(Arrays.asList("周六十八洞"), names(dayList));

        // edit it
        tapRow(dayList, 0, R.id.tv_edit);
        // tv_edit in row 0 opens the same form filled with the schedule; saving it renames the
        // stored schedule in place.
        CreateScheduleActivity editForm = (CreateScheduleActivity) opened(calendar);
        EditText nameField = editForm.findViewById(R.id.et_name);
        assertEquals("周六十八洞", nameField.getText().toString());
        nameField.setText("周日十八洞");
        click(editForm.findViewById(R.id.tv_create));
        untilOnClock("edited", () -> editForm.isFinishing());
        // schedule(team) still finds one row, now carrying the new name, so editing did not add a
        // second schedule.
        assertEquals("周日十八洞", schedule(team).get("activities_name").getAsString());
        until("the team centre shows the new name", () -> rowTexts(week).contains("周日十八洞"));

        // delete it
        calendar = calendarOf(center);
        RecyclerView rows = calendar.findViewById(R.id.recyclerView);
        tapDay(calendar.findViewById(R.id.calendarView), today);
        assertEquals(Arrays.asList("周日十八洞"), names(rows));
        // tv_delete in the row deletes at once; the list empties after the delayed work runs, and
        // the server keeps no schedule for the team.
        tapRow(rows, 0, R.id.tv_delete);
        untilOnClock("deleted", () -> rows.getAdapter().getItemCount() == 0);
        assertNull(schedule(team));
        until("the team centre drops it", () -> week.getAdapter().getItemCount() == 0);
    }

    @Test
    public void dissolveATeam() throws Exception {
        String me = logInNewUser("队长");
        String a = newUser("甲");
        String team = newTeam("解散队", true, me, "2", a, "0");
        // A seeded schedule lets the test check that dissolving also removes the team's schedules.
        addSchedule(team, me, "告别球");
        MyTeamActivity my = (MyTeamActivity) fromPersonalTab(R.id.ll_team);
        TeamCenterActivity center = openTeam(my, my.findViewById(R.id.recyclerView), name(team));
        TeamEditActivity edit = editScreen(center);

        // For the creator tv_dissolv reads 解散球队; for a manager it reads 退出球队 and leaves instead,
        // as managersAreCappedAndCannotRemoveManagers shows.
        assertEquals("解散球队", text(edit, R.id.tv_dissolv));
        click(edit.findViewById(R.id.tv_dissolv));
        until("dissolved", () -> edit.isFinishing());
        assertNull(state.find("teams", "team_id", team));
        assertNull(schedule(team));
        // a's teamCount on the user row must be 0 afterwards, and the team centre behind the edit
        // screen is finished as well.
        assertEquals(0, state.userById(a).get("teamCount").getAsInt());
        assertTrue(center.isFinishing());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void theCallersRoleShapesTheTeamCentre() throws Exception {
        String creator = newUser("队长");
        String manager = newUser("管理");
        String member = newUser("队员");
        // One closed team with a member of each role and one open team with only its creator; a
        // new visitor, then the member, then the manager view the closed team through startCenter.
        String closed = newTeam("不招人的队", false, creator, "2", manager, "1", member, "0");
        String open = newTeam("招人的队", true, creator, "2");

        logInNewUser("路人");
        // A visitor of the closed team sees the others block but no join row, no edit icon and no
        // album tiles; only the recruiting team shows the join row.
        TeamCenterActivity visitor = startCenter(closed);
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.ll_others).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.rl_jion).getVisibility());
        assertEquals(View.GONE, visitor.findViewById(R.id.img_edit).getVisibility());
        assertEquals(0, ((ViewGroup) visitor.findViewById(R.id.gridView)).getChildCount());
        assertEquals(View.VISIBLE, startCenter(open).findViewById(R.id.rl_jion).getVisibility());

        logIn(member);
        TeamCenterActivity asMember = startCenter(closed);
        assertEquals(View.VISIBLE, asMember.findViewById(R.id.ll_my).getVisibility());
        assertEquals(View.GONE, asMember.findViewById(R.id.img_edit).getVisibility());
        // A plain member's first album tile starts nothing, unlike the creator's in
        // addAndDeleteAlbumPhotos.
        click(((ViewGroup) asMember.findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.img));
        assertNull(shadowOf(asMember).getNextStartedActivity());

        logIn(manager);
        TeamCenterActivity asManager = startCenter(closed);
        assertEquals(View.VISIBLE, asManager.findViewById(R.id.img_edit).getVisibility());
        // The manager's edit icon starts the edit screen with type "1", the value the next test
        // passes to act as a manager.
        click(asManager.findViewById(R.id.img_edit));
        Intent edit = shadowOf(asManager).getNextStartedActivity();
        assertEquals("1", edit.getStringExtra("type"));
    }

    @Test
    public void managersAreCappedAndCannotRemoveManagers() throws Exception {
        String me = logInNewUser("队长");
        String[] m = {newUser("甲"), newUser("乙"), newUser("丙"), newUser("丁")};
        // Five members: m[0] already a manager and three plain members; the creator is left out of
        // the list of four.
        String team = newTeam("满员队", true, me, "2", m[0], "1", m[1], "0", m[2], "0", m[3], "0");

        Activity managers = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TeamManagerEditActivity.class)
                .putExtra("teamId", team));
        RecyclerView list = managers.findViewById(R.id.recyclerView);
        until("the members", () -> list.getAdapter().getItemCount() == 4);
        // With one manager already, the taps on m[1] and m[2] bring the count to three and the tap
        // on m[3] is refused with the cap toast, so only m[3] stays "0".
        tapRow(list, nick(m[1]));
        tapRow(list, nick(m[2]));
        tapRow(list, nick(m[3]));
        assertEquals("最多可添加3位管理员", ShadowToast.getTextOfLatestToast());
        click(managers.findViewById(R.id.tv_finish));
        until("saved", () -> managers.isFinishing());
        assertEquals(Arrays.asList("1", "1", "1", "0"),
                Arrays.asList(role(team, m[0]), role(team, m[1]), role(team, m[2]), role(team, m[3])));

        // m[0], a manager, opens removal with type "1"; selecting another manager leaves delete
        // disabled.
        logIn(m[0]);
        Activity remove = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TeamMemberEditActivity.class)
                .putExtra("teamId", team).putExtra("type", "1"));
        RecyclerView members = remove.findViewById(R.id.recyclerView);
        until("the members", () -> members.getAdapter().getItemCount() == 4);
        tapRow(members, nick(m[1]));
        assertFalse(remove.findViewById(R.id.tv_delete).isEnabled());

        // As a manager the edit screen offers 退出球队 and hides tv_set; using it removes only m[0],
        // and the creator keeps "2".
        Activity edit = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TeamEditActivity.class)
                .putExtra("teamId", team).putExtra("type", "1"));
        assertEquals("退出球队", text(edit, R.id.tv_dissolv));
        assertEquals(View.GONE, edit.findViewById(R.id.tv_set).getVisibility());
        click(edit.findViewById(R.id.tv_dissolv));
        until("left", () -> edit.isFinishing());
        assertNull(role(team, m[0]));
        assertEquals("2", role(team, me));
    }

    @Test
    public void aRecruitingNoticeNeedsTextAndKeepsADraft() throws Exception {
        String me = logInNewUser("队长");
        String team = newTeam("草稿队", true, me, "2");
        // The intent is kept so the same screen can be started again to check the draft.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamRequireActivity.class).putExtra("teamId", team);
        Activity require = AppDriver.start(intent);
        // An empty notice is refused with a toast and nothing is posted.
        click(require.findViewById(R.id.tv_commit));
        assertEquals("发布的信息不能为空哦！", ShadowToast.getTextOfLatestToast());

        ((EditText) require.findViewById(R.id.et_require)).setText("还没想好");
        // Back with unsaved text asks whether to keep it; tv_save keeps a draft and the screen
        // closes after a delay.
        require.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你即将离开此页面，是否保留输入信息？", ((TextView) ask.findViewById(R.id.tv_name)).getText().toString());
        click(ask.findViewById(R.id.tv_save));
        untilOnClock("saved", () -> require.isFinishing());
        // The draft is not posted: team_recruit on the server stays empty.
        assertEquals("", field(team, "team_recruit"));

        // A new instance of the screen restores the draft into et_require.
        Activity again = AppDriver.start(intent);
        assertEquals("还没想好", text(again, R.id.et_require));
    }

    @Test
    public void mySchedulesCoverEveryTeamOfMine() throws Exception {
        String me = logInNewUser("球友");
        String other = newUser("别人");
        addSchedule(newTeam("甲队", true, me, "2"), me, "甲队练习");
        addSchedule(newTeam("乙队", true, other, "2", me, "0"), other, "乙队比赛");
        addSchedule(newTeam("丙队", true, other, "2"), other, "丙队聚餐");

        TeamScheduleActivity mine = (TeamScheduleActivity) fromPersonalTab(R.id.ll_shedule);
        // Opened from the personal tab, the calendar hides 创建.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_create).getVisibility());
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        CalendarView days = mine.findViewById(R.id.calendarView);
        // The calendar is laid out before tapping, as cell needs its width.
        layOut(mine.getWindow().getDecorView());
        Calendar today = Calendar.getInstance();
        Calendar otherDay = anotherDayThisMonth(today);
        tapDay(days, otherDay);
        // The mark is awaited because the schedules load from the server; today's list must then
        // hold the first two titles but not the third.
        until("my schedules marked", () -> markColour(days, today) == MARK);
        tapDay(days, today);
        List<String> names = names(rows);
        assertTrue(names.toString(), names.contains("甲队练习") && names.contains("乙队比赛"));
        assertFalse(names.toString(), names.contains("丙队聚餐"));
    }

    // ---- where the jobs start ----

    /** The launcher, its personal tab, then the entry with this id; returns the screen it opened. */
    private static Activity fromPersonalTab(int entry) throws Exception {
        Activity main = AppDriver.launch();
        // ll_personal is looked up inside the MyButton tab bar that tabBar finds in the window.
        click(tabBar(main.getWindow().getDecorView()).findViewById(R.id.ll_personal));
        click(main.findViewById(entry));
        // The entry's screen is taken from the launcher's started intents, skipping implicit ones.
        return opened(main);
    }

    /** The home tab's team page (its 球队 tab) in the launcher; returns its list once loaded. */
    private static RecyclerView homeTeamList(Activity main) throws Exception {
        click(main.findViewById(R.id.tv_team));
        // The team page is found by type anywhere in the fragment tree, including child fragment
        // managers.
        TeamFragment page = fragment(((FragmentActivity) main).getSupportFragmentManager(), TeamFragment.class);
        assertNotNull("the team page", page);
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // Returns only after the list holds at least one row.
        until("the teams", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Depth-first search in child order for the first MyButton; a view that is not a ViewGroup
     * ends the loop at once, and null comes back when none exists.
     */
    private static MyButton tabBar(View v) {
        if (v instanceof MyButton) {
            return (MyButton) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            MyButton found = tabBar(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the screen that from started last (the launcher may also have asked for permissions,
     * which is skipped).
     */
    private static Activity opened(Activity from) throws Exception {
        // Intents with no component, such as implicit ones, are skipped; the assert fails if the
        // queue runs out before a screen intent turns up.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        } while (intent.getComponent() == null);
        // The started screen's looper work is idled so its first posted work has run before the
        // caller reads views.
        Activity activity = AppDriver.start(intent);
        idle();
        return activity;
    }

    /**
     * Depth-first over the manager's fragments and each one's child manager; the first instance of
     * type wins, null when there is none.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row showing text and waits for the team centre it opens to show the team. */
    private static TeamCenterActivity openTeam(Activity from, RecyclerView list, String text) throws Exception {
        // The row must be showing before it is tapped; the screen it opens is then awaited until
        // tv_name shows the team.
        until("a row showing " + text, () -> rowTexts(list).contains(text));
        tapRow(list, text);
        return loaded((TeamCenterActivity) opened(from));
    }

    private static TeamCenterActivity startCenter(String team) throws Exception {
        // Starts the team centre with only the teamId extra, without going through a list.
        return loaded((TeamCenterActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(),
                TeamCenterActivity.class).putExtra("teamId", team)));
    }

    private static TeamCenterActivity loaded(TeamCenterActivity center) throws Exception {
        // A non-empty tv_name is taken as the sign that the team has loaded.
        until("the team centre", () -> text(center, R.id.tv_name).length() > 0);
        return center;
    }

    /** The team centre's edit icon; returns the edit screen once it has loaded the team. */
    private static TeamEditActivity editScreen(TeamCenterActivity center) throws Exception {
        click(center.findViewById(R.id.img_edit));
        TeamEditActivity edit = (TeamEditActivity) opened(center);
        // The edit screen counts as loaded once et_name shows the team name.
        until("the edit screen", () -> text(edit, R.id.et_name).length() > 0);
        return edit;
    }

    /** The team centre's calendar icon; returns the schedule calendar it opens. */
    private static TeamScheduleActivity calendarOf(TeamCenterActivity center) throws Exception {
        click(center.findViewById(R.id.img_calendar));
        TeamScheduleActivity calendar = (TeamScheduleActivity) opened(center);
        // The calendar is laid out so cell and markColour have a real width to work from.
        layOut(calendar.getWindow().getDecorView());
        return calendar;
    }

    // ---- views ----

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layOut(View v) {
        // 720 px is the 360 dp width from @Config at xhdpi density 2 (360 × 2), so rows lay out as
        // on that screen; 4000 px of height lets the short lists used here attach all their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 4000);
    }

    private static List<String> rowTexts(RecyclerView list) {
        // Only attached children are read, which is why the list is laid out first; texts of every
        // row are joined into one list.
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(texts(list.getChildAt(i)));
        }
        return out;
    }

    /** The texts of the row that shows text. */
    private static List<String> rowOf(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return texts(list.getChildAt(i));
            }
        }
        // An empty list when no row matches, so a contains check on it fails instead of throwing.
        return new ArrayList<>();
    }

    /** The schedule names a schedule list shows. */
    private static List<String> names(RecyclerView list) {
        // Every row must hold a tv_name TextView; each row gives exactly one name, in row order.
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /**
     * The first row whose shown texts include text is clicked; with none, the test fails listing
     * every row's texts.
     */
    private static void tapRow(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        fail("no row shows " + text + ": " + rowTexts(list));
    }

    private static void tapRow(RecyclerView list, int position) {
        tapRow(list, position, View.NO_ID);
    }

    /** Taps the row at position, or the view with this id in it. */
    private static void tapRow(RecyclerView list, int position, int id) {
        layOut(list);
        // findViewByPosition gives null for a position that has no laid-out view, and the click
        // then throws.
        View row = list.getLayoutManager().findViewByPosition(position);
        click(id == View.NO_ID ? row : row.findViewById(id));
    }

    /** The texts of the shown text views under v. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE is skipped with all its children, so only what the user
        // sees is counted; empty TextViews add nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The centre of day's cell in the calendar's month grid (weeks from Sunday; see its stand-in). */
    private static float[] cell(CalendarView days, Calendar day) {
        float dp = days.getResources().getDisplayMetrics().density;
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        // index is the cell's place in the grid counting from Sunday: the weekday of the 1st
        // (Sunday as 0) plus the day minus one. For a month that starts on a Wednesday
        // (DAY_OF_WEEK 4), day 10 gives 3 + 9 = 12, so column 5 and week row 1.
        int index = start.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        float width = days.getWidth() / 7f;
        // The grid starts 74 dp (44 + 30) below the view's top with 46 dp week rows; the worked
        // day 10 sits 5.5 columns across and 74 + 1.5 × 46 = 143 dp down, which is 286 px at
        // density 2.
        return new float[] {width * (index % 7 + 0.5f), (44 + 30) * dp + (index / 7 + 0.5f) * 46 * dp};
    }

    private static Calendar anotherDayThisMonth(Calendar day) {
        Calendar other = (Calendar) day.clone();
        // The result stays in the same month: the 1st gives the 2nd, any other day gives the day
        // before, e.g. the 15th gives the 14th.
        other.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : -1);
        return other;
    }

    private static void tapDay(CalendarView days, Calendar day) {
        float[] at = cell(days, day);
        // A down and an up at the same point, both at time 0, make a tap; the looper is then idled
        // so the selection is handled.
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle();
    }

    /** The contrast ratio (WCAG) of a tab's label colour to its background's. */
    private static double contrast(TextView tab) {
        // The background must be a GradientDrawable for the cast to hold. White text on black
        // gives (1 + 0.05) / (0 + 0.05) = 21; equal colours give 1.
        double text = luminance(tab.getCurrentTextColor());
        double back = luminance(((GradientDrawable) tab.getBackground()).getColor().getDefaultColor());
        return (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05);
    }

    private static double luminance(int colour) {
        double[] c = {Color.red(colour) / 255.0, Color.green(colour) / 255.0, Color.blue(colour) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Each channel is made linear before weighting: 255 gives 1.0 and 0 gives 0, while 128
            // gives 0.502, then ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** The colour of the mark under day's number (as drawn for a day that is not selected). */
    private static int markColour(CalendarView days, Calendar day) {
        layOut(days.getRootView());
        Bitmap picture = Bitmap.createBitmap(days.getWidth(), days.getHeight(), Bitmap.Config.ARGB_8888);
        days.draw(new Canvas(picture));
        float[] at = cell(days, day);
        // The whole window is laid out first so the calendar has a size, then drawn into a bitmap;
        // the pixel is sampled 11 dp below the cell centre, 22 px at density 2.
        return picture.getPixel((int) at[0], (int) (at[1] + 11 * days.getResources().getDisplayMetrics().density));
    }

    /** Runs the main looper's clock on until the condition holds (for the screens' delayed closes). */
    private static void untilOnClock(String what, Callable<Boolean> condition) throws Exception {
        until(what, () -> {
            // Each check first runs one second of main looper time, so work a screen posts with a
            // delay gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.call();
        });
    }

    // ---- users, teams and schedules on the stand-in server ----

    /** Registers a user by code log-in; the app's session becomes theirs. Returns the user id. */
    private String logInNewUser(String nick) throws Exception {
        String phone;
        synchronized (TeamJobsTest.class) {
            do {
                // The number is 1365 plus serial as seven digits, e.g. serial 42 gives
                // 13650000042; numbers the server already knows are skipped, and the class lock
                // keeps two callers from taking the same serial.
                phone = String.format("1365%07d", ++serial);
            } while (state.userByPhone(phone) != null);
        }
        // Logging in with the code registers the number, so the user row can then be found by
        // phone.
        logInPhone(phone);
        JsonObject user = state.userByPhone(phone);
        // The nickname is written straight into the server row and takes serial as read now.
        user.addProperty("nick_name", nick + serial);
        return user.get("user_id").getAsString();
    }

    private void logIn(String userId) throws Exception {
        // The current session is cleared before logging in again as an existing user.
        UserRepository.getInstance().clearUserInfo();
        logInPhone(state.userById(userId).get("mobile").getAsString());
    }

    private void logInPhone(String phone) throws Exception {
        // A fresh log-in code is made by the server state; loginPhone must report success or the
        // test fails here.
        String code = state.newCode(phone, "login");
        assertTrue(UserRepository.getInstance().loginPhone("1", phone, code, "2").blockingFirst().isSucceed());
    }

    /** Registers a user without logging in as them (the session stays). Returns the user id. */
    private String newUser(String nick) throws Exception {
        // The current session's mobile, or null when nobody is logged in.
        String session = UserRepository.getInstance().isUserLogined()
                ? UserRepository.getInstance().getUser().getUserBean().getData().getMobile() : null;
        String id = logInNewUser(nick);
        // The earlier session is restored by a new code log-in; when nobody was logged in, the new
        // user's log-in is left in place.
        if (session != null) {
            logInPhone(session);
        }
        return id;
    }

    /** A team with the given members (user id, role "2"/"1"/"0" pairs); returns its id. */
    private String newTeam(String label, boolean recruiting, String... members) {
        // Locking state keeps taking an id and adding the row together against other seeders.
        synchronized (state) {
            JsonObject t = new JsonObject();
            String id = state.newId("teams", "team_id", "t");
            t.addProperty("team_id", id);
            t.addProperty("team_name", label + id);
            t.addProperty("team_image", "");
            t.addProperty("team_photo", "");
            t.addProperty("slogan", label + "的口号");
            t.addProperty("address", "北京市-北京市-朝阳区");
            // is_recruit holds "0" for a recruiting team and "1" for one that is not.
            t.addProperty("is_recruit", recruiting ? "0" : "1");
            t.addProperty("team_recruit", "");
            t.addProperty("team_brief_introduction", label + "的简介");
            JsonArray list = new JsonArray();
            // members is read in pairs, members[i] the user id and members[i + 1] its role, so it
            // must hold an even count: (me, "2", other, "0") gives two member entries.
            for (int i = 0; i < members.length; i += 2) {
                JsonObject m = new JsonObject();
                m.addProperty("user_id", members[i]);
                m.addProperty("status", members[i + 1]);
                list.add(m);
            }
            t.add("members", list);
            state.table("teams").add(t);
            return id;
        }
    }

    /** A schedule of the team today, 09:00 to 23:00. */
    private void addSchedule(String team, String author, String title) {
        synchronized (state) {
            JsonObject s = new JsonObject();
            // The id comes from the server state with the prefix "sc", the same way newTeam gets
            // team ids.
            s.addProperty("schedule_id", state.newId("team_schedules", "schedule_id", "sc"));
            s.addProperty("team_id", team);
            s.addProperty("user_id", author);
            s.addProperty("activities_name", title);
            s.addProperty("activities_time", TODAY + " 09:00");
            s.addProperty("end_time", TODAY + " 23:00");
            s.addProperty("description_of_activity", "");
            state.table("team_schedules").add(s);
        }
    }

    private String field(String team, String name) {
        // The team must exist on the server; field reads the named property as a string.
        return state.find("teams", "team_id", team).get(name).getAsString();
    }

    private String name(String team) {
        return field(team, "team_name");
    }

    private String nick(String user) {
        return state.userById(user).get("nick_name").getAsString();
    }

    private List<String> photos(String team) {
        List<String> out = new ArrayList<>();
        // team_photo is split on commas and empty pieces are dropped, so "" gives no photos and
        // "a,b" gives [a, b].
        for (String url : field(team, "team_photo").split(",")) {
            if (!url.isEmpty()) {
                out.add(url);
            }
        }
        return out;
    }

    /** The user's role in the team, null when not a member. */
    private String role(String team, String user) {
        // Scans the team's members array for the user id and returns that entry's status.
        for (JsonElement m : state.find("teams", "team_id", team).getAsJsonArray("members")) {
            if (user.equals(m.getAsJsonObject().get("user_id").getAsString())) {
                return m.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }

    /** The team's one schedule on the server, or null. */
    private JsonObject schedule(String team) {
        return state.find("team_schedules", "team_id", team);
    }
}
