/*
 * Shows one area entry in a list row: its label text, coloured by its status flag.
 */
package golf.com.guochen.guochengolf.weight.adress;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.bean.LocationBean;

public class AreaHolder extends SimpleViewHolder<LocationBean.ChildrenBeanX.ChildrenBean> {
    public AreaHolder(View itemView, @Nullable SimpleRecyclerAdapter<LocationBean.ChildrenBeanX.ChildrenBean> adapter) {
        super(itemView, adapter);
    }

    /**
     * The base refreshView runs first, then the label is set. A true status colours the text
     * #00AA80, and a false one #333333.
     */
    @Override
    protected void refreshView(LocationBean.ChildrenBeanX.ChildrenBean data) {
        super.refreshView(data);
        textview.setText(data.getLabel());
        textview.setTextColor(data.isStatus() ? Color.parseColor("#00AA80") : Color.parseColor("#333333"));
    }

    @BindView(R.id.textview)
    TextView textview;
}
