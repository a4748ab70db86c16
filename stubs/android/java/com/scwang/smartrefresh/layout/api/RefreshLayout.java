// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout); written from this app's calls only.
package com.scwang.smartrefresh.layout.api;

/** What the refresh and load-more listeners receive: the layout that fired them. */
public interface RefreshLayout {
    boolean autoRefresh();

    void finishRefresh();

    void finishLoadmore();

    void setEnableLoadmore(boolean enable);
}
