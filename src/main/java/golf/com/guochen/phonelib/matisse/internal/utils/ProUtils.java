package golf.com.guochen.phonelib.matisse.internal.utils;

import android.os.Environment;

import java.io.File;

public class ProUtils {

    /**
     * The folder trimmed videos are written to, made if missing.
     */
    public static String getSDCartPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "GuoChenGolf/video");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
