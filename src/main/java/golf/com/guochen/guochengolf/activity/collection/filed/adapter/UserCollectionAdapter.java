/*
 * Renders a user's saved items in one RecyclerView, mixing two row layouts chosen per item: a
 * venue row and a note row. getItemViewType asks getType, which reads each bean's status type.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts back to
 * that holder and fills it from the same list entry. The list is shared by all three steps, so it
 * must not change between counting and binding unless the adapter is notified. Taps on either row
 * pass the bound bean to the ItemClickLisentner given at construction.
 */
package golf.com.guochen.guochengolf.activity.collection.filed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.CollectionListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Backing data; it starts empty, so getItemCount returns 0 before setmList is called.
     */
    private List<CollectionListBean.ResultBean> mList = new ArrayList<>();

    /**
     * View type codes returned by getType; onCreateViewHolder checks only TYPE_ONE, so any other
     * value gets the note layout there.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    Context context;
    public interface ItemClickLisentner {
        void itemClick(CollectionListBean.ResultBean resultBean);
    }
    ItemClickLisentner itemClickLisentner;
    /**
     * The context is used for Glide image loads, and the listener receives every row tap.
     */
    public UserCollectionAdapter(Context mContext,ItemClickLisentner itemClickLisentner) {
        super();
        context = mContext;
        this.itemClickLisentner = itemClickLisentner;
    }

    /**
     * Replaces the list reference as given, without notifying; callers need to tell the adapter
     * the data changed afterward for rows to refresh.
     */
    public void setmList(List<CollectionListBean.ResultBean> data) {
        this.mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only TYPE_ONE gets the venue layout; every other type, including TYPE_TWO, inflates the
        // note layout with ArticleViewHolder.
        if(viewType == TYPE_ONE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_collection_field, viewGroup, false);
            viewHolder =new FieldViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_collecttion_article, viewGroup, false);
            viewHolder =new ArticleViewHolder(view);
        }
        return  viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The view type is recomputed from the same list entry, so the cast below matches the
        // holder that onCreateViewHolder built for this type.
        if (getItemViewType(position) == TYPE_ONE) {
            FieldViewHolder holder = (FieldViewHolder) viewHolder;
            holder.tvName.setText(mList.get(position).getSpaceName());
            // Image URLs arrive as one comma-separated string, and only the first is shown. For
            // example, "a.jpg,b.jpg" loads "a.jpg". When the string is null, banner_no is shown.
            if (mList.get(position).getBallImageUrl() !=null){
                Glide.with(context)
                        .load(mList.get(position).getBallImageUrl().split(",")[0])
                        .centerCrop()
                        .into(holder.imgField);
            } else {
                Glide.with(context).load(R.mipmap.banner_no).centerCrop().into(holder.imgField);
            }
            // Prefixing an empty string turns score and price into text whatever their type; if a
            // getter returns an int, passing it bare would pick setText's resource-id overload
            // instead.
            holder.tvScore.setText(""+mList.get(position).getSpaceScore());
            holder.tvPrice.setText(""+mList.get(position).getPrice());
            holder.tvLocation.setText(mList.get(position).getAddress());
            // getBallParkType must parse to a valid index into NetConstants.field. The label there
            // is followed by the hole count and 洞, e.g. index 0 with 18 holes gives field[0] +
            // "18洞".
            holder.tvType.setText(NetConstants.field[Integer.parseInt(mList.get(position).getBallParkType())] + mList.get(position).getHoleCount() +"洞");
            // The listener captures the bind-time position and reports the bean at that position
            // when the row container is tapped.
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickLisentner.itemClick(mList.get(position));
                }
            });
        } else if (getItemViewType(position) == TYPE_TWO){
            ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
            // The note row titles itself with the item title plus 的笔记 and picks its image by the
            // same first-URL rule as venue rows.
            holder.tvName.setText(mList.get(position).getTitle()+"的笔记");
            holder.tvContent.setText(mList.get(position).getContent());
            if (mList.get(position).getImgs() !=null){
                Glide.with(context)
                        .load(mList.get(position).getImgs().split(",")[0])
                        .centerCrop()
                        .into(holder.imgField);
            } else {
                Glide.with(context).load(R.mipmap.banner_no).centerCrop().into(holder.imgField);
            }
            // Builds the counts line, e.g. 12 likes and 3 collections give "12点赞   3收藏".
            holder.tvCount.setText(mList.get(position).getLikeCount() +"点赞   " + mList.get(position).getCollectCount() +"收藏");
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickLisentner.itemClick(mList.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    /**
     * A null status type and any value other than "2" map to TYPE_ONE. Only the exact string "2"
     * yields TYPE_TWO, so "1" or "" render as venues.
     */
    private int getType(int position) {
        if (mList.get(position).getStatusType() ==null ){
            return TYPE_ONE;
        }
        if (mList.get(position).getStatusType().equals("2")) {
            return TYPE_TWO;
        }
        return TYPE_ONE;
    }

    /**
     * Looks up each venue-row view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder {
        RoundImageView imgField;
        TextView tvStatus;
        TextView tvName;
        TextView tvScore;
        TextView tvType;
        TextView tvLocation;
        TextView tvPrice;
        TextView tvSafeType;
        TextView tvSale;
        RelativeLayout  rlItem;

        public FieldViewHolder(View itemView) {
            super(itemView);

            imgField = itemView.findViewById(R.id.img_field);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvType = itemView.findViewById(R.id.tv_type);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSafeType = itemView.findViewById(R.id.tv_safeType);
            tvSale = itemView.findViewById(R.id.tv_sale);
            rlItem= itemView.findViewById(R.id.rl_item);
        }
    }

    /**
     * Binding uses img_field, tv_name, tv_content, tv_count and rl_item from this holder, so the
     * note layout needs those ids.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder{
        RoundImageView imgField;
        TextView tvStatus;
        TextView tvName;
        TextView tvContent;
        TextView tvCount;
        RelativeLayout  rlItem;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            imgField = itemView.findViewById(R.id.img_field);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCount = itemView.findViewById(R.id.tv_count);
            rlItem= itemView.findViewById(R.id.rl_item);
        }
    }
}
