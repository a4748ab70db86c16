/*
 * Binds one search hit and colours the first place where the keyword occurs in the field name.
 */
package golf.com.guochen.guochengolf.activity.search.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

/**
 * One found field: its name with the searched keyword coloured, and its district.
 */
public class SearchFixeHolder extends SimpleViewHolder<SearchSpaceListBean.ResultBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    public SearchFixeHolder(View itemView, @Nullable SimpleRecyclerAdapter<SearchSpaceListBean.ResultBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(SearchSpaceListBean.ResultBean data) {
        super.refreshView(data);
        // A null name becomes empty so that the span and indexOf still work.
        String name = data.getSpace_name() == null ? "" : data.getSpace_name();
        SpannableString spannableString = new SpannableString(name);
        // indexOf is case-sensitive and finds only the first match; an empty or null keyword gives
        // -1, which skips the colouring.
        int start = TextUtils.isEmpty(data.getKeyword()) ? -1 : name.indexOf(data.getKeyword());
        if (start >= 0) {
            // Example: the name Sunrise Golf Club with the keyword Golf gives a start of 8, so
            // characters 8 to 11 take color_text10 and the end index is 12.
            spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_text10)), start, start + data.getKeyword().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvName.setText(spannableString);
        // The district is shown as given.
        tvLocation.setText(data.getDistrict());
    }
}
