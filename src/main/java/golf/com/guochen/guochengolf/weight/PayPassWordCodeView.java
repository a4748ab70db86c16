package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pay password entry of the payment dialog: a DefineCodeView that shows each typed digit as a dot.
 */
public class PayPassWordCodeView extends DefineCodeView {

    public PayPassWordCodeView(Context context) {
        super(context);
        mask = true;
    }

    public PayPassWordCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = true;
    }

    public PayPassWordCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask = true;
    }
}
