package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list for a RecyclerView inside a scrolling page: with a wrap_content height the
 * RecyclerView lays out every item, and it never scrolls by itself, so the page scrolls instead.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
