/*
 * Holder for one user-strip row; it only forwards the item view and owning adapter to
 * SimpleViewHolder and binds nothing of its own.
 */
package golf.com.guochen.guochengolf.fragment.find.trend.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class TrendUserHolder extends SimpleViewHolder<BaseRespBean> {
    public TrendUserHolder(View itemView, @Nullable SimpleRecyclerAdapter<BaseRespBean> adapter) {
        super(itemView, adapter);
    }
}
