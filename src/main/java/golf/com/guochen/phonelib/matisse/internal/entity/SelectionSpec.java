package golf.com.guochen.phonelib.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import golf.com.guochen.phonelib.R;
import golf.com.guochen.phonelib.matisse.MimeType;

import java.util.Set;

/**
 * What the picker shows and allows, set by MatissePhotoHelper before each pick. The phonelib
 * screens also take their theme from here, so the defaults must do for screens opened without
 * the picker (the video preview, the photo browser).
 */
public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofImage();
    public int maxSelectable = 1;
    /**
     * Ticks show the item's number in the selection rather than a plain check.
     */
    public boolean countable;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public int themeId = R.style.PickerTheme;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
