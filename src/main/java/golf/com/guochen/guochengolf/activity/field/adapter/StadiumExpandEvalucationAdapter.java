/*
 * Feeds a RecyclerView with a stadium's comment list that can collapse to the first comment plus a
 * footer or expand to every comment plus a footer. getItemCount and getItemViewType both read the
 * shared mList and mOpen. When the list is closed, row 1 is the expand footer. When it is open,
 * the row after the last comment is the collapse footer, and every other row gets a layout chosen
 * by how many comma-separated image URLs its comment carries. onCreateViewHolder inflates that
 * layout, onBindViewHolder hands it to the matching init method, and each footer click flips mOpen
 * and redraws the whole list.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.weight.CornerTransform;

import java.util.List;

/**
 * The generic holder type lets one adapter return six holder classes. onBindViewHolder casts by
 * view type, so each type and its holder class must stay paired with onCreateViewHolder.
 */
public class StadiumExpandEvalucationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference in setmList. It stays null until then, which getItemCount treats as zero
     * rows.
     */
    private List<StadiumDetailBean.ResultBean.ArticleCommentListBean> mList;
    /**
     * When false, at most two rows show: the first comment and the expand footer. When true, every
     * comment shows plus the collapse footer. Only the two footer click listeners change it.
     */
    private boolean mOpen = false;
    /**
     * Footer types 6 and 7 sit outside 1 to 5, so onCreateViewHolder's else branch gives both the
     * same footer layout and SeeMoreViewHolder; only binding tells them apart.
     */
    private static final int TYPE_SEE_MORE = 6;

    private static final int TYPE_HIDE = 7;

    private static final int TYPE_NORMAL = 0;

    /**
     * Comment row types, numbered by how many image tiles their layout holds; getType maps an
     * image count onto them.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;

    /**
     * Built once in initCorn and reused by every Glide request in the bind methods, so binding
     * never creates new transforms.
     */
    CornerTransform transformationAll, transformationLeftTwo, transformationRightTwo, transformationRightTop;
    CornerTransform transformationRightButtom, transformationLeftTop, transformationLeftButtom;

    /**
     * Radius handed to every CornerTransform. Changing it after construction has no effect,
     * because initCorn has already used it.
     */
    int corner = 20;
    Context mContext;
    /**
     * Receives the user id when an avatar is tapped.
     */
    onItemClickCallBack itemClickCallBack;

    /**
     * mContext must be assigned before initCorn, because every transform is built with it.
     */
    public StadiumExpandEvalucationAdapter(Context context, onItemClickCallBack onItemClickCallBack) {
        mContext = context;
        itemClickCallBack = onItemClickCallBack;
        initCorn();
    }

    /**
     * Nothing is notified here, so the caller triggers the refresh. Because the list is held by
     * reference, later changes to it show up on the next bind.
     */
    public void setmList(List<StadiumDetailBean.ResultBean.ArticleCommentListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types 1 to 5 each inflate their own layout. Anything else, which covers both footer
        // types, falls through to the footer layout.
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_stadium_evlucation_one, viewGroup, false);
            vh = new ArticleDetialOneHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_stadium_evlucation_two, viewGroup, false);
            vh = new ArticleDetialTwoHolder(view);

        } else if (viewType == TYPE_THREE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_stadium_evlucation_three, viewGroup, false);
            vh = new ArticleDetialThreeHolder(view);

        } else if (viewType == TYPE_FOUR) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_stadium_evlucation_four, viewGroup, false);
            vh = new ArticleDetialFourHolder(view);
        } else if (viewType == TYPE_FIVE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_stadium_evlucation_five, viewGroup, false);
            vh = new ArticleDetialFiveHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_comment_foot, viewGroup, false);
            vh = new SeeMoreViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The view type is recomputed for each test from the current mList and mOpen. The holder
        // passed in must already match it, which holds as long as the data hasn't changed since
        // the holder was created.
        if (getItemViewType(i) == TYPE_HIDE) {
            SeeMoreViewHolder holder = (SeeMoreViewHolder) viewHolder;
            String content = "收起";
            SpannableString spannableString = new SpannableString(content);
            // The span runs from 0 to the label's length, so the whole collapse label takes
            // color_text10.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvContent.setText(spannableString);
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing shrinks getItemCount back to 2 and turns row 1 into the expand
                    // footer. Both the count and the view types change at once, so a full
                    // notifyDataSetChanged is used.
                    mOpen = false;
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(i) == TYPE_SEE_MORE) {
            SeeMoreViewHolder viewHolder1 = (SeeMoreViewHolder) viewHolder;
            // The number is the count of comments hidden behind the first one: with 4 comments the
            // label shows 3. This row only exists when there is more than one comment, so the
            // number is at least 1.
            String content = "展开" + (mList.size() - 1) + "条评论";
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder1.tvContent.setText(spannableString);
            viewHolder1.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening makes getItemCount equal size + 1. For example, 4 comments give 5
                    // rows, with the collapse footer at position 4.
                    mOpen = true;
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(i) == TYPE_ONE) {
            ArticleDetialOneHolder holder = (ArticleDetialOneHolder) viewHolder;
            initOneView(holder, i);
        } else if (getItemViewType(i) == TYPE_TWO) {
            ArticleDetialTwoHolder holder = (ArticleDetialTwoHolder) viewHolder;
            initTwoView(holder, i);
        } else if (getItemViewType(i) == TYPE_THREE) {
            ArticleDetialThreeHolder holder = (ArticleDetialThreeHolder) viewHolder;
            initThreeView(holder, i);
        } else if (getItemViewType(i) == TYPE_FOUR) {
            ArticleDetialFourHolder holder = (ArticleDetialFourHolder) viewHolder;
            initFourView(holder, i);
        } else if (getItemViewType(i) == TYPE_FIVE) {
            ArticleDetialFiveHolder holder = (ArticleDetialFiveHolder) viewHolder;
            initFiveView(holder, i);
        }
    }

    /**
     * All seven transforms share the same radius and differ only in their setExceptCorner
     * arguments. All serves a lone image, and LeftTwo and RightTwo serve the two-image pair.
     * LeftTwo, RightTop and RightButtom fill the three-image layout. LeftTop, RightTop, LeftButtom
     * and RightButtom fill the four tiles and the outer tiles of the five-image layout.
     */
    private void initCorn() {
        transformationAll = new CornerTransform(mContext, corner);
        transformationAll.setExceptCorner(false, false, false, false, 0);

        transformationLeftTwo = new CornerTransform(mContext, corner);
        transformationLeftTwo.setExceptCorner(false, true, false, true, 1);

        transformationRightTwo = new CornerTransform(mContext, corner);
        transformationRightTwo.setExceptCorner(true, false, true, false, 2);

        transformationRightTop = new CornerTransform(mContext, corner);
        transformationRightTop.setExceptCorner(true, false, true, true, 3);

        transformationRightButtom = new CornerTransform(mContext, corner);
        transformationRightButtom.setExceptCorner(true, true, true, false, 4);

        transformationLeftTop = new CornerTransform(mContext, corner);
        transformationLeftTop.setExceptCorner(false, true, true, true, 6);

        transformationLeftButtom = new CornerTransform(mContext, corner);
        transformationLeftButtom.setExceptCorner(true, true, false, true, 8);
    }

    private void initOneView(final ArticleDetialOneHolder holder, final int position) {
        // TYPE_ONE is also getType's fallback, so comments with no image URL land here and hide
        // the image view. The string is passed to Glide without splitting, which matches the
        // single-URL case that getType maps here.
        if (mList.get(position).getImage_url() != null) {
            holder.imgOne.setVisibility(View.VISIBLE);
            // skipMemoryCache(true) makes each rebind fetch the bitmap again rather than take it
            // from Glide's memory cache. The color_normal placeholder fills the tile meanwhile.
            Glide.with(mContext).load(mList.get(position).getImage_url()).asBitmap().skipMemoryCache(true).
                    transform(transformationAll).placeholder(R.color.color_normal).into(holder.imgOne);
        } else {
            holder.imgOne.setVisibility(View.GONE);
        }
        // The listener captures this bind's position and reads the user id from mList only when
        // the avatar is tapped.
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickCallBack.userClick(mList.get(position).getUser_id());
            }
        });
        holder.tvName.setText(mList.get(position).getUserName());
        // The avatar loads without a corner transform; any shaping comes from the layout's own
        // view.
        Glide.with(mContext).load(mList.get(position).getHead_url()).into(holder.imgUser);
        holder.tvContent.setText(mList.get(position).getMessge());
        // create_time is turned into display text by TimeUtils.informationTime.
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreate_time()));
        // The score is shown with the score-unit character appended.
        holder.tvGrade.setText(mList.get(position).getBall_park_score() + "分");
    }

    private void initTwoView(final ArticleDetialTwoHolder holder, final int position) {
        // getType sends a row here only when the split yields exactly two parts, so imgs[0] and
        // imgs[1] exist provided mList hasn't changed since the view type was computed.
        String[] imgs = mList.get(position).getImage_url().split(",");
        Glide.with(mContext).load(imgs[0]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftTwo).placeholder(R.color.color_normal).into(holder.imgOne);
        Glide.with(mContext).load(imgs[1]).asBitmap().skipMemoryCache(true).
                transform(transformationRightTwo).placeholder(R.color.color_normal).into(holder.imgTwo);
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickCallBack.userClick(mList.get(position).getUser_id());
            }
        });
        holder.tvName.setText(mList.get(position).getUserName());
        Glide.with(mContext).load(mList.get(position).getHead_url()).into(holder.imgUser);
        holder.tvContent.setText(mList.get(position).getMessge());
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreate_time()));
        holder.tvGrade.setText(mList.get(position).getBall_park_score() + "分");
    }

    private void initThreeView(final ArticleDetialThreeHolder holder, final int position) {
        // Exactly three parts reach this method. The first tile reuses the left-pair transform and
        // the right column uses the top and bottom transforms.
        String[] imgs = mList.get(position).getImage_url().split(",");
        Glide.with(mContext).load(imgs[0]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftTwo).placeholder(R.color.color_normal).into(holder.imgOne);
        Glide.with(mContext).load(imgs[1]).asBitmap().skipMemoryCache(true).
                transform(transformationRightTop).placeholder(R.color.color_normal).into(holder.imgTwo);
        Glide.with(mContext).load(imgs[2]).asBitmap().skipMemoryCache(true).
                transform(transformationRightButtom).placeholder(R.color.color_normal).into(holder.imgThree);
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickCallBack.userClick(mList.get(position).getUser_id());
            }
        });
        Glide.with(mContext).load(mList.get(position).getHead_url()).into(holder.imgUser);
        holder.tvContent.setText(mList.get(position).getMessge());
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreate_time()));
        holder.tvGrade.setText(mList.get(position).getBall_park_score() + "分");
        holder.tvName.setText(mList.get(position).getUserName());
    }

    private void initFourView(final ArticleDetialFourHolder holder, final int position) {
        // Exactly four parts reach here, one per tile, each with its own corner transform. This
        // holder's image views use the img_F ids.
        String[] imgs = mList.get(position).getImage_url().split(",");
        Glide.with(mContext).load(imgs[0]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftTop).placeholder(R.color.color_normal).into(holder.imgFOne);
        Glide.with(mContext).load(imgs[1]).asBitmap().skipMemoryCache(true).
                transform(transformationRightTop).placeholder(R.color.color_normal).into(holder.imgFTwo);
        Glide.with(mContext).load(imgs[2]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftButtom).placeholder(R.color.color_normal).into(holder.imgFThree);
        Glide.with(mContext).load(imgs[3]).asBitmap().skipMemoryCache(true).
                transform(transformationRightButtom).placeholder(R.color.color_normal).into(holder.imgFFour);
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickCallBack.userClick(mList.get(position).getUser_id());
            }
        });
        Glide.with(mContext).load(mList.get(position).getHead_url()).into(holder.imgUser);
        holder.tvContent.setText(mList.get(position).getMessge());
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreate_time()));
        holder.tvGrade.setText(mList.get(position).getBall_park_score() + "分");
        holder.tvName.setText(mList.get(position).getUserName());
    }

    private void initFiveView(final ArticleDetialFiveHolder holder, final int position) {
        // getType routes five or more URLs here, but only imgs[0] to imgs[4] are loaded. With
        // seven URLs, for example, the last two are not shown.
        String[] imgs = mList.get(position).getImage_url().split(",");
        Glide.with(mContext).load(imgs[0]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftTop).placeholder(R.color.color_normal).into(holder.imgWOne);
        Glide.with(mContext).load(imgs[1]).asBitmap().skipMemoryCache(true).
                transform(transformationRightTop).placeholder(R.color.color_normal).into(holder.imgWTwo);
        Glide.with(mContext).load(imgs[2]).asBitmap().skipMemoryCache(true).
                transform(transformationLeftButtom).placeholder(R.color.color_normal).into(holder.imgWThree);
        // The fourth tile is center-cropped with no corner transform, unlike the other four.
        Glide.with(mContext).load(imgs[3]).asBitmap().skipMemoryCache(true).
                centerCrop().placeholder(R.color.color_normal).into(holder.imgWFour);
        Glide.with(mContext).load(imgs[4]).asBitmap().skipMemoryCache(true).
                transform(transformationRightButtom).placeholder(R.color.color_normal).into(holder.imgWFive);
        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickCallBack.userClick(mList.get(position).getUser_id());
            }
        });
        Glide.with(mContext).load(mList.get(position).getHead_url()).into(holder.imgUser);
        holder.tvContent.setText(mList.get(position).getMessge());
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreate_time()));
        holder.tvGrade.setText(mList.get(position).getBall_park_score() + "分");
        holder.tvName.setText(mList.get(position).getUserName());
    }

    @Override
    public int getItemViewType(int position) {
        // Empty list: TYPE_ONE. Closed: row 1 is TYPE_SEE_MORE and row 0 takes getType. Open:
        // position == size is TYPE_HIDE and rows below it take getType. For example, 3 comments
        // open gives types for rows 0 to 2 and TYPE_HIDE at row 3. This method calls mList.size()
        // directly, so it relies on getItemCount having returned 0 while mList is null.
        return mList.size() > 0 ? mOpen ? position == mList.size() ? TYPE_HIDE : getType(position) :
                position == 1 ? TYPE_SEE_MORE : getType(position) : TYPE_ONE;

    }

    /**
     * Counts comma-separated URLs. String.split drops trailing empty parts, so "a,b," counts 2,
     * and a string of only commas gives 0. Both a zero count and a null URL fall through to
     * TYPE_ONE.
     */
    private int getType(int position) {
        int count = 0;
        if (mList.get(position).getImage_url() != null) {
            count = mList.get(position).getImage_url().split(",").length;
            if (count == 1) {
                return TYPE_ONE;
            } else if (count == 2) {
                return TYPE_TWO;
            } else if (count == 3) {
                return TYPE_THREE;
            } else if (count == 4) {
                return TYPE_FOUR;
            } else if (count >= 5) {
                return TYPE_FIVE;
            }
        }

        return TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0 rows, and a single comment gives 1 row with no footer. For more
        // comments: closed gives 2 rows (first comment and expand footer), and open gives size + 1
        // rows. For example, 5 comments give 2 rows closed and 6 open.
        return mList == null || mList.size() == 0 ? 0 : mList.size() > 1 ? mOpen ? mList.size() + 1 : 2 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's view type, so all rows of one type report the same id.
        return getItemViewType(position);
    }


    /**
     * userClick receives the user id behind a tapped avatar.
     */
    public interface onItemClickCallBack {
        void userClick(String userId);

        void onclickThumbs(BaseRespBean baseResp);
    }

    /**
     * Shared by the expand and collapse footers. onBindViewHolder resets its text and click
     * listener on every bind, so a recycled footer drops its previous role.
     */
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
     * The single-image row also serves comments without images, where imgOne is hidden in
     * initOneView.
     */
    class ArticleDetialOneHolder extends RecyclerView.ViewHolder {

        ImageView imgOne, imgUser;
        TextView tvName, tvTime, tvGrade, tvContent;

        public ArticleDetialOneHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    class ArticleDetialTwoHolder extends RecyclerView.ViewHolder {

        /**
         * Two image tiles, filled from imgs[0] and imgs[1] in initTwoView.
         */
        ImageView imgOne, imgTwo;
        ImageView imgUser;
        TextView tvName, tvTime, tvGrade, tvContent;

        public ArticleDetialTwoHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
            imgTwo = itemView.findViewById(R.id.img_two);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    class ArticleDetialThreeHolder extends RecyclerView.ViewHolder {

        /**
         * Three image tiles, filled in index order by initThreeView.
         */
        ImageView imgOne, imgTwo, imgThree;
        ImageView imgUser;
        TextView tvName, tvTime, tvGrade, tvContent;

        public ArticleDetialThreeHolder(View itemView) {
            super(itemView);
            imgOne = itemView.findViewById(R.id.img_one);
            imgTwo = itemView.findViewById(R.id.img_two);
            imgThree = itemView.findViewById(R.id.img_three);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    class ArticleDetialFourHolder extends RecyclerView.ViewHolder {

        ImageView imgFOne, imgFTwo, imgFThree, imgFFour;
        ImageView imgUser;
        TextView tvName, tvTime, tvGrade, tvContent;

        /**
         * Views are looked up once here using the img_F ids, so the four-image layout must define
         * those ids.
         */
        public ArticleDetialFourHolder(View itemView) {
            super(itemView);
            imgFOne = itemView.findViewById(R.id.img_Fone);
            imgFTwo = itemView.findViewById(R.id.img_Ftwo);
            imgFThree = itemView.findViewById(R.id.img_Fthree);
            imgFFour = itemView.findViewById(R.id.img_Ffour);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }


    class ArticleDetialFiveHolder extends RecyclerView.ViewHolder {

        ImageView imgWOne, imgWTwo, imgWThree, imgWFour, imgWFive;
        ImageView imgUser;
        TextView tvName, tvTime, tvGrade, tvContent;

        /**
         * Views are looked up once here using the img_W ids, so the five-image layout must define
         * all five of them.
         */
        public ArticleDetialFiveHolder(View itemView) {
            super(itemView);
            imgWOne = itemView.findViewById(R.id.img_Wone);
            imgWTwo = itemView.findViewById(R.id.img_Wtwo);
            imgWThree = itemView.findViewById(R.id.img_Wthree);
            imgWFour = itemView.findViewById(R.id.img_Wfour);
            imgWFive = itemView.findViewById(R.id.img_Wfive);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvGrade = itemView.findViewById(R.id.tv_grade);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
