/*
 * Shows one search-address result as a list row. The two view fields are assigned by
 * SelectAddressHolder_ViewBinding, and refreshView writes the result's address into the name text.
 */
package golf.com.guochen.guochengolf.activity.address.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class SelectAddressHolder extends SimpleViewHolder<SeachAddressBean.ResultBean> {
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_name)
    TextView tvName;
    public SelectAddressHolder(View itemView, @Nullable SimpleRecyclerAdapter<SeachAddressBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(SeachAddressBean.ResultBean data) {
        // The base refresh runs before the text is set; imgType is bound but this holder never
        // changes it.
        super.refreshView(data);
        tvName.setText(data.getAddress());
    }
}
