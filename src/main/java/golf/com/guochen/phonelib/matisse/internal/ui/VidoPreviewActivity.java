/*
 * Plays a video whose path comes in extra_default_bundle and lets the user go on to pick a cover.
 * initView makes a PlayerControl bound to vHandler, then gives it either the passed cover URL or
 * the video to load. onResume registers the close-system-dialogs receiver and posts message 1003
 * to start playback again; onStop unregisters the receiver and stops playback unless full screen
 * is being toggled. The next button opens VideoCoverActivity, and its OK result with a cover URL
 * is passed straight to this activity's caller before it finishes.
 */
package golf.com.guochen.phonelib.matisse.internal.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.player.PlayerControl;
import golf.com.guochen.phonelib.matisse.internal.utils.Platform;

/**
 * 视频预览:控制播放
 */

public class VidoPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgBack;
    TextView tvNext;
    String PLAY_URL;
    String COVER_URL;
    /**
     * Request code for VideoCoverActivity; onActivityResult acts only on results with this code.
     */
    public static int REQUST_CODE_COVER = 15;//封面请求码
    public static int REQUEST_CODE_VIDEO = 99;
    int totalTime;
    private PlayerControl playerControl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        setTheme(SelectionSpec.getInstance().themeId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);

        if (Platform.hasKitKat()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initView();

        initEvent();


    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onStop, so the two calls stay paired across the
        // visible lifetime.
        receiverHomeKeyBind(true);//开启监听
        playerControl.judgeExitTime();
        // An empty path destroys the player. Otherwise 1003 is posted with arg1 0, which makes
        // vHandler call startRePlayer.
        if (playerControl.isVideoView()) {
            if (TextUtils.isEmpty(PLAY_URL)) {
                playerControl.destroy();
            } else {
                vHandler.sendEmptyMessage(1003);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        receiverHomeKeyBind(false);
        // Playback is left running while full screen is being toggled; otherwise it is stopped.
        if (!playerControl.isToggleFullScreen()) {
            playerControl.joinOnStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerControl.destroy();
    }

    /**
     * 监听系统对话框关闭广播，主要是判断播放中切换后台
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This broadcast is sent when system dialogs close, for example on pressing home, so
            // playback stops when the app goes to the background.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                playerControl.joinOnStop();
            }
        }
    };

    private void receiverHomeKeyBind(boolean isBind) {
        // Exceptions are swallowed, so unregistering a receiver that was never registered does not
        // crash.
        try {
            if (isBind) {
                registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            } else {
                unregisterReceiver(mHomeKeyEventReceiver);
            }
        } catch (Exception e) {

        }

    }


    private void initEvent() {
        imgBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvNext = findViewById(R.id.tv_next);
        // PlayerControl is created before the bundle is read because both branches below use it;
        // the intent must carry the bundle or the next line throws.
        playerControl = new PlayerControl(this,vHandler);

        Bundle bundle = getIntent().getBundleExtra("extra_default_bundle");
        PLAY_URL = bundle.getString("state_selection_path");
        COVER_URL = bundle.getString("extra_cover");
        // When a cover URL was passed, the player gets the cover; otherwise it loads the video
        // path with false.
        if (COVER_URL != null) {
            playerControl.setCoverUrl(COVER_URL);
        }else {
            playerControl.initLoad(PLAY_URL,false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the cover request is handled; data must be present, and its cover
        // URL is forwarded under the same key.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUST_CODE_COVER) {
            Intent intent = new Intent();
            COVER_URL = data.getStringExtra("extra_cover");
            Log.d("封面地址PreView", COVER_URL);
            intent.putExtra("extra_cover", COVER_URL);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private Handler vHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1003:     // 重新播放
                    // Messages that arrive after finish has begun are ignored.
                    if (!isFinishing()) {
                        if (TextUtils.isEmpty(PLAY_URL)) {
                            playerControl.destroy();
                        } else {
                            // Messages sent with sendEmptyMessage have arg1 0 and call
                            // startRePlayer; only a non-zero arg1 calls startPlayer.
                            if (msg.arg1 == 0) {
                                playerControl.startRePlayer(PLAY_URL);
                            } else {
                                playerControl.startPlayer(PLAY_URL);
                            }
                        }
                    }
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_next) {
            // Passes the video path and the current cover URL, which may be null, to the cover
            // picker.
            Intent intent = new Intent(VidoPreviewActivity.this, VideoCoverActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("state_selection_path", PLAY_URL);
            bundle.putString("extra_cover", COVER_URL);
            intent.putExtra("extra_default_bundle", bundle);
            startActivityForResult(intent, REQUST_CODE_COVER);
        }
    }
}
