/*
 * Shows one preference item as a row with a rounded shop image, a name and a starting price. Its
 * annotated view fields are filled in by FixeFlieHolder_ViewBinding.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class FixeFlieHolder extends SimpleViewHolder<PreferenceData.ResultBean> {

  @BindView(R.id.img_shop)
  RoundImageView imgShop;
  @BindView(R.id.img_type)
  ImageView imgType;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_name)
  TextView tvName;

  public FixeFlieHolder(View itemView,@Nullable SimpleRecyclerAdapter<PreferenceData.ResultBean> adapter) {
    super(itemView,adapter);
  }

  @Override
  protected void refreshView(PreferenceData.ResultBean data) {
    super.refreshView(data);
    // Shows the price as a starting price; for example, a price of 200 gives "￥200起".
    tvPrice.setText("￥"+data.getPrice()+"起");
    // Loads image_url through Glide into the rounded image, using the holder's context.
    Glide.with(getContext()).load(data.getImage_url()).into(imgShop);
    tvName.setText(data.getSpace_name());
  }
}
