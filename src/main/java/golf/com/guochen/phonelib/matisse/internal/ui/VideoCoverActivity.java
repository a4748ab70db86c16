/*
 * Lets the user pick a cover frame for a video. The video path and an optional existing cover come
 * from "extra_default_bundle", and the cover or a decoded frame is shown while the VideoView stays
 * hidden. Dragging the ChoiceCover strip turns the border position into a time and posts a message
 * to MyHandler, which shows the video and seeks it to that time. Pressing next grabs the frame at
 * the video's current position, saves it through ShareUitls.getFile and returns the file path
 * under "extra_cover".
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import golf.com.guochen.guochengolf.Utils.ShareUitls;
import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.utils.ChoiceCover;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoCoverActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgBack;
    TextView tvNext;
    VideoView videoView;
    ChoiceCover choiceCover;
    ImageView imgFirst;
    String PLAY_URL,COVER_URl;
    /**
     * Video length in milliseconds once onPrepared runs. Until then it is 1, so any scroll maps to
     * time 0 or 1.
     */
    float mDuration = 1;
    /**
     * Seek target in milliseconds, set by the scroll listener and read by MyHandler.
     */
    int mCursor ;
    MyHandler myHandler;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picture);
        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();
        initEvent();
    }

    private void initImage(){
        videoView.setVisibility(View.GONE);
        imgFirst.setVisibility(View.VISIBLE);
        // Without a stored cover, a frame is decoded from the video itself. Otherwise Glide loads
        // the cover path.
        if (COVER_URl==null){
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(PLAY_URL);
            Bitmap bitmap = mmr.getFrameAtTime();
            imgFirst.setImageBitmap(bitmap);
            // Newer SDKs declare that release can throw IOException, hence the empty catch.
            try { mmr.release(); } catch (IOException ignored) { }
        }else{
            Glide.with(this).load(COVER_URl).into(imgFirst);
        }
    }

    private void initView(){
        imgBack = findViewById(R.id.img_back);
        tvNext = findViewById(R.id.tv_next);
        videoView= findViewById(R.id.video);
        choiceCover= findViewById(R.id.chocieCover);
        imgFirst= findViewById(R.id.iv_first_frame);
        Bundle bundle = getIntent().getBundleExtra("extra_default_bundle");
        PLAY_URL = bundle.getString("state_selection_path");
        COVER_URl = bundle.getString("extra_cover");
        initImage();
        // The handler must exist before the scroll listener set up in initEvent can post to it.
        myHandler = new MyHandler(this);
        videoView.setVideoPath(PLAY_URL);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // getDuration is in milliseconds, the same unit that seekTo takes.
                mDuration = mp.getDuration();
            }
        });
    }

    private void initEvent(){
        imgBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        choiceCover.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float start, float end) {
                // Map the border position on the strip to a time in the video
                int startTIme = (int) start;
                // For a border at x = 270 on a strip 1080 px wide, result is 0.25. With a 20000 ms
                // video, mCursor becomes 5000.
                float result = ((float) startTIme / (float) (choiceCover.getWidth()));
                mCursor =((int) (mDuration * result));
                // The seek itself runs in MyHandler on the main looper, where the handler was
                // created.
                myHandler.sendEmptyMessage(0x3f4);
            }

            @Override
            public void onScrollStateChange() {

            }
        });
        choiceCover.setVideoUri(PLAY_URL,3000);
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.img_back){
            finish();
        }else if (v.getId()==R.id.tv_next){
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(PLAY_URL);
            // getCurrentPosition is in milliseconds, but getFrameAtTime takes microseconds, hence
            // the factor 1000L: 5000 ms becomes 5,000,000 µs. OPTION_CLOSEST asks for the exact
            // frame rather than the nearest key frame.
            Bitmap bitmap = mmr.getFrameAtTime(videoView.getCurrentPosition()*1000L, MediaMetadataRetriever.OPTION_CLOSEST);
            videoView.setVisibility(View.GONE);
            imgFirst.setVisibility(View.VISIBLE);
            imgFirst.setImageBitmap(bitmap);
            // The saved file's absolute path becomes the result handed back to the caller.
            COVER_URl = ShareUitls.getFile(bitmap).getAbsolutePath();
            try { mmr.release(); } catch (IOException ignored) { }
            Intent intent = new Intent();
            intent.putExtra("extra_cover", COVER_URl);
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        choiceCover.destroy();
        super.onDestroy();
    }

    /**
     * Holds the activity through a weak reference so that a queued message does not keep a
     * finished activity alive.
     */
    static class MyHandler extends Handler {
        WeakReference<VideoCoverActivity> mActivity;

        public MyHandler(VideoCoverActivity activity) {
            mActivity = new WeakReference<VideoCoverActivity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Overriding dispatchMessage runs the switch for every message, after the normal
            // handleMessage path.
            super.dispatchMessage(msg);
            VideoCoverActivity activity = mActivity.get();
            switch (msg.what) {
                case 0x3f4:
                    // Show the video again and seek it to the chosen cover time
                    if (activity.videoView.getVisibility() == View.GONE) {
                        activity.imgFirst.setVisibility(View.GONE);
                        activity.videoView.setVisibility(View.VISIBLE);
                    }
                    activity.videoView.seekTo(activity.mCursor);
                    break;
            }
        }
    }
}
