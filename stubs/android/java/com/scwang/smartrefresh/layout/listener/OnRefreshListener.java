// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout); written from this app's calls only.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
