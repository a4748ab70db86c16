package golf.com.guochen.phonelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.MatisseActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The media picker as the feedback screen (personal tab, 意见反馈) uses it. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        UserRepository.getInstance().clearUserInfo();
        TestMediaStore.install(10);
        // a test that ended right after a ButterKnife click leaves its clicks off (the runnable
        // that turns them on went with its looper)
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets ButterKnife turn clicks on again. */
    @After
    public void tearDown() {
        AppDriver.idle();
    }

    @Test
    public void pickTwoImagesIntoTheFeedbackGrid() throws Exception {
        FeedBackActivity feedback = feedback();
        ViewGroup grid = feedback.findViewById(R.id.gridView);
        assertEquals(1, grid.getChildCount());
        // two images, newest first in the picker: 10 and 9
        pick(feedback, grid, 0, 1, "完成(2/9)");
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(Arrays.asList(TestMediaStore.path(10), TestMediaStore.path(9)),
                shadowOf(feedback).getNextStartedActivityForResult().intent.getStringArrayListExtra("imageUrls"));
    }

    @Test
    public void theBrowserDeletesAPickedImage() throws Exception {
        FeedBackActivity feedback = feedback();
        ViewGroup grid = feedback.findViewById(R.id.gridView);
        pick(feedback, grid, 0, 1, "完成(2/9)");

        // the newest tile first; the browser pages through both and deletes the shown one
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        ShadowActivity.IntentForResult browse = shadowOf(feedback).getNextStartedActivityForResult();
        PhotoBrowserActivity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, browse.intent).setup().get();
        browser.findViewById(R.id.img_delete).performClick();
        browser.findViewById(R.id.img_back).performClick();
        answer(feedback, browse, browser);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(Arrays.asList(TestMediaStore.path(10)),
                shadowOf(feedback).getNextStartedActivityForResult().intent.getStringArrayListExtra("imageUrls"));
    }

    @Test
    public void thePickerRefusesMoreThanTheScreenTakes() throws Exception {
        FeedBackActivity feedback = feedback();
        ViewGroup grid = feedback.findViewById(R.id.gridView);
        pick(feedback, grid, 0, 1, "完成(2/9)");
        // seven places are left: the eighth image is refused
        pick(feedback, grid, 2, 9, "完成(7/7)");
        assertEquals("最多只能选择7个", ShadowToast.getTextOfLatestToast());
        assertEquals(10, grid.getChildCount());
    }

    /** The launcher's personal tab → 意见反馈, logged in. */
    private static FeedBackActivity feedback() throws Exception {
        AppDriver.login();
        Activity main = AppDriver.launch();
        main.findViewById(R.id.ll_personal).performClick();
        AppDriver.idle();
        main.findViewById(R.id.ll_feedback).performClick();
        return (FeedBackActivity) AppDriver.next(main);
    }

    /** Opens the picker from the grid, taps its rows from..to, checks the apply button and hands the choice back. */
    private static void pick(Activity screen, ViewGroup grid, int from, int to, String applied) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        MatisseActivity picker = openPicker(screen, grid, request);
        assertEquals(10, ((RecyclerView) picker.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        tapRows(picker, from, to);
        TextView apply = picker.findViewById(R.id.tv_apply);
        assertEquals(applied, apply.getText().toString());
        apply.performClick();
        answer(screen, request[0], picker);
    }

    /** Taps the grid's last tile (the add tile) and opens the picker it starts. */
    private static MatisseActivity openPicker(Activity screen, ViewGroup grid, ShadowActivity.IntentForResult[] request) {
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.img).performClick();
        request[0] = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request[0].intent.getComponent().getClassName());
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request[0].intent).setup().get();
        AppDriver.idle();
        return picker;
    }

    private static void tapRows(MatisseActivity picker, int from, int to) {
        RecyclerView media = picker.findViewById(R.id.recyclerview);
        for (int row = from; row <= to; row++) {
            media.getChildAt(row).performClick();
            AppDriver.idle();
        }
    }

    /** The screen takes the picker's or the browser's answer. */
    private static void answer(Activity screen, ShadowActivity.IntentForResult request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idle();
    }
}
