package golf.com.guochen.guochengolf.helper;

import android.app.Activity;
import android.content.Intent;

import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.SelectionSpec;
import golf.com.guochen.phonelib.matisse.internal.ui.MatisseActivity;

import java.util.Set;

public class MatissePhotoHelper {

    /**
     * Opens the picker on the device's media of the given types, allowing up to maxSelectable
     * images (or one video); the answer (see MatisseActivity) comes back to
     * activity.onActivityResult with requestCode.
     */
    public static void selectPhoto(Activity activity, int maxSelectable, int requestCode, Set<MimeType> types) {
        SelectionSpec spec = SelectionSpec.getInstance();
        spec.mimeTypeSet = types;
        spec.maxSelectable = maxSelectable;
        spec.countable = true;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
