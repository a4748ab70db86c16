/*
 * Fills a package row's three text views from a ListMealBean each time refreshView is called with
 * an item.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

/**
 * One package: its name, what it includes and its price.
 */
public class StadiumDetailPackageHolder extends SimpleViewHolder<StadiumDetailBean.ResultBean.ListMealBean> {
    /**
     * The three fields are filled by StadiumDetailPackageHolder_ViewBinding, and each id must
     * exist in the row layout or binding throws.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public StadiumDetailPackageHolder(View itemView, @Nullable SimpleRecyclerAdapter<StadiumDetailBean.ResultBean.ListMealBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(StadiumDetailBean.ResultBean.ListMealBean data) {
        // The base refreshView runs first, then each view is set from the bean; for example, a
        // price of 280 shows as ￥280.
        super.refreshView(data);
        tvName.setText(data.getMealName());
        tvContent.setText(data.getContent());
        tvPrice.setText("￥" + data.getPrice());
    }
}
