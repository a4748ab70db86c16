package golf.com.guochen.phonelib;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's MediaStore for the picker under Robolectric: a few small JPEG images on disk (row ids
 * 1..n, the highest the newest) and, once video() is called, one mp4 video after them (id n+1). It
 * answers the picker's list query and the _data lookup of one item's content uri.
 */
public class TestMediaStore extends ContentProvider {
    private static final List<File> IMAGES = new ArrayList<>();
    private static long videoMs;

    /** Makes count images, serves them under the "media" authority and grants reading them. */
    public static void install(int count) throws Exception {
        IMAGES.clear();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
        for (int id = 1; id <= count; id++) {
            File file = new File(dir, "IMG_" + id + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40 + id, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(20 * id % 256, 120, 60));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            IMAGES.add(file);
        }
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Adds the video (id n+1, the newest) of the given length in ms: a small file; returns its path. */
    public static String video(long durationMs) throws Exception {
        File file = new File(IMAGES.get(0).getParentFile(), "VID_1.mp4");
        Files.write(file.toPath(), new byte[512]);
        IMAGES.add(file);
        videoMs = durationMs;
        return file.getPath();
    }

    /** The file of image id (1..n) or of the video (n+1). */
    public static String path(int id) {
        return IMAGES.get(id - 1).getPath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        String last = uri.getLastPathSegment();
        if (last.matches("\\d+")) {
            int id = Integer.parseInt(last);
            if (id >= 1 && id <= IMAGES.size()) {
                cursor.addRow(row(projection, id));
            }
        } else {
            for (int id = IMAGES.size(); id >= 1; id--) {
                if (selectionArgs == null || Arrays.asList(selectionArgs).contains(mime(id))) {
                    cursor.addRow(row(projection, id));
                }
            }
        }
        return cursor;
    }

    private static Object[] row(String[] projection, int id) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case MediaStore.MediaColumns._ID:
                    row[i] = id;
                    break;
                case MediaStore.MediaColumns.MIME_TYPE:
                    row[i] = mime(id);
                    break;
                case MediaStore.Video.VideoColumns.DURATION:
                    row[i] = mime(id).equals("video/mp4") ? videoMs : 0;
                    break;
                case MediaStore.MediaColumns.DATA:
                    row[i] = path(id);
                    break;
                default:
                    row[i] = 0;
            }
        }
        return row;
    }

    private static String mime(int id) {
        return path(id).endsWith(".mp4") ? "video/mp4" : "image/jpeg";
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
