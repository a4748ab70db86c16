/*
 * Fills a similar-field row from a SpaceInfoDetialBean on each refreshView call: first an image
 * through Glide, then four text views.
 */
package golf.com.guochen.guochengolf.activity.field.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.StadiumDetailBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.weight.RoundImageView;

/**
 * One similar field: first banner image, name, score, district and price.
 */
public class StadiumSimilarHolder extends SimpleViewHolder<StadiumDetailBean.ResultBean.SpaceInfoDetialBean> {
    /**
     * These fields are set by StadiumSimilarHolder_ViewBinding, and imgField must be a
     * RoundImageView in the row layout.
     */
    @BindView(R.id.img_field)
    RoundImageView imgField;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public StadiumSimilarHolder(View itemView, @Nullable SimpleRecyclerAdapter<StadiumDetailBean.ResultBean.SpaceInfoDetialBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(StadiumDetailBean.ResultBean.SpaceInfoDetialBean data) {
        super.refreshView(data);
        // Same rule as StadiumHolder: the first of the comma-separated URLs, or banner_no.
        if (data.getBallImageUrl() != null && !data.getBallImageUrl().equals("")) {
            // Only the text before the first comma is loaded; for example, "a.jpg,b.jpg" loads
            // a.jpg. centerCrop fills the view and trims whatever overflows.
            Glide.with(getContext()).load(data.getBallImageUrl().split(",")[0]).centerCrop().into(imgField);
        } else {
            // A null or empty URL string falls back to the banner_no mipmap, so a recycled row
            // never keeps the previous item's image.
            Glide.with(getContext()).load(R.mipmap.banner_no).centerCrop().into(imgField);
        }
        tvName.setText(data.getSpaceName());
        // Score and price get fixed text around them: a score of 4.5 reads 4.5分 and a price of 300
        // reads ￥300.
        tvScore.setText(data.getBallParkScore() + "分");
        tvLocation.setText(data.getDistrict());
        tvPrice.setText("￥" + data.getPrice());
    }
}
