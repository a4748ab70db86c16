// Stand-in for JShare's JShareInterface (cn.jiguang.share, the JiGuang social share SDK, not served).
// There is no share service here: every share is reported to the listener as not done, through
// onError on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public final class JShareInterface {
    /** Error code passed to onError: the share service is not available in this build. */
    private static final int ERROR_NOT_AVAILABLE = -1;
    /** Action code passed to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private JShareInterface() {
    }

    public static void share(final String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new Platform(platformName), ACTION_SHARE, ERROR_NOT_AVAILABLE,
                        new UnsupportedOperationException(
                                "The share service is not available here; nothing was shared to " + platformName));
            }
        });
    }
}
