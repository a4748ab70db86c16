/*
 * Callback pair for ending a refresh and ending a load-more, the latter with a hasMore flag.
 */
package golf.com.guochen.guochengolf.Utils.refresh;

public interface OnStopLoadListener {
    void onStopRefresh();

    void onStopLoadMore(boolean hasMore);
}
