/*
 * Renders the trend feed as rows of one to five images, choosing a row layout by position alone.
 * getItemViewType maps a position to a type code, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder casts the holder back and calls the init method for that
 * type. Each init method loads fixed addresses from imgs through Glide, giving each image a corner
 * transform that initCorn built once, chosen by where the image sits in its row. The bean list
 * given to setmList only sets how many rows appear; nothing here reads the beans themselves.
 */
package golf.com.guochen.guochengolf.fragment.find.trend.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.weight.CornerTransform;

import java.util.List;

//动态文章展示
public class TrendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each type code equals the number of images its row shows; onCreateViewHolder treats any code
     * other than 1 to 4 as the five-image layout.
     */
    private static final int TYPE_ONE   = 1;
    private static final int TYPE_TWO   = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR  = 4;
    private static final int TYPE_FIVE  = 5;

    /**
     * Only its size is used, through getItemCount; setmList stores the caller's reference and
     * triggers no refresh, so it must run before setAdapter or be followed by a notify call.
     */
    private List<BaseRespBean> mList; //动态列表数据

    /**
     * Used for every Glide request and for building the transforms; the fragment passes its own
     * context here.
     */
    Context             mContext;
    onItemClickCallBack itemClickCallBack;

    CornerTransform transformationAll;         //全部圆角
    CornerTransform transformationLeftTwo;     // 左两侧圆角
    CornerTransform transformationRightTwo;     // 右两侧圆角
    CornerTransform transformationRightTop;     // 右上一个圆角
    CornerTransform transformationRightButtom;     // 右下一个圆角
    CornerTransform transformationLeftTop;     // 左上一个圆角
    CornerTransform transformationLeftButtom;     // 左下一个圆角

    /**
     * Radius handed to every CornerTransform in initCorn; the int is passed by value, so changing
     * this field after construction does not affect the transforms already built.
     */
    int corner = 20;//圆角弧度

    /**
     * Addresses are read by fixed slot: initOneView through initFiveView together read slots 0 to
     * 14, so the array must keep at least 15 entries or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    String imgs[] = new String[]{
            "https://f12.baidu.com/it/u=2661567341,837532549&fm=72",
            "https://f10.baidu.com/it/u=3087422712,1174175413&fm=72",
            "https://f12.baidu.com/it/u=250481775,2119719425&fm=72",
            "https://f11.baidu.com/it/u=3038573891,4200009349&fm=72",
            "http://img3.imgtn.bdimg.com/it/u=3107797031,4133280242&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=199516788,1211161719&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=199516788,1211161719&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=2216566235,1301831229&fm=26&gp=0.jpg",
            "http://img0.imgtn.bdimg.com/it/u=1546416376,1306385786&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=1640468585,776407504&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=3475183920,1642422787&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=2867313064,3445415762&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=4206762938,3618366166&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=1568470458,1696244165&fm=26&gp=0.jpg",
            "http://img1.imgtn.bdimg.com/it/u=3608155120,1630233151&fm=26&gp=0.jpg",
            "http://img4.imgtn.bdimg.com/it/u=1539657626,58154186&fm=26&gp=0.jpg",
    };

    /**
     * Builds all seven corner transforms up front, so every bind reuses them instead of allocating
     * new ones.
     */
    public TrendAdapter(Context mContext, onItemClickCallBack itemClickCallBack) {
        this.mContext = mContext;
        this.itemClickCallBack = itemClickCallBack;
        initCorn();
    }

    public void setmList(List<BaseRespBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // The int parameter is the view type returned by getItemViewType, not a position.
        if (i == TYPE_ONE) {
            // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_trend_one, viewGroup, false);
            holder = new ArticleDetialOneHolder(view);
        } else if (i == TYPE_TWO) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_trend_two, viewGroup, false);
            holder = new ArticleDetialTwoHolder(view);
        } else if (i == TYPE_THREE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_trend_three, viewGroup, false);
            holder = new ArticleDetialThreeHolder(view);
        } else if (i == TYPE_FOUR) {
            //四图流
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_trend_four, viewGroup, false);
            holder = new ArticleDetialFourHolder(view);
        } else {
            // Fallback for TYPE_FIVE and for any unknown type code.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_trend_five, viewGroup, false);
            holder = new ArticleDetialFiveHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder chose the holder class from the same type code, so each cast matches
        // as long as getItemViewType gives a stable answer for a position.
        if (getItemViewType(position) == TYPE_ONE) {
            initOneView(((ArticleDetialOneHolder) holder));
        } else if (getItemViewType(position) == TYPE_TWO) {
            initTwoView(((ArticleDetialTwoHolder) holder));
        } else if (getItemViewType(position) == TYPE_THREE) {
            initThreeView(((ArticleDetialThreeHolder) holder));
        } else if (getItemViewType(position) == TYPE_FOUR) {
            initFourView(((ArticleDetialFourHolder) holder));
        } else if (getItemViewType(position) == TYPE_FIVE) {
            // getType only returns 1 to 5, so one of these branches always runs.
            initFiveView(((ArticleDetialFiveHolder) holder));
        }
    }

    private void initCorn() {
        // 全圆角
        transformationAll = new CornerTransform(mContext, corner);
        // Every transform shares the same radius and differs only in the arguments passed to
        // setExceptCorner, whose meaning lies in CornerTransform.
        transformationAll.setExceptCorner(false, false, false, false, 0);
        //左两侧圆角
        transformationLeftTwo = new CornerTransform(mContext, corner);
        transformationLeftTwo.setExceptCorner(false, true, false, true, 1);
        // 右两侧圆角
        transformationRightTwo = new CornerTransform(mContext, corner);
        transformationRightTwo.setExceptCorner(true, false, true, false, 2);
        // 右上圆角
        transformationRightTop = new CornerTransform(mContext, corner);
        transformationRightTop.setExceptCorner(true, false, true, true, 3);
        // 右下圆角
        transformationRightButtom = new CornerTransform(mContext, corner);
        transformationRightButtom.setExceptCorner(true, true, true, false, 4);
        // 左上圆角
        transformationLeftTop = new CornerTransform(mContext, corner);
        transformationLeftTop.setExceptCorner(false, true, true, true, 6);
        // 左下圆角
        transformationLeftButtom = new CornerTransform(mContext, corner);
        transformationLeftButtom.setExceptCorner(true, true, false, true, 8);
    }

    private void initOneView(ArticleDetialOneHolder holder) {
        // Skipping the memory cache makes every bind decode the image again; the placeholder
        // colour shows until the load finishes.
        Glide.with(mContext)
                .load(imgs[0])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationAll)
                .placeholder(R.color.color_normal)
                .into(holder.imgOne);
    }

    private void initTwoView(ArticleDetialTwoHolder holder) {
        // The left tile takes transformationLeftTwo and the right tile takes
        // transformationRightTwo, matching the two-image layout.
        Glide.with(mContext)
                .load(imgs[1])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftTwo)
                .placeholder(R.color.color_normal)
                .into(holder.imgOne);
        Glide.with(mContext)
                .load(imgs[2])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightTwo)
                .placeholder(R.color.color_normal)
                .into(holder.imgTwo);
    }

    private void initThreeView(ArticleDetialThreeHolder holder) {
        // In a three-image row, the first image uses transformationLeftTwo and the other two take
        // the right-top and right-bottom transforms.
        Glide.with(mContext)
                .load(imgs[3])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftTwo)
                .placeholder(R.color.color_normal)
                .into(holder.imgOne);
        Glide.with(mContext)
                .load(imgs[4])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightTop)
                .placeholder(R.color.color_normal)
                .into(holder.imgTwo);
        Glide.with(mContext)
                .load(imgs[5])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightButtom)
                .placeholder(R.color.color_normal)
                .into(holder.imgThree);
    }

    private void initFourView(ArticleDetialFourHolder holder) {
        //四图流
        Glide.with(mContext)
                .load(imgs[6])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftTop)
                .placeholder(R.color.color_normal)
                .into(holder.imgFOne);
        Glide.with(mContext)
                .load(imgs[7])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightTop)
                .placeholder(R.color.color_normal)
                .into(holder.imgFTwo);
        Glide.with(mContext)
                .load(imgs[8])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftButtom)
                .placeholder(R.color.color_normal)
                .into(holder.imgFThree);
        Glide.with(mContext)
                .load(imgs[9])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightButtom)
                .placeholder(R.color.color_normal)
                .into(holder.imgFFour);
    }

    private void initFiveView(ArticleDetialFiveHolder holder) {
        // Slots 10 to 14 fill the five views, and the first three reuse the transforms of the
        // four-image row.
        Glide.with(mContext)
                .load(imgs[10])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftTop)
                .placeholder(R.color.color_normal)
                .into(holder.imgWOne);
        Glide.with(mContext)
                .load(imgs[11])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightTop)
                .placeholder(R.color.color_normal)
                .into(holder.imgWTwo);
        Glide.with(mContext)
                .load(imgs[12])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationLeftButtom)
                .placeholder(R.color.color_normal)
                .into(holder.imgWThree);
        // The fourth image gets only centerCrop and none of the corner transforms.
        Glide.with(mContext)
                .load(imgs[13])
                .asBitmap()
                .skipMemoryCache(true)
                .centerCrop()
                .placeholder(R.color.color_normal)
                .into(holder.imgWFour);
        Glide.with(mContext)
                .load(imgs[14])
                .asBitmap()
                .skipMemoryCache(true)
                .transform(transformationRightButtom)
                .placeholder(R.color.color_normal)
                .into(holder.imgWFive);
    }

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    /**
     * Worked example for the five placeholder beans: positions 0 to 4 give types 1, 1, 2, 3 and 4,
     * because position 0 falls to the final else; type 5 appears only from the sixth row on.
     */
    private int getType(int position) {
        if (position == 1) {
            return TYPE_ONE;
        } else if (position == 2) {
            return TYPE_TWO;
        } else if (position == 3) {
            return TYPE_THREE;
        } else if (position == 4) {
            return TYPE_FOUR;
        } else if (position >= 5) {
            return TYPE_FIVE;
        } else {
            return TYPE_ONE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        return (mList == null || mList.size() == 0) ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the view type, so all rows of one type share an id; RecyclerView only uses item
        // ids when stable ids are enabled.
        return getItemViewType(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Holders look up their image views once at creation, so each bind only assigns images.
     */
    class ArticleDetialOneHolder extends RecyclerView.ViewHolder {
        ImageView imgOne;

        public ArticleDetialOneHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
        }
    }

    class ArticleDetialTwoHolder extends RecyclerView.ViewHolder {
        ImageView imgOne;
        ImageView imgTwo;

        public ArticleDetialTwoHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
            imgTwo = itemView.findViewById(R.id.img_two);
        }
    }

    class ArticleDetialThreeHolder extends RecyclerView.ViewHolder {
        ImageView imgOne;
        ImageView imgTwo;
        ImageView imgThree;

        public ArticleDetialThreeHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
            imgTwo = itemView.findViewById(R.id.img_two);
            imgThree = itemView.findViewById(R.id.img_three);

        }
    }

    class ArticleDetialFourHolder extends RecyclerView.ViewHolder {
        ImageView imgFOne;
        ImageView imgFTwo;
        ImageView imgFThree;
        ImageView imgFFour;

        public ArticleDetialFourHolder(View itemView) {
            super(itemView);
            imgFOne = itemView.findViewById(R.id.img_Fone);
            imgFTwo = itemView.findViewById(R.id.img_Ftwo);
            imgFThree = itemView.findViewById(R.id.img_Fthree);
            imgFFour = itemView.findViewById(R.id.img_Ffour);
        }
    }

    class ArticleDetialFiveHolder extends RecyclerView.ViewHolder {
        ImageView imgWOne;
        ImageView imgWTwo;
        ImageView imgWThree;
        ImageView imgWFour;
        ImageView imgWFive;


        public ArticleDetialFiveHolder(View itemView) {
            super(itemView);
            imgWOne = itemView.findViewById(R.id.img_Wone);
            imgWTwo = itemView.findViewById(R.id.img_Wtwo);
            imgWThree = itemView.findViewById(R.id.img_Wthree);
            imgWFour = itemView.findViewById(R.id.img_Wfour);
            imgWFive = itemView.findViewById(R.id.img_Wfive);

        }
    }

    class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        RelativeLayout rlItem;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }

    /**
     * Item点击回调
     */
    public interface onItemClickCallBack {
        void onclickThumbs(BaseRespBean data);
    }
}
