package golf.com.guochen.guochengolf.weight;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for a RecyclerView inside a scrolling page: it lays out every item at full
 * height and does not scroll by itself.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
