/*
 * Recycler adapter for bank card rows. Each new holder inflates list_item_bank against the parent
 * without attaching it, and receives this adapter.
 */
package golf.com.guochen.guochengolf.activity.balance.card.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;

/**
 *
 * 数据适配器
 *
 */
public class BanckNumberAdapter extends SimpleRecyclerAdapter<GetMyBankListBean> {

    @Override
    public BankNumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankNumberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bank, parent,
                false),this);
    }
}
