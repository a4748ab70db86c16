package golf.com.guochen.phonelib.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * A tick mark: checked or not, or showing the item's number in the selection.
 */
public class CheckView extends CheckedTextView {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checked with the number shown; 0 or less unchecks.
     */
    public void setCheckedNum(int num) {
        setChecked(num > 0);
        setText(num > 0 ? String.valueOf(num) : "");
    }
}
