/*
 * Shows the replies under one comment as a list that can be collapsed or opened. When collapsed,
 * it shows two replies and an expand row. When opened, it shows every loaded reply and then a
 * collapse row. The host first passes the replies and their count through setmList. getItemCount
 * and getItemViewType then work out the rows from mOpen, the list size and the stored count, and
 * onCreateViewHolder and onBindViewHolder fill those rows. If the expand row is tapped before all
 * replies are loaded, the adapter passes itself to the callback's getMoreRepaly instead of
 * opening.
 */
package golf.com.guochen.guochengolf.activity.article.detail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.data.beans.ResultList2Bean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentDetialExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType; the hide and see-more types share one layout
     * and one holder class.
     */
    private static final int TYPE_HIDE = 2;//隐藏中
    private static final int TYPE_NORMAL = 0;//正常item
    private static final int TYPE_SEE_MORE = 1;//查看更多

    /**
     * False shows the collapsed form; the expand row, the collapse row and setOpenStatus change
     * it.
     */
    private boolean mOpen = false;
    private List<ResultList2Bean> mList = new ArrayList<>();

    Context mContext;

    /**
     * Holds the count passed to setmList plus two; the expand row compares it with the list size
     * to decide whether every reply is already loaded.
     */
    int replayCount;

    onItemClickCallBack itemClickCallBack;


    public CommentDetialExpandAdapter(Context context, onItemClickCallBack itemClickCallBack) {
        this.mContext = context;
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Example: a count of 3 is stored as 5, so the expand row opens in place only once the list
     * holds five entries.
     */
    public void setmList(List<ResultList2Bean> mList, int replayCount) {
        this.mList = mList;
        this.replayCount = replayCount + 2;

    }

    /**
     * Replaces the list but keeps the stored count, so expand decisions still compare against the
     * count last given to the other overload.
     */
    public void setmList(List<ResultList2Bean> mList) {
        this.mList = mList;
    }

    /**
     * Types 1 and 2 both inflate the see-more layout; any other type leaves the holder null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (i) {
            case TYPE_NORMAL:
                view = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_item_replay, viewGroup, false);
                holder = new ViewHolder(view);
                break;

            case TYPE_HIDE:
            case TYPE_SEE_MORE:
                view = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.list_item_evalute_detail, viewGroup, false);
                holder = new SeeMoreViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if (getItemViewType(i) == TYPE_HIDE) {
            SeeMoreViewHolder holder = (SeeMoreViewHolder) viewHolder;
            TextView textView = holder.tvContent;
            SpannableString spannableString = new SpannableString("收起");
            // Colours both characters of the label, indices 0 up to 2.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, 2, spannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full rebind is needed because the item count drops back to 3 and row types
                    // change.
                    mOpen = false;
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(i) == TYPE_SEE_MORE) {
            SeeMoreViewHolder holder = (SeeMoreViewHolder) viewHolder;
            TextView textView = holder.tvContent;
            String array = "展开剩余回复";
            SpannableString spannableString = new SpannableString(array);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text10)), 0, array.length(), spannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (replayCount == mList.size()) {//说明已经获取了全部的二级评论，直接展开
                        mOpen = true;
                        notifyDataSetChanged();
                    } else {
                        // Not all replies are present yet, so the host receives this adapter to
                        // load more; mOpen is left unchanged here.
                        itemClickCallBack.getMoreRepaly(CommentDetialExpandAdapter.this);
                    }
                }
            });
        } else {
            ViewHolder itemHolder = (ViewHolder) viewHolder;
            itemHolder.tvName.setText(mList.get(i).getReplyUserName());
            // Marks the reply as the author's when its user id matches the article author id held
            // statically by ArticleDetailPresenter.
            if (ArticleDetailPresenter.articleUserId.equals(mList.get(i).getReplyUserId())) {
                itemHolder.tvNameTitle.setText("(作者):  ");
            } else {
                itemHolder.tvNameTitle.setText(": ");
            }
            itemHolder.tvContent.setText(mList.get(i).getReplyContent());

        }
    }

    /**
     * Only sets the flag, so the caller must refresh the adapter for the rows to change.
     */
    public void setOpenStatus() {
        mOpen = true;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;
        // Stored counts of 2 or less, such as a count of 0 passed to setmList, keep every row a
        // plain reply.
        if (replayCount > 2) {
            if (mOpen) {
                // When open, the collapse row sits right after the last reply, which is at index
                // list size when the list is complete. While replies are still missing, that row
                // is the expand row instead.
                if (position == replayCount) {
                    type = TYPE_HIDE;
                } else if (position == mList.size()) {
                    type = TYPE_SEE_MORE;
                }
            } else {
                // Collapsed: rows 0 and 1 are replies and row 2 is the expand row.
                if (position == 2) {
                    type = TYPE_SEE_MORE;
                }
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {

        int count;
        // A null or empty list shows no rows, even if the stored count is large.
        if (mList == null || mList.size() == 0) {
            count = 0;
        } else if (replayCount >= 3) {
            // The >= 3 test matches the > 2 test in getItemViewType. Open: every loaded reply plus
            // one trailing row; for example, size 5 with a stored count of 5 gives 6 rows, and row
            // 5 is the collapse row. Closed: the count is fixed at 3.
            if (mOpen) {
                count = mList.size() + 1;
            } else {
                count = 3;
            }
        } else {
            // With a stored count of 2 or less, there is one row per reply and no extra row.
            count = mList.size();
        }
        return count;
    }

    /**
     * Holder for a plain reply row: name, separator or author marker, and reply text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNameTitle;
        TextView tvContent;
        LinearLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            rlItem = itemView.findViewById(R.id.rl_item);
            tvName = itemView.findViewById(R.id.tv_Name);
            tvNameTitle = itemView.findViewById(R.id.tv_nameTitle);
        }
    }

    /**
     * Holder shared by the expand and collapse rows; binding uses only tvContent.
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
     * The host supplies this at construction; getMoreRepaly is called from the expand row when the
     * list size differs from the stored count.
     */
    public interface onItemClickCallBack {
        void onclickThumbs(BaseRespBean baseRespBean);

        void getMoreRepaly(CommentDetialExpandAdapter adapter);
    }
}
