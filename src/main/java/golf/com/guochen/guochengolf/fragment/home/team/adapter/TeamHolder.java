/*
 * Binds one team row in a recycler list. refreshView takes a MyTeamListBean.ResultBean and shows
 * the team's first image, name and slogan, plus a recruiting badge. Holders are recycled, so each
 * call sets every view again, including hiding the badge.
 */
package golf.com.guochen.guochengolf.fragment.home.team.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class TeamHolder extends SimpleViewHolder<MyTeamListBean.ResultBean> {
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.img_recruit)
    ImageView imgRecruit;

    public TeamHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyTeamListBean.ResultBean> adapter) {
        super(itemView, adapter);

    }

    @Override
    protected void refreshView(MyTeamListBean.ResultBean data) {
        super.refreshView(data);
        // TeamImage may hold several comma-separated URLs, and only the first is loaded. When it
        // is null, the recycled view's last image is cleared.
        if (data.getTeamImage() != null) {
            // Example: "a.jpg,b.jpg" splits into {"a.jpg","b.jpg"}, so a.jpg is loaded; a value
            // with no comma gives a one-element array holding the whole string.
            String[] img = data.getTeamImage().split(",");
            Glide.with(getContext()).load(img[0]).into(imgUser);
        } else {
            Glide.with(getContext()).load((String) null).into(imgUser);
        }

        // The null check runs first, so equals is never called on null. Only the exact string "0"
        // shows the badge; null, "1" or any other value hides it.
        if (data.getIsRecruit() != null && data.getIsRecruit().equals("0")) {
            imgRecruit.setVisibility(View.VISIBLE);
        } else {
            // GONE must be set explicitly here, or a recycled holder would keep the badge from a
            // previous recruiting team.
            imgRecruit.setVisibility(View.GONE);
        }


        tvName.setText(data.getTeamName());
        tvIntro.setText(data.getSlogan());
    }
}
