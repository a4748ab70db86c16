/*
 * Feeds a RecyclerView of article cards, each with a cover image, author avatar and name, title,
 * district, a status badge and a like count. Callers fill the list with setDataList or addDataList
 * and register an ItemClickLisentner. Each bind fills the holder from the bean at that position
 * and attaches handlers that report avatar, like and card taps through the listener. A like flips
 * the bean itself in dataList, so the icon and count stay right when the row is rebound, and it is
 * refused with a toast when no user is logged in.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.ViewUtils;
import golf.com.guochen.guochengolf.weight.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class FixeFileAddAdapter extends RecyclerView.Adapter<FixeFileAddAdapter.ViewHolder> {
    /**
     * Backing list: getItemCount and every bind read from it, and the like toggle changes its
     * beans in place.
     */
    List<ArticleListBean.ResultBean> dataList;
    Context context;
    /**
     * Must be set before any row is tapped, since every click handler calls it directly.
     */
    private ItemClickLisentner itemClickLisentner;
    public FixeFileAddAdapter(Context context){
        this.context=context;
        dataList=new ArrayList<>();
        width=(ViewUtils.getScreenWidth(context)-ViewUtils.dp2px(context,21))/2;
    }
    /**
     * Replaces the contents with a new ArrayList holding the given items, so later changes to the
     * caller's list are not seen; neither this nor addDataList notifies the adapter, so the caller
     * must call a notify method afterwards.
     */
    public void setDataList(List<ArticleListBean.ResultBean> dataList){
        this.dataList=new ArrayList<>();
        this.dataList.addAll(dataList);
    }
    /**
     * Appends to the current list, for example a further page after setDataList.
     */
    public void addDataList(List<ArticleListBean.ResultBean> dataList){
        this.dataList.addAll(dataList);
    }
    boolean isLike;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.list_item_main,parent,false);
        return new ViewHolder(view);
    }
    int width;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ScaleImageView imageView =holder.imageView;
        imageView.setInitSize(dataList.get(position).getWidth(),dataList.get(position).getHeight());//这里通过设置宽高的比例可得到最终的图片的展现效果
        if(dataList.get(position).getImgs()!=null) {
            // Imgs holds comma-separated URLs and only the first is used as the cover; for example
            // "a.jpg,b.jpg" loads a.jpg.
            String[] img=dataList.get(position).getImgs().split(",");
            Glide.with(context).load(img[0]).error(R.color.color_normal).into(imageView);
        } else {
            // Loading a null model still replaces whatever a recycled holder was showing, leaving
            // the error color instead of an earlier row's image.
            Glide.with(context).load((String) null).error(R.color.color_normal).into(imageView);
        }
        // A null or "0" status hides the badge and any other value shows it; both branches are
        // needed because holders are reused.
        if(dataList.get(position).getStatus()==null||dataList.get(position).getStatus().equals("0")){
            holder.imgType.setVisibility(View.GONE);
        }else {
            holder.imgType.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(dataList.get(position).getHeadimg()).error(R.color.color_normal).into(holder. imgUser);
        holder.tvUser.setText(dataList.get(position).getUserName());
        holder.tvTitle.setText(dataList.get(position).getTitle());
        holder.tvCount.setText(""+dataList.get(position).getLikeCount());
        holder.tvLocation.setText(dataList.get(position).getDistrict());
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickLisentner.userClick(dataList.get(position).getUserId());
            }
        });
        // Draws the icon and count from the bean's current like state before any tap.
        changeLikeState(dataList.get(position).isIsLike(),holder,position);
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserRepository.getInstance().isUserLogined()) {
                    // The listener gets the bean before it is toggled, so it sees the state the
                    // user is changing from.
                    itemClickLisentner.likeClick(dataList.get(position));
                    // Flips the bean and adjusts its count, and then the holder is redrawn
                    // directly rather than through a notify call.
                    changeLikeList(position);
                    changeLikeState(dataList.get(position).isIsLike(), holder, position);
                }else {
                    Toast.makeText(context,"用户未登录", Toast.LENGTH_LONG).show();
                }
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {//文章点击
            @Override
            public void onClick(View v) {
                itemClickLisentner.ItemClick(dataList.get(position));
            }
        });
    }
    /**
     * Toggles isLike and moves likeCount with it: liked with 5 becomes not liked with 4, and not
     * liked with 5 becomes liked with 6.
     */
    void changeLikeList(int position){
        if(dataList.get(position).isIsLike()){
            dataList.get(position).setIsLike(false);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount()-1);
        }else {
            dataList.get(position).setIsLike(true);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount()+1);
        }
    }
    /**
     * Picks the hit or normal icon from the passed flag, but always takes the count text from the
     * bean at position.
     */
    void changeLikeState(boolean isLike, ViewHolder holder, int position){
        if(isLike){
            holder.imgLike.setImageResource(R.mipmap.find_icon_like_hit);
        }else {
            holder.imgLike.setImageResource(R.mipmap.find_icon_like_nor);
        }
        holder.tvCount.setText(""+dataList.get(position).getLikeCount());
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Finds each child view once, when list_item_main is inflated, so binds only reuse the
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ScaleImageView imageView;
        ImageView imgLike;
        LinearLayout llLike;
        ImageView  imgType;
        TextView tvLocation;
        TextView tvTitle;
        ImageView imgUser;
        TextView tvUser;
        LinearLayout llItem;
       TextView tvCount;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView =itemView.findViewById(R.id.img_content);
            imgLike=itemView.findViewById(R.id.img_like);
            llLike=itemView.findViewById(R.id.ll_like);
            imgType=itemView.findViewById(R.id.img_type);
            tvLocation=itemView.findViewById(R.id.tv_location);
            tvTitle=itemView.findViewById(R.id.tv_title);
            imgUser=itemView.findViewById(R.id.img_user);
            tvUser=itemView.findViewById(R.id.tv_user);
            llItem=itemView.findViewById(R.id.ll_item);
            tvCount=itemView.findViewById(R.id.tv_count);
        }
    }
    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an item's id changes when items before it are
        // added or removed.
        return position;
    }

    public ItemClickLisentner getItemClickLisentner() {
        return itemClickLisentner;
    }

    public void setItemClickLisentner(ItemClickLisentner itemClickLisentner) {
        this.itemClickLisentner = itemClickLisentner;
    }

    /**
     * Callbacks for the three taps a card reports: the like button, the avatar (by user id) and
     * the whole card.
     */
    public interface ItemClickLisentner{
        void likeClick(ArticleListBean.ResultBean data);
        void userClick(String userId);
        void ItemClick(ArticleListBean.ResultBean data);
    }

}
