/*
 * Fills one team-member row from a GetTeamInfoListBean. The member's status string picks which of
 * two blocks in the row is visible: the leader block or the regular member block with a role
 * caption. The same head image is loaded into both avatar views and the nickname goes into tvName.
 */
package golf.com.guochen.guochengolf.activity.team.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.TeamCenterBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class TeamMemberHolder extends SimpleViewHolder<TeamCenterBean.ResultBean.GetTeamInfoListBean> {
    @BindView(R.id.img_userLeader)
    CircleImageView imgUserLeader;
    @BindView(R.id.tv_userLeader)
    TextView tvUserLeader;
    @BindView(R.id.rl_userLeader)
    RelativeLayout rlUserLeader;
    @BindView(R.id.img_userMember)
    CircleImageView imgUserMember;
    @BindView(R.id.tv_userMember)
    TextView tvUserMember;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_name)
    TextView tvName;

    public TeamMemberHolder(View itemView, @Nullable SimpleRecyclerAdapter<TeamCenterBean.ResultBean.GetTeamInfoListBean> adapter) {
        super(itemView, adapter);

    }

    @Override
    protected void refreshView(TeamCenterBean.ResultBean.GetTeamInfoListBean data) {
        super.refreshView(data);
        // A null bean leaves the row exactly as it was last bound, including any views from a
        // recycled row.
        if (data != null) {
            // Status is compared as a string: "2" shows only the leader block, for example, and a
            // null status skips both checks and ends in the final branch.
            if (data.getStatus() != null && data.getStatus().equals("2")) {
                rlUser.setVisibility(View.GONE);
                rlUserLeader.setVisibility(View.VISIBLE);
            } else if(data.getStatus() != null && data.getStatus().equals("1")){
                // Status "1" shows the regular block captioned "管理员" (administrator).
                tvUserMember.setText("管理员");
                rlUser.setVisibility(View.VISIBLE);
                rlUserLeader.setVisibility(View.GONE);
            }else{
                // Any other status, including null or an empty string, gets the "队员" (team member)
                // caption.
                tvUserMember.setText("队员");
                rlUser.setVisibility(View.VISIBLE);
                rlUserLeader.setVisibility(View.GONE);
            }
            // Both avatars are loaded whichever block is visible, so a recycled row whose status
            // changes never shows another member's picture in the block that becomes visible.
            Glide.with(getContext()).load(data.getHeadimg()).into(imgUserMember);
            Glide.with(getContext()).load(data.getHeadimg()).into(imgUserLeader);
            tvName.setText(data.getNick_name());
        }
    }
}
