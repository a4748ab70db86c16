// Stand-in for Compressor 1.x (id.zelory.compressor; only 2.x, with another API, is served):
// compressToFile scales the image down to fit 612x816 (keeping its aspect ratio, never enlarging),
// applies the EXIF rotation, and writes it as JPEG (quality 80) to <cacheDir>/compressor. An image
// that cannot be read or written throws IllegalStateException (unchecked, as the callers catch none).
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    private static final int MAX_WIDTH = 612, MAX_HEIGHT = 816, QUALITY = 80;
    private final Context context;

    private Compressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * This stub makes a new Compressor on each call. Compressor 1.x keeps one shared instance, and
     * its Builder can change the size limits, quality, format and destination folder. Here those
     * values are always the fixed constants above.
     */
    public static Compressor getDefault(Context context) {
        return new Compressor(context);
    }

    public File compressToFile(File file) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            throw new IllegalStateException("Compressor: not a readable image: " + path);
        }
        int rotation = rotation(path);
        boolean turned = rotation == 90 || rotation == 270;
        int w = turned ? o.outHeight : o.outWidth, h = turned ? o.outWidth : o.outHeight;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / w, (float) MAX_HEIGHT / h));
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.inSampleSize * 2 * scale <= 1f) {
            o.inSampleSize *= 2;
        }
        Bitmap src = BitmapFactory.decodeFile(path, o);
        if (src == null) {
            throw new IllegalStateException("Compressor: cannot decode image: " + path);
        }
        Matrix m = new Matrix();
        m.postRotate(rotation);
        float s = Math.max(w, h) * scale / Math.max(src.getWidth(), src.getHeight());
        m.postScale(s, s);
        Bitmap out = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        File dir = new File(context.getCacheDir(), "compressor");
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        File dest = new File(dir, name + "_" + Integer.toHexString(path.hashCode()) + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            FileOutputStream fos = new FileOutputStream(dest);
            try {
                if (!out.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos)) {
                    throw new IOException("JPEG encoding failed");
                }
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Compressor: cannot write " + dest + ": " + e.getMessage(), e);
        } finally {
            if (out != src) {
                out.recycle();
            }
            src.recycle();
        }
        return dest;
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
