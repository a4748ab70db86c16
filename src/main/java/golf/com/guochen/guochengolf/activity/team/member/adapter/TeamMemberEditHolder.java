/*
 * Shows one TeamMemberListBean.ResultBean in a member-edit row: a checkbox image that follows the
 * item's delete flag, a round avatar that Glide loads from the head image, and the nick name.
 * TeamMemberEditHolder_ViewBinding assigns the three view fields.
 */
package golf.com.guochen.guochengolf.activity.team.member.adapter;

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

public class TeamMemberEditHolder extends SimpleViewHolder<TeamMemberListBean.ResultBean> {
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    public TeamMemberEditHolder(View itemView, @Nullable SimpleRecyclerAdapter<TeamMemberListBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(TeamMemberListBean.ResultBean result) {
        super.refreshView(result);
        // The checkbox is drawn as the background, not the image content. Both branches set it
        // because a reused row would otherwise keep the state of the item it showed before.
        if (result.isDelete()) {
            imgSelect.setBackgroundResource(R.mipmap.checkbox_sel);
        }else {
            imgSelect.setBackgroundResource(R.mipmap.checkbox_nor);
        }
        // Glide loads the avatar using the holder's context and places the result straight into
        // the circular image view.
        Glide.with(getContext())
                .load(result.getHeadimg())
                .into(imgUser);
        tvName.setText(result.getNick_name());
    }
}
