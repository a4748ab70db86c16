/*
 * Shows one banner page as an image. createView inflates the item layout and keeps its ImageView,
 * and onBind later loads that page's data into the kept view with Glide, center-cropped.
 */
package golf.com.guochen.guochengolf.fragment.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import golf.com.guochen.data.beans.BannerBean;
import golf.com.guochen.guochengolf.R;

public class BannerViewHolder<T> implements MZViewHolder<T> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        // onBind uses this field without a null check, so createView must run before onBind on the
        // same holder.
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, T data) {
        // 数据绑定
        if (data instanceof String) {
            // Strings and Integers go to Glide unchanged. Any other type that is not a
            // BannerBean.ResultBean leaves the image as it was.
            Glide.with(mImageView.getContext()).load(data).centerCrop().into(mImageView);
        } else if (data instanceof Integer) {
            Glide.with(mImageView.getContext()).load(data).centerCrop().into(mImageView);
        } else if (data instanceof BannerBean.ResultBean) {
            BannerBean.ResultBean bean = (BannerBean.ResultBean) data;
            // For a ResultBean only its pic_url is loaded, and Glide is given the context passed
            // in rather than the view's context.
            Glide.with(context).load(bean.getPic_url()).centerCrop().into(mImageView);
        }
    }
}
