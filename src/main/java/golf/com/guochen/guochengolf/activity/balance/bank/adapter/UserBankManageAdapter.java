/*
 * RecyclerView adapter that shows one row per bank card, with its name, its number as returned by
 * StringUtils.bankReplaceWithStar, a background picked from the card name, and a logo loaded with
 * Glide. Each row's unbind control is visible only when the card's select flag is the string
 * "true". Taps on the row and on the unbind control are passed to the ItemClickListener with the
 * row's position. The adapter does not reorder or edit the list; the owner changes it and then
 * sends the notify calls.
 */
package golf.com.guochen.guochengolf.activity.balance.bank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserBankManageAdapter extends RecyclerView.Adapter<UserBankManageAdapter.ViewHolder> {

    Context context;
    ItemClickListener listener;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set.
     */
    List<GetMyBankListBean> listBeanList;


    public UserBankManageAdapter(Context context) {
        this.context = context;
        this.listBeanList = new ArrayList<>();
    }

    public void setListenner(ItemClickListener lisenner){
        this.listener = lisenner;
    }

    /**
     * Stores the given reference without copying it, so the caller's later edits show up on the
     * next bind.
     */
    public void setListBeanList(List<GetMyBankListBean> listBeanList){
        this.listBeanList = listBeanList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bank_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null select flag or any value other than "true" counts as not selected and hides the
        // unbind control.
        if (listBeanList.get(position).isSelect() !=null && listBeanList.get(position).isSelect().equals("true")){
            holder.rlItem.setVisibility(View.VISIBLE);
        }else {
            holder.rlItem.setVisibility(View.GONE);
        }

        holder.tvName.setText(listBeanList.get(position).getCard_name());
        holder.tvNumber.setText(StringUtils.bankReplaceWithStar(listBeanList.get(position).getBank_card_num()));
        holder.llItem.setBackgroundResource(StringUtils.getBankBackground(listBeanList.get(position).getCard_name()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this holder was bound with; listener must be set before the
                // first tap or this throws.
                listener.itemClick(position);
            }
        });
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemUnbindCkick(position);
            }
        });
        Glide.with(context).load(listBeanList.get(position).getLogol()).into(holder.imgType);

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a card's id changes when it is moved.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder{


        LinearLayout llItem;

        TextView tvNumber;

        TextView tvType;

        TextView tvName;

        CircleImageView imgType;

        /**
         * Unbind control; its visibility follows the card's select flag.
         */
        RelativeLayout rlItem;


        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvNumber = itemView.findViewById(R.id.tv_number);
            // tvType is looked up but onBindViewHolder never sets it.
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            imgType = itemView.findViewById(R.id.img_type);
            rlItem = itemView.findViewById(R.id.rl_edit);
        }

    }


    /**
     * Callbacks from the owning screen: itemClick for a tap on the card row, itemUnbindCkick for a
     * tap on the unbind control.
     */
    public interface ItemClickListener{

        void itemClick(int position);

        void itemUnbindCkick(int position);

    }

}
