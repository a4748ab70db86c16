/*
 * Binds one team member into a manager-list row, showing a checkbox-style icon, the avatar and the
 * nickname. Field injection is done by the matching _ViewBinding class, so the three view fields
 * are set before refreshView runs.
 */
package golf.com.guochen.guochengolf.activity.team.manager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.TeamMemberListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class TeamManagerEditHolder extends SimpleViewHolder<TeamMemberListBean.ResultBean> {
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;

    public TeamManagerEditHolder(View itemView, @Nullable SimpleRecyclerAdapter<TeamMemberListBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(TeamMemberListBean.ResultBean data) {
        super.refreshView(data);
        // A status of exactly "1" shows the selected checkbox, and any other value shows the
        // add-manager icon. getStatus() must not be null here.
        if (data.getStatus().equals("1")) {
            imgSelect.setBackgroundResource(R.mipmap.checkbox_sel);
        } else {
            imgSelect.setBackgroundResource(R.mipmap.btn_addmanage);
        }
        // Glide loads the head image in the background and places it into the circular avatar when
        // ready.
        Glide.with(getContext()).load(data.getHeadimg()).into(imgUser);
        tvName.setText(data.getNick_name());
    }
}
