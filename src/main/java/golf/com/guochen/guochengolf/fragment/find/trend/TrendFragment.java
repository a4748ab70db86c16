/*
 * Shows a horizontal strip of users above a vertical list of posts, and initView feeds both the
 * same five empty placeholder beans. The fragment creates its presenter through initPresenter and
 * inflates its layout. Once views are bound, it wires the pull-to-refresh listeners before filling
 * the lists. Refresh and load-more never fetch anything: each sets isOnLoadMore and calls
 * stopRefresh, which uses that flag to end the matching indicator.
 */
package golf.com.guochen.guochengolf.fragment.find.trend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.BaseRespBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.find.trend.adapter.TrendAdapter;
import golf.com.guochen.guochengolf.fragment.find.trend.adapter.TrendUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO : 动态模块
 */
public class TrendFragment extends MVPLoadFragment<TrendContract.Presenter> implements TrendContract.View {


    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.recy_user)
    RecyclerView recyUser;
    @BindView(R.id.recy_tends)
    RecyclerView recyTends;
    @BindView(R.id.srlRecycler)
    SmartRefreshLayout srlRealnews;

    /**
     * Set by whichever gesture fired last; stopRefresh reads it to decide whether to finish the
     * load-more footer or the refresh header.
     */
    private boolean isOnLoadMore = false; //是否是上拉加载更多

    TrendUserAdapter userAdapter;
    TrendAdapter    adapter;

    /**
     * Passes an empty Bundle, so the fragment carries no arguments.
     */
    public static TrendFragment newInstance() {
        Bundle args = new Bundle();
        TrendFragment fragment = new TrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TrendContract.Presenter initPresenter() {
        return new TrendPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Listeners are attached before the adapters are built, and both steps use the view fields
        // that must already be bound here.
        setListener();
        initView();
    }

    private void initView() {

        recyTends.setLayoutManager(new LinearLayoutManager(getContext())); //创建布局管理
        adapter = new TrendAdapter(getContext(), new TrendAdapter.onItemClickCallBack() {
            @Override
            public void onclickThumbs(BaseRespBean data) {

            }
        });
        //测试数据
        List<BaseRespBean> list = new ArrayList<>();
        // The one list instance backs both adapters, so five rows appear in each; the beans are
        // empty, and TrendAdapter picks its images by position, not from them.
        list.add(new BaseRespBean());
        list.add(new BaseRespBean());
        list.add(new BaseRespBean());
        list.add(new BaseRespBean());
        list.add(new BaseRespBean());
        adapter.setmList(list);

        recyTends.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext()); //创建布局管理
        // Horizontal orientation turns the user list into a sideways-scrolling strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyUser.setLayoutManager(manager);

        userAdapter = new TrendUserAdapter();
        userAdapter.setListData(list);
        recyUser.setAdapter(userAdapter);

    }

    private void setListener() {
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                // The rows are fixed, so there is nothing to load: the indicator stops at once.
                stopRefresh();
            }
        });
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The flag must be set before stopRefresh, which branches on it.
                isOnLoadMore = true;
                stopRefresh();
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick(R.id.rl_more)
    public void onViewClicked() {
    }


    private void stopRefresh() {
        // The field is null after unbinding, so a late callback does nothing rather than throw.
        if (srlRealnews != null) {
            if (isOnLoadMore)
                srlRealnews.finishLoadmore();
            else
                srlRealnews.finishRefresh();
        }
    }


}
