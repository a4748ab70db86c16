package golf.com.guochen.guochengolf.weight;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for lists that grow by loading more: it scrolls, and items keep their columns
 * instead of jumping to fill gaps when pictures load or pages are added.
 */
public class FullyStaggerGridLayoutAddManager extends StaggeredGridLayoutManager {

    public FullyStaggerGridLayoutAddManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setGapStrategy(GAP_HANDLING_NONE);
    }
}
