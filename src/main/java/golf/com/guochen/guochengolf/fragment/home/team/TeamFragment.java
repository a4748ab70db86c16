/*
 * Shows the teams returned by myTeamList in a pull-to-refresh list and lets the user open a team
 * or start creating one. A pull, or the automatic refresh on lazy load, calls
 * TeamPresenter.myTeamList. The result comes back through myTeamListFinish or errorMes, and both
 * end the refresh animation. A CreateTeamEvent from EventBus triggers the same fetch.
 * onViewBindFinish builds the adapter and listeners after the views are bound, so those must exist
 * before any callback touches them.
 */
package golf.com.guochen.guochengolf.fragment.home.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.appdomain.repository.UserRepository;
import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.data.events.CreateTeamEvent;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.LoginPhoneActivity;
import golf.com.guochen.guochengolf.activity.team.TeamCenterActivity;
import golf.com.guochen.guochengolf.activity.team.create.CreateTeamActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.fragment.home.team.adapter.TeamAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends MVPLoadFragment<TeamContract.Presenter> implements TeamContract.View {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srlRecycler)
    SmartRefreshLayout srlRealnews;
    TeamAdapter adapter;
    /**
     * Tells stopRefresh which gesture to finish. Load-more is turned off in initEvent and each
     * pull sets this to false, so in practice the refresh gesture is the one finished.
     */
    private boolean isOnLoadMore = false;

    public static TeamFragment newInstance() {
        Bundle args = new Bundle();
        TeamFragment fragment = new TeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TeamContract.Presenter initPresenter() {
        return new TeamPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and fires the OnRefreshListener, so the first
        // fetch takes the same path as a manual pull.
        srlRealnews.autoRefresh();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_team;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initData must run first, because initEvent registers the item click listener on the
        // adapter created there.
        initData();
        initEvent();
    }

    private void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeamAdapter();
        recycler.setAdapter(adapter);
    }

    private void initEvent() {
        srlRealnews.setEnableLoadmore(false);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MyTeamListBean.ResultBean>() {
            @Override
            public void onItemClick(MyTeamListBean.ResultBean item, int index) {
                TeamCenterActivity.launchActivity(getContext(), item.getTeamId());
            }
        });

        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before each fetch so stopRefresh ends the pull-down animation and not a
                // load-more one.
                isOnLoadMore = false;
                mPresenter.myTeamList();

            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Creating a team needs a logged-in user. Without one, the phone login screen opens in its
        // place.
        if (UserRepository.getInstance().isUserLogined()) {
            startActivity(new Intent(getContext(), CreateTeamActivity.class));

        } else {
            startActivity(new Intent(getContext(), LoginPhoneActivity.class));

        }

    }

    @Override
    public void errorMes(String mes) {
        stopRefresh();
    }

    @Override
    public void myTeamListFinish(MyTeamListBean bean) {
        stopRefresh();
        // Replaces the whole list with the new result and then redraws every row. Nothing is paged
        // or merged.
        adapter.setListData(bean.getResult());
        adapter.notifyDataSetChanged();

    }

    private void stopRefresh() {
        // srlRealnews is null once the binding has been cleared, so a response that arrives late
        // must not touch it.
        if (srlRealnews != null) {
            if (isOnLoadMore) {
                srlRealnews.finishLoadmore();
            } else {
                srlRealnews.finishRefresh();
            }
        }
    }
    /**
     * Delivered on the UI thread. The list is refetched directly, without starting the refresh
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(CreateTeamEvent event) {
        //收到创建球队事件 刷新球队列表
        mPresenter.myTeamList();

    }
}
