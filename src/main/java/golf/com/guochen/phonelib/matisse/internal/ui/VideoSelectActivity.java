/*
 * Lets the user pick a time range from one selected video and trims that range into a new file.
 * onCreate reads the first selected Item from the launching intent, shows one frame of it, sets up
 * the range seek bar from the video's file path, and wires the play, back and next buttons.
 * Pressing next runs TrimVideoUtils on a background thread. Its callbacks post codes to cutHandler
 * on the UI thread. On success the item and the output path go back to the caller and the activity
 * finishes; on failure a toast shows and the controls are enabled again.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.kaopiz.kprogresshud.KProgressHUD;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.ui.widget.VideoSeekBar;
import golf.com.guochen.phonelib.matisse.internal.utils.PathUtils;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;
import golf.com.guochen.phonelib.matisse.internal.utils.ProUtils;
import golf.com.guochen.phonelib.matisse.internal.utils.TrimVideoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频裁剪
 */

public class VideoSelectActivity extends AppCompatActivity {

    /**
     * File path resolved from the selected item's content URI. It is static, so every instance
     * shares it; it is written in initVidoSeekBar and read as the trim source in initListener.
     */
    public static String PLAY_URL = "";

    VideoView videoView;
    ImageView imgBack;
    TextView tvNext;
    ImageView imgPlay;
    VideoSeekBar videoSeekBar;
    Item result;
    ImageView imgFirst;
    TextView tvCutTime;
    String savePath;

    private KProgressHUD hud;

