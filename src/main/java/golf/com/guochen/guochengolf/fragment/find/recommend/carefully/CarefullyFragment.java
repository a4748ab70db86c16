/*
 * Shows a paged article list in a staggered grid with pull-to-refresh and load-more, for either
 * the article-list source or, for any other source, a list requested with the given user id. The
 * first lazy load, pulls and load-more all go through the presenter. Its callback stops the active
 * indicator and, for a non-empty page, hands the list to DataService, whose event is filtered by
 * tag and either replaces or appends to the adapter. isOnLoadMore, set before each request,
 * decides both which indicator stops and whether results append. Item clicks open article details
 * or an author page, or toggle a like.
 */
package golf.com.guochen.guochengolf.fragment.find.recommend.carefully;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.events.ArticleImgListEvent;
import golf.com.guochen.guochengolf.DataService;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.find.recommend.adapter.RecommenFactor;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.adapter.FixeFileAddAdapter;
import golf.com.guochen.guochengolf.weight.FullyStaggerGridLayoutAddManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two-column article grid. Results are not put into the adapter directly: non-empty lists go to
 * DataService and come back as an ArticleImgListEvent tagged FROME_CARFULLY plus the list's source
 * and type.
 */
public class CarefullyFragment extends MVPLoadFragment<CarefullyContract.Presenter> implements CarefullyContract.View, FixeFileAddAdapter.ItemClickLisentner {
    @BindView(R.id.srlRecycler)
    SmartRefreshLayout srlRealnews;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    List<ArticleListBean.ResultBean> listAllBean;
    List<ArticleListBean.ResultBean> listVideoBean;
    /**
     * Checked on every scroll; while true, the grid is redrawn in full once the first span is back
     * at position 0, and then the flag clears.
     */
    private boolean isItemDeleted = false;
    FixeFileAddAdapter adapter;
    private String mSubtype = "4";
    static final String FROME_PAGE = "from";
    static final String POSITION = "position";
    static final String USER_ID = "userId";
    static final String TYPE = "type";
    /**
     * onCreate replaces this default with the argument, which is null when none was stored.
     */
    String fromPage = RecommenFactor.FROM_ARTICLE_LIST;
    private boolean isOnLoadMore = false;
    String userId;
    /**
     * Status sent to the presenter, where null selects one page counter and any other value the
     * other; overwritten with the status echoed back in each result.
     */
    String type;

