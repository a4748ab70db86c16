/*
 * Writes the app's logo resource to shareLogo/logo.jpg under external storage as a JPEG at quality
 * 100 and returns that file's absolute path. Every call overwrites the same file.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import golf.com.guochen.guochengolf.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    public static String getImagPath(Context mContext) {

        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo);
        File appDir = new File(Environment.getExternalStorageDirectory(), "shareLogo");
        // mkdir creates only the last directory, and its result is not checked.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = "logo.jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned whether or not the write worked. A FileNotFoundException is only
        // printed.
        return file.getAbsolutePath();
    }
}
