/*
 * Draws one bank card row: a logo that Glide loads from the bean's logo URL, the card name with
 * the last four digits of the card number, and a selected or unselected icon. refreshView sets all
 * three each time a bean is bound, so a reused row does not keep the previous card's state.
 */
package golf.com.guochen.guochengolf.activity.balance.card.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

/**
 *
 * 数据item的viewHolder    已布局注解
 *
 */
public class BankNumberHolder extends SimpleViewHolder<GetMyBankListBean> {

    @BindView(R.id.img_bank)
    CircleImageView imgBank;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    public BankNumberHolder(View itemView, @Nullable SimpleRecyclerAdapter<GetMyBankListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(GetMyBankListBean data) {
        super.refreshView(data);
        // Selection is stored as the string "true"; null or any other value shows the unselected
        // icon.
        if (data.isSelect()!=null&&data.isSelect().equals("true")){
            imgSelect.setBackgroundResource(R.mipmap.icon_pay_s);
        }else {
            imgSelect.setBackgroundResource(R.mipmap.icon_pay_n);
        }
        Glide.with(getContext()).load(data.getLogol()).into(imgBank);
        // Takes the last four characters. For example, number 6222021234567890 has length 16, so
        // substring(12,16) gives 7890 and the label reads name(7890).
        tvBankName.setText(data.getCard_name()+"("+data.getBank_card_num().substring(data.getBank_card_num().length()-4,data.getBank_card_num().length())+")");
    }
}