    /**
     * Makes initVideo run only on the first tap of the play icon; later taps do nothing.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // uses it.
        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);

        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // initView must come first because initImage and initVidoSeekBar read result and the
        // views; hud stays null until initHubProgress runs.
        initView();

        initImage();

        initVidoSeekBar();

        initListener();

        initHubProgress();

    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvNext = findViewById(R.id.tv_next);
        videoView = findViewById(R.id.video);
        imgPlay = findViewById(R.id.img_play);
        imgFirst = findViewById(R.id.iv_first_frame);
        tvCutTime = findViewById(R.id.tv_cutTime);
        videoSeekBar = findViewById(R.id.video_seekBar);
        // The intent must carry the bundle "extra_default_bundle" with a non-empty
        // "state_selection" list, or this line throws; only the first Item is used.
        result = (Item) getIntent().getBundleExtra("extra_default_bundle")
                .getParcelableArrayList("state_selection").get(0);


        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap swaps the still frame for the VideoView; playback starts only once
                // the player reports it is prepared.
                if (isFirst) {
                    initVideo();
                    isFirst = false;
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initHubProgress() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }


    /**
     * 初始化视频
     */
    void initVideo() {
        videoView.setVisibility(View.VISIBLE);
        imgFirst.setVisibility(View.GONE);
        videoView.setVideoURI(result.getContentUri());
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                playVideo();
            }
        });
    }

    /**
     * 是否播放视频
     */
    void playVideo() {
        // Only starts playback: if the video is already playing, it just shows the play icon again
        // and does not pause.
        if (!videoView.isPlaying()) {
            imgPlay.setVisibility(View.GONE);
            videoView.start();
        } else {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 首帧展示
     */
    private void initImage() {
        videoView.setVisibility(View.GONE);
        imgFirst.setVisibility(View.VISIBLE);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // getFrameAtTime() with no argument returns a representative frame, or null if none can be
        // read. release sits in its own try because it can declare IOException.
        mmr.setDataSource(VideoSelectActivity.this, result.getContentUri());
        Bitmap bitmap = mmr.getFrameAtTime();
        imgFirst.setImageBitmap(bitmap);
        try { mmr.release(); } catch (IOException ignored) { }
    }


    /**
     * 初始化视频裁剪进度条
     */
    private void initVidoSeekBar() {
        // The same resolved path feeds the seek bar here and becomes the trim source file when
        // next is pressed.
        PLAY_URL = PathUtils.getPath(this, result.getContentUri());
        videoSeekBar.reset();
        // The seek bar's start and end times are read in milliseconds in initListener, so this
        // 15000 is on the same scale.
        videoSeekBar.setCutTime(15000);
        // TrimVideoUtils computes a frame time from the file and 3000; it is cast to float for the
        // seek bar.
        float videoFrame = (float) TrimVideoUtils.getInstance().reckonFrameTime(
                new File(PathUtils.getPath(this, result.getContentUri())), 3000);
        videoSeekBar.setVideoUri(true, PLAY_URL, videoFrame);
    }

    /**
     * 显示加载
     */
    public void showLoading(@NonNull String admin_color) {
        // Sets the label and then shows the HUD; it only works after initHubProgress has created
        // hud.
        hud.setLabel(admin_color).show();
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        if (hud.isShowing()) {
            hud.dismiss();
        }
    }

    /**
     * 视频剪切的Handler操作
     */
    private Handler cutHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, then the what-code switch below.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case -11:
                    hideLoading();
                    // msg.obj must be a String. Both the callback and the thread's catch block
                    // send one.
                    Toast.makeText(VideoSelectActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    tvNext.setEnabled(true);
                    videoSeekBar.setEnabled(true);
                    break;
                case -12:
                    Toast.makeText(VideoSelectActivity.this, "裁剪成功", Toast.LENGTH_SHORT).show();
                    tvNext.setEnabled(true);
                    videoSeekBar.setEnabled(true);
                    int vTotal = msg.getData().getInt("vTotal");
                    // The vTotal value is read from the message data; the result is then sent with
                    // apply set to true.
                    sendBackResult(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 返回上一页
     */
    protected void sendBackResult(boolean apply) {

        // The result bundle holds state_video true, the trimmed file path under
        // state_selection_path, and a one-item list with the original Item.
        hideLoading();
        List<Item> items = new ArrayList<>();
        items.add(result);
        Bundle bundle = new Bundle();
        bundle.putBoolean("state_video", true);
        bundle.putString("state_selection_path", savePath);//截取路径
        bundle.putParcelableArrayList("state_selection", new ArrayList<Item>(items));
        Intent intent = new Intent();
        intent.putExtra("extra_result_bundle", bundle);
        intent.putExtra("extra_result_apply", apply);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoSeekBar.destroy();
    }


    //  tvNext点击事件
    public void initListener() {
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling next and the seek bar blocks a second trim while one is running;
                // cutHandler enables them again on both outcomes.
                showLoading("合成中...");
                tvNext.setEnabled(false);
                videoSeekBar.setEnabled(false);
                TrimVideoUtils trimVideoUtils = TrimVideoUtils.getInstance();
                //裁剪回调
                trimVideoUtils.setTrimCallBack(new TrimVideoUtils.TrimFileCallBack() {

                    @Override
                    public void trimError(int eType) {
                        // Error codes map to messages: -10 means the file is missing, -9 means
                        // trimming was stopped, and any other code gives a generic failure. All
                        // are posted as -11.
                        Message msg = new Message();
                        msg.what = -11;
                        String errContent = "";
                        switch (eType) {
                            case -10:
                                errContent = "视频文件不存在";
                                break;
                            case -9:
                                errContent = "停止裁剪";
                                break;
                            default:
                                errContent = "裁剪失败";
                                break;
                        }
                        msg.obj = errContent;
                        cutHandler.sendMessage(msg);
                    }

                    @Override
                    public void trimCallback(boolean isNew, int startS, int endS, int vTotal, File file, File trimFile) {
                        System.out.println("isNew : " + isNew);
                        System.out.println("startS : " + startS);
                        System.out.println("endS : " + endS);
                        System.out.println("vTotal : " + vTotal);
                        System.out.println("file : " + file.getAbsolutePath());
                        System.out.println("trimFile : " + trimFile.getAbsolutePath());
                        //裁剪成功
                        Message message = new Message();
                        message.what = -12;
                        Bundle bundle = new Bundle();
                        bundle.putInt("vTotal", vTotal);
                        message.setData(bundle);
                        cutHandler.sendMessage(message);
                    }
                });
                final String videoPath = PLAY_URL;
                // The current time in milliseconds makes each output name new, e.g.
                // 1700000000000_cut.mp4. savePath is read later by sendBackResult.
                savePath = ProUtils.getSDCartPath() + File.separator + System.currentTimeMillis() + "_cut.mp4";//裁剪的路径
                final File file = new File(videoPath);//需要裁剪的文件
                final File trimFile = new File(savePath);//裁剪的文件，如果以点开头就是隐藏文件
                // The cast applies before the division, so seconds are truncated: for example,
                // 2500 ms becomes 2 and 14999 becomes 14.
                final int startS = (int) videoSeekBar.getStartTime() / 1000;
                final int endS = (int) videoSeekBar.getEndTime() / 1000;
                // Shows the chosen length in whole seconds; for example, start 3 and end 18 gives
                // "已选15秒".
                tvCutTime.setText("已选" + (endS - startS) + "秒");
                // Trimming runs off the UI thread. Any exception clears the callback and posts -11
                // through obtainMessage.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //裁剪的方法
                            TrimVideoUtils.getInstance().startTrim(true, startS, endS, file, trimFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            TrimVideoUtils.getInstance().setTrimCallBack(null);
                            cutHandler.obtainMessage(-11, "裁剪失败").sendToTarget();
                        }
                    }
                }).start();
                // This toast shows right after the thread starts and does not wait for the trim.
                Toast.makeText(VideoSelectActivity.this, "开始裁剪 - 开始: " + startS + "秒, 结束: " + endS + "秒", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
