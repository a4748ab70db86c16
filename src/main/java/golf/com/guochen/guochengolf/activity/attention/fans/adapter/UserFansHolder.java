/*
 * Fills one fan row from a UserFansListBean.ResultBean, showing the nickname as text, the avatar
 * loaded by Glide into the circular image view, and one line that joins the follower and team
 * counts.
 */
package golf.com.guochen.guochengolf.activity.attention.fans.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class UserFansHolder extends SimpleViewHolder<UserFansListBean.ResultBean> {
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public UserFansHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserFansListBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(UserFansListBean.ResultBean data) {
        // The base holder's refreshView runs first, before this row's views are filled.
        super.refreshView(data);
        tvName.setText(data.getNick_name());
        // Glide loads headimg asynchronously, so the avatar can appear after the text.
        Glide.with(getContext()).load(data.getHeadimg()).into(imgUser);
        // Builds one string from a label, the count, four spaces, a second label and the team
        // count; for example, count 12 and team count 3 give "粉丝12    球队 3".
        tvCount.setText("粉丝" + data.getCount() + "    球队 " + data.getTeamCount());
    }
}
