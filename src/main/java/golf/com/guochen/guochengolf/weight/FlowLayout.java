package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Places its children left to right and starts a new line when the next one does not fit.
 * Children's layout margins are kept. The rows are laid out by the FlowLayout library's layout.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
