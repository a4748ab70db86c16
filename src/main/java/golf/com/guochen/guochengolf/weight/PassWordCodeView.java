package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Six-digit pay password entry: a DefineCodeView that shows each typed digit as a dot.
 */
public class PassWordCodeView extends DefineCodeView {

    public PassWordCodeView(Context context) {
        super(context);
        mask = true;
    }

    public PassWordCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = true;
    }

    public PassWordCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask = true;
    }
}
