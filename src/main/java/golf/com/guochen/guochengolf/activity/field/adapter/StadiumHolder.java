/*
 * Fills one list row with a single field search result: cover image, name, type with hole count,
 * score, distance, district and price. The base holder passes each row's ResultBean to
 * refreshView, and the @BindView fields are ButterKnife bindings to ids in the row layout.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class StadiumHolder extends SimpleViewHolder<SearchSpaceListBean.ResultBean> {

    @BindView(R.id.img_field)
    RoundImageView imgField;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_safeType)
    TextView tvSafeType;
    @BindView(R.id.tv_sale)
    TextView tvSale;

    public StadiumHolder(View itemView, @Nullable SimpleRecyclerAdapter<SearchSpaceListBean.ResultBean> adapter) {
        super(itemView, adapter);

    }

    @Override
    protected void refreshView(SearchSpaceListBean.ResultBean data) {
        // The base refreshView runs first, before any fields are written.
        super.refreshView(data);
        // A null or empty URL falls back to the banner_no image. Otherwise only the first
        // comma-separated URL is shown, center-cropped.
        if (data.getBall_image_url() != null && !data.getBall_image_url().equals("")) {
            String[] imgs = data.getBall_image_url().split(",");
            Glide.with(getContext()).load(imgs[0]).centerCrop().into(imgField);
        } else {
            Glide.with(getContext()).load(R.mipmap.banner_no).centerCrop().into(imgField);
        }
        tvName.setText(data.getSpace_name());
        // ball_park_type must parse as an int within NetConstants.field's bounds. Otherwise
        // parseInt throws NumberFormatException or the array index throws.
        tvType.setText(NetConstants.field[Integer.parseInt(data.getBall_park_type())] + data.getHole_count() + "洞");
        tvScore.setText(data.getBall_park_score() + "分");
        // The distance is placed between a fixed prefix and a km suffix.
        tvSpace.setText("距离我" + data.getDistance() + "km");
        tvLocation.setText(data.getDistrict());
        tvPrice.setText("￥" + data.getPrice());

    }
}
