/*
 * Feeds a RecyclerView with article cards. Each card shows an image, the author's avatar and name,
 * a title, a district and a like count. The adapter keeps its own copy of the article list and
 * reads it by position for binding and clicks. The like button tells the listener first, then
 * flips the item's like flag and count in that list, then redraws the icon and number. Callers add
 * data through setDataList or addDataList and register an ItemClickLisentner before any card can
 * be tapped.
 */
package golf.com.guochen.guochengolf.activity.test.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.ViewUtils;
import golf.com.guochen.guochengolf.weight.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class GirlItemAdapter extends RecyclerView.Adapter<GirlItemAdapter.ViewHolder> {
    int width;

    public interface ItemClickLisentner {
        void ItemClick(ArticleListBean.ResultBean item);

        void likeClick(ArticleListBean.ResultBean item);
    }

    private ItemClickLisentner itemClickLisentner;
    Context context;
    List<ArticleListBean.ResultBean> dataList = new ArrayList<>();
    //保存当前是否是喜欢
    boolean isLike;

    public GirlItemAdapter(Context context) {
        this.context = context;
        // Half of the screen width after subtracting 21dp. With a 1080px screen and 21dp equal to
        // 63px, this gives (1080-63)/2 = 508 in integer division.
        width=(ViewUtils.getScreenWidth(context)-ViewUtils.dp2px(context,21))/2;
    }

    /**
     * Copies the items into a fresh list, so later changes to the caller's list do not affect the
     * adapter. Neither this method nor addDataList notifies the RecyclerView, so the caller must
     * call a notify method for the change to show.
     */
    public  void  setDataList(List<ArticleListBean.ResultBean> dataList){
        this.dataList=new ArrayList<>();
        this.dataList.addAll(dataList);
        Log.d("所有图片适配器",""+dataList.size());
    }

    public void addDataList(List<ArticleListBean.ResultBean> dataList) {
        this.dataList.addAll(dataList);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ScaleImageView imageView = holder.imageView;
        // Gives the image view the stored width and height, so it can size itself before the
        // picture loads.
        imageView.setInitSize(dataList.get(position).getWidth(), dataList.get(position).getHeight());
        if (dataList.get(position).getImgs()!=null){
            // imgs holds image URLs separated by a full-width comma, and only the first one is
            // shown. An empty string splits to one empty entry.
            String[] img=dataList.get(position).getImgs().split("，");
            Glide.with(context).load(img[0]).error(R.color.color_normal).into(imageView);
        } else {
            // With no images, this load still runs with a null URL, so the error colour replaces
            // whatever picture the recycled holder showed before.
            Glide.with(context).load((String) null).error(R.color.color_normal).into(imageView);
        }
        Glide.with(context).load(dataList.get(position).getHeadimg()).error(R.color.color_normal).into(holder.imgUser);
        holder.tvUser.setText(dataList.get(position).getUserName());

        holder.tvTitle.setText(dataList.get(position).getTitle());
        holder.tvCount.setText("" + dataList.get(position).getLikeCount());
        holder.tvLocation.setText(dataList.get(position).getDistrict());
        changeLikeState(dataList.get(position).isIsLike(), holder, position);
        // position is fixed at bind time, so the listener must not be null when a card is tapped.
        // The listener receives the item before the toggle, so it sees the old like state.
        holder.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickLisentner.likeClick(dataList.get(position));
                // Changes the shared list first, so the redraw and any later bind show the new
                // state.
                changeLikeList(position);
                changeLikeState(dataList.get(position).isIsLike(), holder, position);
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickLisentner.ItemClick(dataList.get(position));
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when items are inserted or moved.
        return position;
    }

    /**
     * Flips the flag and moves the count one step the same way. For example, isLike false with
     * count 5 becomes true with count 6, and a second tap returns it to false with 5.
     */
    void changeLikeList(int position) {
        if (dataList.get(position).isIsLike()) {
            dataList.get(position).setIsLike(false);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount() - 1);
        } else {
            dataList.get(position).setIsLike(true);
            dataList.get(position).setLikeCount(dataList.get(position).getLikeCount() + 1);
        }
    }

    /**
     * Sets the count text as well as the icon, so both stay in step after a toggle.
     */
    void changeLikeState(boolean isLike, ViewHolder holder, int position) {
        if (isLike) {
            holder.imgLike.setImageResource(R.mipmap.find_icon_like_hit);

        } else {
            holder.imgLike.setImageResource(R.mipmap.find_icon_like_nor);

        }
        holder.tvCount.setText("" + dataList.get(position).getLikeCount());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ScaleImageView imageView;
        ImageView imgLike, imgType, imgUser;
        TextView tvLocation, tvTitle, tvUser, tvCount;
        LinearLayout llLike, llItem;

        /**
         * Looks up every child view once per holder, so each bind reuses these references instead
         * of searching again.
         */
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

    public ItemClickLisentner getItemClickLisentner() {
        return itemClickLisentner;
    }

    public void setItemClickLisentner(ItemClickLisentner itemClickLisentner) {
        this.itemClickLisentner = itemClickLisentner;
    }

}
