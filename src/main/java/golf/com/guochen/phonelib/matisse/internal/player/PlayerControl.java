package golf.com.guochen.phonelib.matisse.internal.player;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import golf.com.guochen.phonelib.R;

/**
 * Plays a video in the activity's video (VideoView), with a cover (iv_cover) shown until the
 * video is prepared and a play button (img_play) while it is paused. A tap pauses; the play
 * button sends the activity's handler message 1003, arg1 0 to resume (startRePlayer) or, after
 * the end was reached, 1 to play from the start (startPlayer).
 */
public class PlayerControl implements View.OnClickListener {

    private final Activity mActivity;
    private final Handler mHandler;
    private final VideoView mVideoView;
    private final ImageView mCover;
    private final ImageView mPlay;
    private String mLoadedUrl;
    /**
     * Where playback stopped, in ms.
     */
    private int mPosition;
    private boolean mCompleted;

    public PlayerControl(Activity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
        mVideoView = activity.findViewById(R.id.video);
        mCover = activity.findViewById(R.id.iv_cover);
        mPlay = activity.findViewById(R.id.img_play);
        mVideoView.setOnClickListener(this);
        mPlay.setOnClickListener(this);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mCover.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mCompleted = true;
                mPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setCoverUrl(String url) {
        mCover.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(url).into(mCover);
    }

    public void initLoad(String url, boolean autoPlay) {
        load(url);
        if (autoPlay) {
            startRePlayer(url);
        }
    }

    /**
     * Plays from where playback stopped.
     */
    public void startRePlayer(String url) {
        load(url);
        mCompleted = false;
        mPlay.setVisibility(View.GONE);
        mVideoView.seekTo(mPosition);
        mVideoView.start();
    }

    public void startPlayer(String url) {
        mPosition = 0;
        startRePlayer(url);
    }

    /**
     * On coming back: a video that had played to its end starts again from the beginning.
     */
    public void judgeExitTime() {
        if (mCompleted) {
            mPosition = 0;
        }
    }

    public boolean isVideoView() {
        return mVideoView != null;
    }

    /**
     * There is no full-screen mode here, so never.
     */
    public boolean isToggleFullScreen() {
        return false;
    }

    /**
     * Pauses, keeping the position.
     */
    public void joinOnStop() {
        if (mVideoView.isPlaying()) {
            mPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
        mPlay.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        mVideoView.stopPlayback();
        mLoadedUrl = null;
    }

    private void load(String url) {
        if (!url.equals(mLoadedUrl)) {
            mVideoView.setVideoPath(url);
            mLoadedUrl = url;
        }
    }

    @Override
    public void onClick(View v) {
        if (mVideoView.isPlaying()) {
            joinOnStop();
        } else {
            Message.obtain(mHandler, 1003, mCompleted ? 1 : 0, 0).sendToTarget();
        }
    }
}
