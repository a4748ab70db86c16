/*
 * Shows an article's top-level comments in a RecyclerView and nests each comment's replies in its
 * own CommentDetialExpandAdapter. Until the list is expanded it shows at most four comments and a
 * footer. The total comes from the static ArticleDetailPresenter.allCommentCount, while mList
 * holds only the comments loaded so far. getItemCount and getItemViewType compare the two with the
 * mOpen flag to decide where the footer sits and whether it loads more, expands or collapses.
 * Avatar, like, comment, footer and reply-paging clicks go to the onItemClickCallBack owner, which
 * fetches data and hands it back through setmList or changeReplayList.
 */
package golf.com.guochen.guochengolf.activity.article.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.ArticleCommentListBean;
import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.ResultList2Bean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailPresenter;

import java.util.List;

public class ArticleCommentExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    onItemClickCallBack itemClickCallBack;

    private boolean mOpen = false;//是否是全部展开状态

    /**
     * Comments loaded so far, which can be fewer than allCommentCount; setmList keeps the caller's
     * list reference and does not notify, so callers refresh the adapter themselves.
     */
    private List<ArticleCommentListBean> mList;

    public void setmList(List<ArticleCommentListBean> mList) {
        this.mList = mList;
    }

    /**
     * Row kinds: an ordinary comment, a footer that loads or expands the rest, and a footer that
     * collapses the list; both footers share one layout and holder class.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    private static final int TYPE_HIDE = 2;

    public ArticleCommentExpandAdapter(Context mContext, onItemClickCallBack itemClickCallBack) {
        this.mContext = mContext;
        this.itemClickCallBack = itemClickCallBack;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each of the three types getItemViewType can return has a case below, so holder is always
        // set.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_hot_chat_new, viewGroup, false);
                holder = new ArticleDetialHolder(view);
                break;
            case TYPE_HIDE:
                View hideView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_comment_foot, viewGroup, false);
                holder = new SeeMoreViewHolder(hideView);
                break;
            case TYPE_SEE_MORE:
                View seeMoreView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_comment_foot, viewGroup, false);
                holder = new SeeMoreViewHolder(seeMoreView);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_HIDE) {//把展开更多评论换成已收起
            SeeMoreViewHolder viewHolder = (SeeMoreViewHolder) holder;
            // The span runs from 0 to 2, covering both characters of the label.
            SpannableString sp = new SpannableString("收起");
            sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            viewHolder.tvContent.setText(sp);
            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing only flips the flag; the full refresh lets getItemCount drop back
                    // to five rows.
                    mOpen = false;
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(position) == TYPE_SEE_MORE) {//最后的一项显示展开更多

            SeeMoreViewHolder viewHolder = (SeeMoreViewHolder) holder;
            String str = "展开剩余评论";
            SpannableString sp = new SpannableString(str);
            sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            viewHolder.tvContent.setText(sp);

            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While fewer comments are loaded than the total, the owner is asked to fetch
                    // more, with the footer's position; only once all are loaded does the click
                    // expand locally. E.g. total 10 with 6 loaded calls getMoreComment, total 10
                    // with 10 loaded sets mOpen.
                    if (ArticleDetailPresenter.allCommentCount != mList.size()) {
                        itemClickCallBack.getMoreComment(position);
                    } else {
                        mOpen = true;
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Any row that is not a footer is the comment at the same index in mList.
            initRecyclerView((ArticleDetialHolder)holder,position);
        }


    }

    //控制打开comment列表
    public void openComment() {
        // Sets the flag without notifying, so the list expands only on the next refresh.
        mOpen = true;
    }

    /**
     * Binds one comment row and builds a fresh nested adapter for its replies; the click listeners
     * capture position and read mList at that index when clicked, not when bound.
     */
    private void initRecyclerView(final ArticleDetialHolder holder, final int position) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The title tag shows only when the comment's author is the article's author.
        if (ArticleDetailPresenter.articleUserId.equals(mList.get(position).getUserId())){
            holder.tvNameTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvNameTitle.setVisibility(View.GONE);
        }

        if (mList.get(position).getHeadimg() != null) {
            Glide.with(mContext).load(mList.get(position).getHeadimg()).centerCrop().into(holder.imgUser);
        } else {
            // A null model cancels any earlier load on this view and leaves it empty.
            Glide.with(mContext).load(mList.get(position).getHeadimg()).into(holder.imgUser);
        }

        holder.tvName.setText(mList.get(position).getUserName());
        holder.tvTime.setText(TimeUtils.informationTime(mList.get(position).getCreateDate()));
        holder.tvContent.setText(mList.get(position).getContent());
        holder.tvLike.setText(mList.get(position).getLikeCount()+"");
        changeLikeState(mList.get(position).isLike(),holder,position);

        holder.imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickCallBack.userClick(mList.get(position).getUserId());
            }
        });

        holder.rlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserRepository.getInstance().isUserLogined()){

                    // The callback gets the bean before it is toggled, so a synchronous read sees
                    // the old like state; the row is then redrawn locally without waiting on the
                    // owner.
                    itemClickCallBack.itemLikeClick(mList.get(position));

                    changeLikeList(position);
                    changeLikeState(mList.get(position).isLike(),holder,position);

                }else {
                    Toast.makeText(mContext,"用户未登录",Toast.LENGTH_LONG).show();
                }

            }
        });

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickCallBack.onclickComment(mList.get(position));
            }
        });

        // A null or empty reply list hides the nested list, but an adapter is still attached
        // below.
        if (mList.get(position).getResultList2()==null||mList.get(position).getResultList2().size()==0){
            holder.recyclerView.setVisibility(View.GONE);
        }else {
            holder.recyclerView.setVisibility(View.VISIBLE);
        }
        // Its request for more replies is forwarded with this row's position and topic id, so the
        // owner can answer through changeReplayList with the same nested adapter.
        final CommentDetialExpandAdapter adapter = new CommentDetialExpandAdapter(mContext, new CommentDetialExpandAdapter.onItemClickCallBack() {
            @Override
            public void onclickThumbs(BaseRespBean data) {
            }

            @Override
            public void getMoreRepaly(CommentDetialExpandAdapter adapter) {
                itemClickCallBack.getMoreRepaly(adapter,position,mList.get(position).getTopicId());
            }
        });
        holder.recyclerView.setAdapter(adapter);
        adapter.setmList(mList.get(position).getResultList2(), mList.get(position).getReplyCount());
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the fetched replies on the comment at position, so later rebinds of that row show
     * them, then loads them into the given nested adapter, switches it to its open state and
     * refreshes it.
     */
    public void changeReplayList(CommentDetialExpandAdapter adapter, int replayCount, List<ResultList2Bean> list2Beans, int position){
        mList.get(position).setResultList2(list2Beans);
        adapter.setmList(list2Beans, replayCount);
        adapter.setOpenStatus();
        adapter.notifyDataSetChanged();

    }

    /**
     * Flips isLike and moves likeCount by one to match; e.g. a liked comment with 5 likes becomes
     * unliked with 4.
     */
    void changeLikeList(int position){
        if (mList.get(position).isLike()){
            mList.get(position).setLike(false);
            mList.get(position).setLikeCount(mList.get(position).getLikeCount()-1);
        }else {
            mList.get(position).setLike(true);
            mList.get(position).setLikeCount(mList.get(position).getLikeCount()+1);
        }

    }

    /**
     * The icon and color follow isLike, but the count is always read from mList, so after a toggle
     * this must run after changeLikeList.
     */
    void changeLikeState(boolean isLike,ArticleDetialHolder holder,int position){
        if (isLike){
            holder.imgLike.setBackgroundResource(R.mipmap.find_icon_like_hit);
            holder.tvLike.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }else {
            holder.imgLike.setBackgroundResource(R.mipmap.find_icon_like_nor);
            holder.tvLike.setTextColor(mContext.getResources().getColor(R.color.color_tex1));
        }
        holder.tvLike.setText(mList.get(position).getLikeCount()+"");
    }

    @Override
    public int getItemViewType(int position) {

        if (ArticleDetailPresenter.allCommentCount > 4) {//总评论数大于4才显示更多

            if (mOpen) {//如果是展开状态
                // When open, the last row (index mList.size()) collapses if every comment is
                // loaded and loads more otherwise; e.g. total 10 with 10 loaded gives 11 rows and
                // row 10 collapses.
                if (position == ArticleDetailPresenter.allCommentCount) {
                    return TYPE_HIDE;
                } else if (position == mList.size()) {
                    return TYPE_SEE_MORE;
                }
            } else { //如果是收起状态
                // Collapsed, row 4 is the footer, after comments 0 to 3.
                if (position == 4) {
                    return TYPE_SEE_MORE;
                }
            }

        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even a footer.
        if (mList == null || mList.size() == 0)
            return 0;
        else if (ArticleDetailPresenter.allCommentCount > 4) {
            if (mOpen) {
                // Open: every loaded comment plus one footer row.
                return mList.size() + 1;
            } else {
                // Collapsed: four comments and the footer.
                return 5;
            }
        } else {
            return mList.size() ;
        }

    }

    /**
     * Holds the views of one comment row, looked up once per inflated row.
     */
    class ArticleDetialHolder extends RecyclerView.ViewHolder{

        CircleImageView imgUser;
        TextView tvName;
        TextView tvLike;
        TextView tvTime;
        ImageView imgLike;
        TextView tvContent;
        RecyclerView recyclerView;
        RelativeLayout rlLike;
        LinearLayout llItem;
        TextView tvNameTitle;

        public ArticleDetialHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler);
            imgUser = itemView.findViewById(R.id.img_user);
            tvName =  itemView.findViewById(R.id.tv_name);
            tvTime =  itemView.findViewById(R.id.tv_time);
            imgLike = itemView.findViewById(R.id.img_thumbs);
            tvContent =  itemView.findViewById(R.id.tv_content);
            tvLike =  itemView.findViewById(R.id.tv_like);
            rlLike =  itemView.findViewById(R.id.ll_thumbs);
            llItem = itemView.findViewById(R.id.ll_item);
            tvNameTitle = itemView.findViewById(R.id.tv_nameTitle);
        }
    }

    /**
     * Holds the footer label shared by both footer types.
     */
    class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        RelativeLayout rlItem;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent =  itemView.findViewById(R.id.tv_content);
            rlItem =  itemView.findViewById(R.id.rl_item);


        }
    }


    /**
     * Implemented by the adapter's owner; every click that needs more data or navigation goes
     * through one of these.
     */
    public interface onItemClickCallBack{
        void userClick(String userId);

        void onclickComment(ArticleCommentListBean bean);

        void getMoreRepaly(CommentDetialExpandAdapter adapter, int position, String topicId);

        void itemLikeClick(ArticleCommentListBean bean);

        void getMoreComment(int position);

    }
}