    /**
     * Source, user id and type are stored as arguments so they survive recreation of the fragment;
     * onCreate reads them back.
     */
    public static CarefullyFragment newInstance(String formPage, String userId, String type, int position) {
        Bundle args = new Bundle();
        args.putString(FROME_PAGE, formPage);
        args.putString(USER_ID, userId);
        args.putString(TYPE, type);
        CarefullyFragment fragment = new CarefullyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was given arguments, as newInstance does;
        // without them this line throws.
        fromPage = getArguments().getString(FROME_PAGE);
        userId = getArguments().getString(USER_ID);
        type = getArguments().getString(TYPE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_carfully;
    }

    @Override
    protected void lazyLoad() {
        // The first load counts as a refresh, so its result replaces the grid and finishRefresh
        // ends the indicator.
        isOnLoadMore = false;
        mPresenter.refreshData(fromPage, type, userId);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    @Override
    protected CarefullyContract.Presenter initPresenter() {
        return new CarefullyPresenter(this);
    }


    private void initData() {
        listAllBean = new ArrayList<>();
        listVideoBean = new ArrayList<>();
    }

    private void initView() {
        adapter = new FixeFileAddAdapter(getContext());
        // The scroll listener below casts the layout manager back to this class, so swapping the
        // manager here means changing that cast too.
        FullyStaggerGridLayoutAddManager layoutManager = new FullyStaggerGridLayoutAddManager(2,1);
        recyclerview.setLayoutManager(layoutManager);
        // No item animator, so the frequent notifyDataSetChanged calls redraw without change
        // animations.
        recyclerview.setItemAnimator(null);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Lets up to 50 detached views of view type 0 wait for reuse, instead of the default cap
        // of five.
        pool.setMaxRecycledViews(0, 50);
        recyclerview.setRecycledViewPool(pool);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isItemDeleted) {
                    FullyStaggerGridLayoutAddManager layoutManager = (FullyStaggerGridLayoutAddManager) recyclerView.getLayoutManager();
                    int[] firstVisibleItem = null;
                    // One first-visible position comes back per span; only the first span's entry
                    // is checked.
                    firstVisibleItem = layoutManager.findFirstVisibleItemPositions(firstVisibleItem);
                    if (firstVisibleItem != null && firstVisibleItem[0] == 0) {
                        if (adapter != null) {
                            isItemDeleted = false;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.setItemClickLisentner(this);
    }

    private void setListener() {
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                // Starts a fresh local list for the current type before asking for page one again;
                // the grid itself is replaced only when the result arrives.
                if (type == null) {
                    listAllBean = new ArrayList<>();
                } else {
                    listVideoBean = new ArrayList<>();
                }
                mPresenter.refreshData(fromPage, type, userId);
            }
        });
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Marks the request as load-more so its result is appended and finishLoadmore, not
                // finishRefresh, ends the indicator.
                isOnLoadMore = true;
                mPresenter.loadData(fromPage, type, userId);
            }
        });
    }

    private void stopRefresh() {
        // Responses can arrive after unbind has cleared the view fields, so a null layout means
        // there is nothing to stop.
        if (srlRealnews != null) {
            if (isOnLoadMore) {
                srlRealnews.finishLoadmore();
            } else {
                srlRealnews.finishRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(ArticleImgListEvent event) {
        // Every subscriber receives these events, so only those tagged for this list (source and
        // type) are shown; a load-more page is appended. getFrom() must not return null.
        if (event.getFrom().equals(DataService.FROME_CARFULLY + fromPage + type)) {
            if (isOnLoadMore) {
                adapter.addDataList(event.getDatas());
                adapter.notifyDataSetChanged();
            } else {
                setData(event.getDatas());
            }
        }
    }

    private void setData(List<ArticleListBean.ResultBean> data) {
        adapter.setDataList(data);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void erroyMes(String mes) {
        // Failures of both kinds of request come here, so isOnLoadMore picks which indicator to
        // finish before the message is shown.
        stopRefresh();
        Toast.makeText(getContext(), mes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void getArticleListFinish(List<ArticleListBean.ResultBean> listBean, String status) {
        stopRefresh();
        // The echoed status becomes the current type before the tag below is built, so the tag
        // matches the one dataEvent checks. Example: source S with a null status gives
        // FROME_CARFULLY + S + "null".
        this.type = status;
        Log.d("用户动态", type + "列表");
        // A non-empty result reaches the grid later through dataEvent. A null or empty refresh
        // clears the grid at once; after a load-more (null when there is no further page) the
        // grid stays as it is.
        if (listBean != null && listBean.size() > 0) {
            DataService.startService(getContext(), listBean, DataService.FROME_CARFULLY + fromPage + type);
        } else if (!isOnLoadMore) {
            setData(new ArrayList<>());
        }
    }

    @Override
    public void cancelGoodFinish(String mes) {

    }

    @Override
    public void spotGoodFinish(String mes) {

    }

    @Override
    public void ItemClick(ArticleListBean.ResultBean itemData) {
        ArticleDetailActivity.launchActivity(getContext(), itemData.getId());
    }

    @Override
    public void likeClick(ArticleListBean.ResultBean itemData) {
        // Toggles by the item's current flag: a liked item asks to cancel, any other asks to like,
        // both by item id.
        if (itemData.isIsLike()) {
            mPresenter.cancelGood(itemData.getId());
        } else {
            mPresenter.spotGood(itemData.getId());
        }
    }

    @Override
    public void userClick(String userId) {
        // Opens the author's page, passing PersonalCenterActivity.FROM_OTHRES as the source.
        PersonalCenterActivity.lanuckActivity(getContext(), userId, PersonalCenterActivity.FROM_OTHRES);
    }
}
