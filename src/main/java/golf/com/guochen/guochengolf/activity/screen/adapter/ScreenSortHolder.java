/*
 * Row holder that shows one string in its name text view.
 */
package golf.com.guochen.guochengolf.activity.screen.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;

public class ScreenSortHolder extends SimpleViewHolder<String> {
    /**
     * Filled by the matching binding class from the row's tv_name view.
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    public ScreenSortHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(String data) {
        // The base handling runs first, then the row text is set to the string itself.
        super.refreshView(data);
        tvName.setText(data);
    }
}
