/*
 * Fills a list of related posts, each with a cover image, author, title, district, like count and
 * a status marker, from a list the adapter owns. setDataList replaces that list and addDataList
 * appends to it, and neither notifies, so the caller refreshes afterwards. Like clicks need a
 * logged-in user; they tell the listener, then toggle the item's like flag and count and redraw
 * the row in place. Avatar and card clicks go straight to the ItemClickLisentner.
 */
package golf.com.guochen.guochengolf.activity.article.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.ViewUtils;
import golf.com.guochen.guochengolf.weight.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticleSimilarAdapter extends RecyclerView.Adapter<ArticleSimilarAdapter.ViewHolder>{
    /**
     * Starts empty, so getItemCount is zero before any data arrives.
     */
    List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> dataList;
    int width;
    Context context;
    private ItemClickLisentner itemClickLisentner;
    boolean isLike;

    public ArticleSimilarAdapter(Context context, ItemClickLisentner itemClickLisentner) {
        this.context = context;
        dataList = new ArrayList<>();
        this.itemClickLisentner = itemClickLisentner;
        // Half the screen width left after subtracting 16+5 dp as converted by ViewUtils.dp2px;
        // e.g. if that is 63 px on a 1080 px screen, width is 508.
        width = (ViewUtils.getScreenWidth(context)- ViewUtils.dp2px(context,16+5))/2;
    }


    public void setDataList(List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> dataList) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        this.dataList = new ArrayList<>();
        this.dataList.addAll(dataList);
        Log.d("所有图片适配器", ""+dataList.size());
    }

    /**
     * Appends to whatever list is current, including the copy made by setDataList.
     */
    public void addDataList(List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> dataList) {
        this.dataList.addAll(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_main,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ScaleImageView imageView = holder.imageView;

        // The image view gets the item's own width and height before any image is loaded into it.
        imageView.setInitSize(dataList.get(position).getWidth(),dataList.get(position).getHeight());
        if (dataList.get(position).getImgs() != null) {
            // imgs is comma-separated and only the first entry is loaded as the cover. When imgs
            // is null, the cover falls back to the error color.
            String[] img = dataList.get(position).getImgs().split(",");
            Glide.with(context).load(img[0]).error(R.color.color_normal)
                    .into(imageView);
        } else {
            // The cast selects the String load overload for the null model.
            Glide.with(context).load((String) null).error(R.color.color_normal)
                    .into(imageView);
        }
        // A failed avatar load shows the same color.
        Glide.with(context).load(dataList.get(position).getHeadimg()).error(R.color.color_normal)
                .into(holder.imgUser);
        holder.tvUser.setText(dataList.get(position).getUserName());
        holder.tvTitle.setText(dataList.get(position).getTitle());
        holder.tvCount.setText(""+dataList.get(position).getLikeCount());
        holder.tvLocation.setText(dataList.get(position).getDistrict());
        // The marker shows for any non-null status other than "0".
        if (dataList.get(position).getStatus()!=null && !dataList.get(position).getStatus().equals("0")){
            holder.imgType.setVisibility(View.VISIBLE);
        }else {
            holder.imgType.setVisibility(View.GONE);
        }

        // Redraws the stored like state on every bind, since a recycled holder still shows the
        // previous row's icon.
        changeLikeState(dataList.get(position).isLike(),holder, position);

        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user gets a toast and nothing is changed.
                if (UserRepository.getInstance().isUserLogined()){
                    // The listener sees the item before its like flag flips; the row is then
                    // updated locally.
                    itemClickLisentner.likeClick(dataList.get(position));

                    changeLikeList(position);
                    changeLikeState(dataList.get(position).isLike(),holder, position);
                }else {
                    Toast.makeText(context,"用户未登录",Toast.LENGTH_LONG).show();
                }


            }
        });

        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickLisentner.userClick(dataList.get(position).getUserId());

            }
        });

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickLisentner.ItemClick(dataList.get(position));
            }
        });
    }

    /**
     * Flips isLike and adjusts likeCount to match; e.g. unliked with 3 likes becomes liked with 4.
     */
    void changeLikeList(int position){
        if (dataList.get(position).isLike()){
            dataList.get(position).setLike(false);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount()-1);
        }else {
            dataList.get(position).setLike(true);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount()+1);
        }

    }

    /**
     * Sets the icon from isLike and rewrites the count from the list, so after a toggle it must
     * follow changeLikeList.
     */
    void changeLikeState(boolean isLike,ViewHolder holder,int position){
        if (isLike){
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
     * Views of one post card, looked up once per inflated card.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ScaleImageView imageView;
        ImageView imgType;
        ImageView imgLike;
        ImageView imgUser;
        TextView tvLocation;
        TextView tvTitle;
        TextView tvUser;
        TextView tvCount;
        LinearLayout llLike;
        LinearLayout llItem;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_content);
            imgLike = itemView.findViewById(R.id.img_like);
            llLike = itemView.findViewById(R.id.ll_like);
            imgType = itemView.findViewById(R.id.img_type);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgUser = itemView.findViewById(R.id.img_user);
            tvUser = itemView.findViewById(R.id.tv_user);
            llItem = itemView.findViewById(R.id.ll_item);
            tvCount = itemView.findViewById(R.id.tv_count);

        }
    }

    public interface ItemClickLisentner{
        void likeClick(ArticleDetailBean.ResultBean.GetTalkAboutListBean item);
        void ItemClick(ArticleDetailBean.ResultBean.GetTalkAboutListBean item);
        void userClick(String userId);
    }

    public ItemClickLisentner getItemClickLisentner() {
        return itemClickLisentner;
    }

    public void setItemClickLisentner(ItemClickLisentner itemClickLisentner) {
        this.itemClickLisentner = itemClickLisentner;
    }

    /**
     * The id is simply the row position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
