// Stand-in for the MZBannerView library (com.zhouwei.mzbanner); written from this app's calls only.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page: createView first, then onBind with that page's data. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
