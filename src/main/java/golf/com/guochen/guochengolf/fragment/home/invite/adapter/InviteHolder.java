/*
 * Binds one nearby-user record into a list row: it styles the sex badge, loads the avatar with
 * Glide, formats the last login time and the distance, and wires the chat button to a callback
 * passed in at construction. The view fields are filled by InviteHolder_ViewBinding, and
 * refreshView needs them set. The callback may be null, and then chat taps do nothing.
 */
package golf.com.guochen.guochengolf.fragment.home.invite.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import golf.com.guochen.data.beans.getNearByListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class InviteHolder extends SimpleViewHolder<getNearByListBean.DataBean> {

    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_intru)
    TextView tvIntru;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    /**
     * Receives chat taps for this row. It is set once in the constructor and may be null.
     */
    ItemChatClickLisener itemChatClickLisener;

    public InviteHolder(View itemView, @Nullable SimpleRecyclerAdapter<getNearByListBean.DataBean> adapter, ItemChatClickLisener itemChatClickLisener) {
        super(itemView, adapter);
        this.itemChatClickLisener = itemChatClickLisener;
    }

    @Override
    protected void refreshView(final getNearByListBean.DataBean data) {
        super.refreshView(data);
//        0:女1:男
        if (data.getSex().equals("1")) {
            //男
            tvSex.setTextColor(getContext().getResources().getColor(R.color.color_text10));
            // Only a sex value of exactly "1" reaches this branch. Any other value, including "0"
            // or an unexpected code, falls through to the female icon, colour and background.
            imgSex.setBackgroundResource(R.mipmap.icon_man);
            llSex.setBackgroundResource(R.drawable.bg_c_1c9cff_s_8);

        } else {
            tvSex.setTextColor(getContext().getResources().getColor(R.color.color_red));
            imgSex.setBackgroundResource(R.mipmap.icon_women);
            llSex.setBackgroundResource(R.drawable.bg_c_fd7748_s_8);
        }
        tvName.setText(data.getName());
        Glide.with(getContext()).load(data.getHeadimg()).into(imgUser);
        tvTime.setText(TimeUtils.informationTime(data.getLoginTime()));
        tvIntru.setText(data.getIntro());
        // The distance is shown as it arrives, with an "m" suffix and no unit conversion, so 350
        // becomes "·350m".
        tvSpace.setText("·" + data.getDistance() + "m");
        // The sex badge's text shows the age, and the colour chosen above styles it.
        tvSex.setText(data.getAge());
        // A new listener is set on every bind, so a recycled row reports the record it shows now,
        // which is captured through the final data parameter.
        tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChatClickLisener != null) {
                    itemChatClickLisener.itemChatClick(data);
                }
            }
        });
    }

    /**
     * Implemented by the list's owner. It receives the whole record of the row whose chat button
     * was tapped.
     */
    public interface ItemChatClickLisener {
        void itemChatClick(getNearByListBean.DataBean userInfo);
    }
}
