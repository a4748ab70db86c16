/*
 * Base for rules that reject media items. Subclasses name the MIME types they constrain and return
 * an IncapableCause from filter. needFiltering lets them first check whether an item's content Uri
 * matches any of those types.
 */
package golf.com.guochen.phonelib.matisse.filter;

import android.content.Context;

import golf.com.guochen.phonelib.matisse.MimeType;
import golf.com.guochen.phonelib.matisse.internal.entity.IncapableCause;
import golf.com.guochen.phonelib.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    public static final int K = 1024;
    public static final int MAX = Integer.MAX_VALUE;
    public static final int MIN = 0;

    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

}
