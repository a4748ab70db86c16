/*
 * Wraps one MediaStore row as id, mime type and duration, and derives the content uri from the id
 * and from whether the mime type is video. Parcelling writes only those three values, and the
 * creator rebuilds the uri through the same constructor, so the uri never travels in the parcel.
 */
package golf.com.guochen.phonelib.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One image or video of the device's MediaStore. Two items are equal when their row ids are.
 */
public class Item implements Parcelable {

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: id, mime type, duration. Changing one side
            // alone would mismatch the fields.
            return new Item(source.readLong(), source.readString(), source.readLong());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    private final long id;
    private final String mimeType;
    private final Uri uri;
    /**
     * Length in milliseconds; 0 for images.
     */
    private final long duration;

    private Item(long id, String mimeType, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.duration = duration;
        // A "video/mp4" item with id 42 gets the Video table uri ending in /42. Any other mime
        // type, null included, uses the Images table.
        uri = ContentUris.withAppendedId(isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * The item of the cursor's current row, which must hold the _id, mime_type and duration
     * columns.
     */
    public static Item valueOf(Cursor cursor) {
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)));
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(duration);
    }

    @Override
    public boolean equals(Object obj) {
        // Mime type and duration are ignored, so rows with the same id match; hashCode hashes the
        // id alone to stay consistent with this.
        return obj instanceof Item && ((Item) obj).id == id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
