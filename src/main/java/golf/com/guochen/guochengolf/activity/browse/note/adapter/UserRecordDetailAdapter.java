/*
 * Feeds a RecyclerView with a mixed list of user records, showing each row either as a field card
 * (status type "1") or as an article card (anything else). getItemViewType delegates to getType,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder from mList at the same position. Both row kinds share a date header, which is visible on
 * the first row or when the first ten characters of create_time differ from those of the previous
 * row. The result reads as groups by day. Tapping a row hands that row's bean to the listener
 * given to the constructor.
 */
package golf.com.guochen.guochengolf.activity.browse.note.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import golf.com.guochen.data.beans.UserRecordListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getType returns them, onCreateViewHolder picks a layout by them, and
     * onBindViewHolder picks a binding branch by them.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    /**
     * Starts empty, so getItemCount returns 0 until setmList is called.
     */
    private List<UserRecordListBean.ResultBean> mList = new ArrayList<>();
    Context context;
    /**
     * Called without a null check on every row tap, so it must be set before rows can be clicked.
     */
    ItemClickLisentner itemClickLisentner;
    public interface ItemClickLisentner {
        void itemCLick(UserRecordListBean.ResultBean resultBean);
    }

    public UserRecordDetailAdapter(Context context, ItemClickLisentner listener) {
        this.context = context;
        this.itemClickLisentner = listener;
    }

    public void setmList(List<UserRecordListBean.ResultBean> mList) {
        // Only replaces the reference and does not notify the RecyclerView, so the caller must
        // request a refresh after setting new data.
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //这里根据返回的不同类型，绑定不同的布局文件
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_browse_field, viewGroup, false);
            holder = new FieldViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_browse_article, viewGroup, false);
            holder = new ArticleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ONE) {
            FieldViewHolder  viewHolder = (FieldViewHolder) holder;
            viewHolder.tvName.setText(mList.get(position).getSpace_name());
            viewHolder.tvScore.setText(mList.get(position).getSpace_score() + "分");
            // ball_park_type is parsed as an int and used as an index into NetConstants.field, so
            // it must be numeric and within that array; for example type "0" with 18 holes shows
            // field[0] followed by "18洞".
            viewHolder.tvType.setText(NetConstants.field[Integer.parseInt(mList.get(position).getBall_park_type())]+ mList.get(position).getHole_count()+"洞");
            // The first row always shows its date header and has no previous row to compare with;
            // if its date part equals TimeUtils.getNowDay() it shows "今天" instead of the date,
            // which needs both to use the same ten-character format.
            if (position == 0) {
                viewHolder.tvTime.setVisibility(View.VISIBLE);
                if (TimeUtils.getNowDay().equals(mList.get(position).getCreate_time().substring(0,10))) {
                    viewHolder.tvTime.setText("今天");
                } else {
                    viewHolder.tvTime.setText(mList.get(position).getCreate_time().substring(0,10));
                }

            } else {
                // Two records created on the same day share their first ten characters, so the
                // second one hides its header and appears under the first one's date.
                String time= mList.get(position-1).getCreate_time().substring(0,10);
                if (time.equals(mList.get(position).getCreate_time().substring(0,10))) {
                    viewHolder.tvTime.setVisibility(View.GONE);
                } else {
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                }
                // The text is set even when hidden, so a recycled holder never keeps another row's
                // date; rows after the first always show the raw date and never "今天".
                viewHolder.tvTime.setText(mList.get(position).getCreate_time().substring(0,10));
            }
            // A new listener is attached on each bind because holders are recycled across
            // positions.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickLisentner.itemCLick(mList.get(position));
                }
            });
        }else if (getItemViewType(position) == TYPE_TWO) {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            //文章
            articleViewHolder.tvName.setText(mList.get(position).getTitle());
            articleViewHolder.tvContent.setText(mList.get(position).getContent());
            if (position == 0) {
                articleViewHolder.tvTime.setVisibility(View.VISIBLE);
            } else {
                String time= mList.get(position-1).getCreate_time();
                String current = mList.get(position).getCreate_time();
                // If either create_time is null, the header stays visible instead of being merged
                // with the previous row.
                if (time != null && current != null && time.substring(0,10).equals(current.substring(0,10))) {
                    articleViewHolder.tvTime.setVisibility(View.GONE);
                } else {
                    articleViewHolder.tvTime.setVisibility(View.VISIBLE);
                }

            }
            if (mList.get(position).getCreate_time() != null) {
                articleViewHolder.tvTime.setText(mList.get(position).getCreate_time().substring(0,10));
            }
            articleViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickLisentner.itemCLick(mList.get(position));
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
     * 通过这个方法来返回数据类型
     * @param position 当前告诉的position
     * @return 1 第一种类型；2 第二钟类型
     */
    private int getType(int position) {
        // A null status type or any value other than "1" falls through to TYPE_TWO.
        if (mList.get(position).getStatus_type()!=null&& mList.get(position).getStatus_type().equals("1")) {
            return TYPE_ONE;
        }
        return TYPE_TWO;
    }

    /**
     * Views of the field row; tvType is bound to the tv_count id and shows the field type plus
     * hole count.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llItem;
        TextView tvName;
        TextView tvScore;
        TextView tvType;
        TextView tvTime;

        public FieldViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvName = itemView.findViewById(R.id.tv_name);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvType = itemView.findViewById(R.id.tv_count);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }



    /**
     * Views of the article row, found once here so binding only sets text and visibility.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;

        TextView tvContent;
        TextView tvTime;
        LinearLayout llItem;
        public ArticleViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            llItem = itemView.findViewById(R.id.ll_item);

        }
    }
}
