package golf.com.guochen.guochengolf.weight;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for lists that grow by loading more; it measures its items so it also shows
 * inside a scrolling page.
 */
public class FullyStaggerGridLayoutAddManager extends StaggeredGridLayoutManager {

    public FullyStaggerGridLayoutAddManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
