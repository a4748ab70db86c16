package golf.com.guochen.phonelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;


import com.google.gson.Gson;

import golf.com.guochen.AppDriver;
import golf.com.guochen.TestServer;
import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.dto.PublishArticleBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.SPUtils;
import golf.com.guochen.guochengolf.activity.article.PublishArticleActivity;
import golf.com.guochen.guochengolf.activity.setting.feedback.FeedBackActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.MatisseActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.PhotoBrowserActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.VideoCoverActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.VideoSelectActivity;
import golf.com.guochen.phonelib.matisse.internal.ui.VidoPreviewActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The media picker as the feedback screen (personal tab, 意见反馈) and the publish screen use it. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        UserRepository.getInstance().clearUserInfo();
        TestMediaStore.install(10);
        AppDriver.clicksOn();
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

    @Test
    public void pickTrimAndCoverAVideoForAnArticle() throws Exception {
        // Robolectric's media stand-ins answer for the video file (row 11, after the ten images): its
        // length, a first frame (getFrameAtTime() asks them for the one at 1 µs) and one track of
        // samples (their extractor reads these instead of parsing the mp4)
        String video = TestMediaStore.video(20000);
        Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 11);
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), uri, 1, frame);
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        byte[] samples = "h264 samples".getBytes();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 32, 18), samples);

        // the find tab's publish button opens the picker at once (no draft); the video is the newest
        Activity main = AppDriver.launch();
        main.findViewById(R.id.ll_find).performClick();
        AppDriver.idle();
        main.findViewById(R.id.img_publish).performClick();
        PublishArticleActivity publish = (PublishArticleActivity) AppDriver.next(main);
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        AppDriver.idle();
        RecyclerView media = picker.findViewById(R.id.recyclerview);
        assertEquals(11, media.getAdapter().getItemCount());
        assertEquals("00:20", ((TextView) media.getChildAt(0).findViewById(R.id.tv_duration)).getText().toString());

        // its tile opens the trim screen on its first frame; 下一步 trims the first 15 s
        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult trim = shadowOf(picker).getNextStartedActivityForResult();
        VideoSelectActivity select = Robolectric.buildActivity(VideoSelectActivity.class, trim.intent).setup().get();
        assertTrue(((BitmapDrawable) ((ImageView) select.findViewById(R.id.iv_first_frame)).getDrawable()).getBitmap().sameAs(frame));
        select.findViewById(R.id.tv_next).performClick();
        AppDriver.until("the trim", select::isFinishing);
        assertEquals("已选15秒", ((TextView) select.findViewById(R.id.tv_cutTime)).getText().toString());
        assertEquals("裁剪成功", ShadowToast.getTextOfLatestToast());
        String trimmed = shadowOf(select).getResultIntent().getBundleExtra("extra_result_bundle").getString("state_selection_path");
        // the muxer's stand-in writes the samples as they are, not an mp4 that media code could
        // read, so the stand-ins answer for the trimmed file too: a still, its frame at 7.5 s, its length
        assertArrayEquals(samples, Files.readAllBytes(new File(trimmed).toPath()));
        ShadowMediaMetadataRetriever.addFrame(trimmed, 1, frame);
        ShadowMediaMetadataRetriever.addFrame(trimmed, 7500000, Bitmap.createBitmap(48, 18, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(trimmed, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");

        // the picker hands the trimmed clip and a still of it to the publish screen
        answer(picker, trim, select);
        answer(publish, pick, picker);
        ViewGroup grid = publish.findViewById(R.id.gridView);
        assertEquals(1, grid.getChildCount());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.video_play_button).getVisibility());

        // the video tile → preview → 下一步 → the cover screen
        grid.getChildAt(0).findViewById(R.id.img).performClick();
        ShadowActivity.IntentForResult view = shadowOf(publish).getNextStartedActivityForResult();
        VidoPreviewActivity preview = Robolectric.buildActivity(VidoPreviewActivity.class, view.intent).setup().get();
        ShadowVideoView player = shadowOf((VideoView) preview.findViewById(R.id.video));
        assertEquals(trimmed, player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        preview.findViewById(R.id.tv_next).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(preview).getNextStartedActivityForResult();
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, choose.intent).setup().get();
        // the stand-in VideoView never prepares a player: the screen is handed one of the clip's
        // 15 s as it would be; the window dragged to the strip's middle shows 7.5 s, 下一步 takes it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trimmed), new ShadowMediaPlayer.MediaInfo(15000, 0));
        MediaPlayer prepared = new MediaPlayer();
        prepared.setDataSource(trimmed);
        prepared.prepare();
        shadowOf((VideoView) cover.findViewById(R.id.video)).getOnPreparedListener().onPrepared(prepared);
        View strip = cover.findViewById(R.id.chocieCover);
        float x = (strip.getWidth() + strip.getHeight()) / 2f;
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        AppDriver.idle();
        cover.findViewById(R.id.tv_next).performClick();
        answer(preview, choose, cover);
        answer(publish, view, preview);

        // the saved draft holds the trimmed clip, its still and the cover
        publish.findViewById(R.id.tv_save).performClick();
        PublishArticleBean draft = new Gson().fromJson((String) SPUtils.get(publish, "publish_article", ""), PublishArticleBean.class);
        assertEquals(Arrays.asList(trimmed), draft.getVideoFiles());
        assertEquals(32, BitmapFactory.decodeFile(draft.getVideoGifUrl()).getWidth());
        assertEquals(48, BitmapFactory.decodeFile(draft.getCoverUrl()).getWidth());

        // published from the draft, logged in: the video's saved link serves the trimmed clip
        AppDriver.login();
        main.findViewById(R.id.img_publish).performClick();
        PublishArticleActivity again = (PublishArticleActivity) AppDriver.next(main);
        String title = "挥杆慢动作" + System.nanoTime();
        ((EditText) again.findViewById(R.id.et_title)).setText(title);
        ((EditText) again.findViewById(R.id.et_content)).setText("下杆时重心在左脚。");
        again.findViewById(R.id.tv_send).performClick();
        AppDriver.until("published", again::isFinishing);
        String url = TestServer.get().state().find("articles", "title", title).get("video_url").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(samples, in.readAllBytes());
        }
        // The host plays nothing (the play buttons only reach the stand-in VideoView).
    }

    @Test
    public void aFailedTrimLetsTheUserTryAgain() throws Exception {
        String video = TestMediaStore.video(20000);
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 32, 18), "h264 samples".getBytes());
        Activity main = AppDriver.launch();
        AppDriver.until("the home tab", () -> AppDriver.texts(main.getWindow().getDecorView()).size() > 10);
        main.findViewById(R.id.ll_find).performClick();
        AppDriver.idle();
        main.findViewById(R.id.img_publish).performClick();
        PublishArticleActivity publish = (PublishArticleActivity) AppDriver.next(main);
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class,
                shadowOf(publish).getNextStartedActivityForResult().intent).setup().get();
        AppDriver.idle();
        ((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        VideoSelectActivity select = Robolectric.buildActivity(VideoSelectActivity.class,
                shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();

        // the video's length can no longer be read once it is trimmed: the trim fails
        ShadowMediaMetadataRetriever.reset();
        select.findViewById(R.id.tv_next).performClick();
        AppDriver.until("the trim's answer", () -> select.findViewById(R.id.tv_next).isEnabled());
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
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

    /** The screen takes the answer of the one it started (picker, browser, trim, preview, cover). */
    private static void answer(Activity screen, ShadowActivity.IntentForResult request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idle();
    }
}
