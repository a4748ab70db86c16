/*
 * Tells whether the device runs at API level KitKat or above.
 */
package golf.com.guochen.phonelib.matisse.internal.utils;

import android.os.Build;

public class Platform {

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
