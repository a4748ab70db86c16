/*
 * Loads a video's length and frames with MediaMetadataRetriever and draws them as a row of
 * thumbnails, each stretched into an equal slot across the view. loadFrames must run before
 * drawFrames, because it sets mDuration, mFrameTime and the mFrames array that drawFrames walks. A
 * worker thread fills the array one slot at a time and hands each thumbnail over through post, so
 * the write and the redraw happen on the UI thread. destroy sets a volatile flag that the worker
 * checks before each frame.
 */
package golf.com.guochen.phonelib.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

/**
 * A strip of a video's frames across the view's width, each covering frameTime ms of the video.
 * The frames are taken on a worker thread and drawn as they arrive.
 */
public class FrameStripView extends View {

    /**
     * Length of the loaded video in ms.
     */
    protected long mDuration;
    /**
     * Milliseconds of video that each slot covers; the worker and drawFrames both read it.
     */
    private float mFrameTime;
    /**
     * Starts empty, so drawFrames draws nothing before a load; each load swaps in a new array, and
     * that load's worker writes into its own reference to it.
     */
    private Bitmap[] mFrames = new Bitmap[0];
    /**
     * Volatile because destroy writes it on the UI thread while the worker reads it.
     */
    private volatile boolean mStopped;
    /**
     * Reused for every slot, so drawing allocates no rectangles.
     */
    private final RectF mRect = new RectF();

    public FrameStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The duration is read here on the calling thread; only the frame extraction moves to the
     * worker.
     */
    protected void loadFrames(String path, float frameTime) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        mDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        mFrameTime = frameTime;
        // The slot count is the duration over frameTime, rounded up: 10500 ms at 1000 ms a frame
        // gives 11 slots, the last one only partly filled by video.
        final Bitmap[] frames = mFrames = new Bitmap[(int) Math.ceil(mDuration / frameTime)];
        // Thumbnails are 64 dp tall, which is 128 px at density 2.
        final int height = (int) (64 * getResources().getDisplayMetrics().density);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < frames.length && !mStopped; i++) {
                    // getFrameAtTime takes microseconds, hence the factor of 1000;
                    // OPTION_CLOSEST_SYNC takes the key frame nearest each slot's start.
                    Bitmap frame = retriever.getFrameAtTime((long) (i * mFrameTime * 1000),
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // A null frame leaves its slot empty, and drawFrames skips it.
                    if (frame != null) {
                        final int index = i;
                        // Keeps the aspect ratio at the fixed height: a 1920x1080 frame at 128 px
                        // becomes 227x128.
                        final Bitmap thumb = Bitmap.createScaledBitmap(frame,
                                height * frame.getWidth() / frame.getHeight(), height, true);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // The array is written only on the UI thread, where drawFrames
                                // reads it.
                                frames[index] = thumb;
                                invalidate();
                            }
                        });
                    }
                }
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }).start();
    }

    protected void drawFrames(Canvas canvas) {
        // Slot width is the view's width times frameTime over the duration: 1080 px, 1000 ms and
        // 10500 ms give about 102.9 px per slot.
        float width = getWidth() * mFrameTime / mDuration;
        for (int i = 0; i < mFrames.length; i++) {
            if (mFrames[i] != null) {
                mRect.set(i * width, 0, (i + 1) * width, getHeight());
                // A null source rect draws the whole thumbnail stretched into the slot.
                canvas.drawBitmap(mFrames[i], null, mRect, null);
            }
        }
    }

    /**
     * Stops taking frames; call when the screen closes.
     */
    public void destroy() {
        mStopped = true;
    }
}
