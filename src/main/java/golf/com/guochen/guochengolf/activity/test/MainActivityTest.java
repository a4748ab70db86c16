/*
 * Sets up a two-column staggered grid backed by GirlItemAdapter once the views are bound, and
 * serves as that adapter's click listener. Tapping a card opens ArticleDetailActivity with the
 * card item's id.
 */
package golf.com.guochen.guochengolf.activity.test;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.test.adapter.GirlItemAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;

/**
 * Test screen: a title bar over a two-column grid of article cards (GirlItemAdapter). A card opens
 * the article; a like only changes the card itself.
 */
public class MainActivityTest extends BaseActivity implements GirlItemAdapter.ItemClickLisentner {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.img_top)
    ImageView imageView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    GirlItemAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_test;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // This runs from onViewBindFinish, after ButterKnife has filled recyclerview; before that
        // point the field is still null.
        adapter = new GirlItemAdapter(this);
        adapter.setItemClickLisentner(this);
        // Two vertical spans, so cards of different heights flow into two columns instead of
        // lining up in fixed rows.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void ItemClick(ArticleListBean.ResultBean item) {
        // Only the item's id goes to the detail screen, which loads the rest itself.
        ArticleDetailActivity.launchActivity(this, item.getId());
    }

    @Override
    public void likeClick(ArticleListBean.ResultBean item) {
    }
}
