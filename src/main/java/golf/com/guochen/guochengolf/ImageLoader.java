package golf.com.guochen.guochengolf;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a picture synchronously; for worker threads only (DataService).
 */
public class ImageLoader {

    /**
     * The picture at url at its original size, or null if it can't be loaded.
     */
    static Bitmap load(Context context, String url) {
        if (url == null || url.trim().length() == 0) {
            return null;
        }
        try {
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
