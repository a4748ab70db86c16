/*
 * Shows one team row, with the team name as text and its first image in a circular avatar loaded
 * by Glide. The @BindView fields are filled by PersonalTeamHolder_ViewBinding, and refreshView
 * fills them with each item's data.
 */
package golf.com.guochen.guochengolf.activity.person.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.UserCenterBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class PersonalTeamHolder extends SimpleViewHolder<UserCenterBean.ResultBean.GetTeamInfoListBean> {

    /**
     * These fields are package-visible so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;

    public PersonalTeamHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserCenterBean.ResultBean.GetTeamInfoListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(UserCenterBean.ResultBean.GetTeamInfoListBean data) {
        // The base class handles the data first, then this row's views are filled.
        super.refreshView(data);
        tvName.setText(data.getTeam_name());
        // team_image may hold several comma-separated entries, and only the first is loaded:
        // "a.jpg,b.jpg" loads "a.jpg". A null team_image loads nothing.
        Glide.with(getContext()).load(data.getTeam_image() == null ? null : data.getTeam_image().split(",")[0]).into(imgUser);
    }
}
