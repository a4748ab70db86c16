/*
 * Shows one user's fans or followed-users list in a pull-to-refresh RecyclerView driven by
 * UserFansPresenter. The source tag and user id come from the argument bundle built by newInstance
 * and are read in initView once the views are bound. The first fetch is made in lazyLoad, and
 * later fetches come from the pull-to-refresh and load-more gestures. Every presenter callback,
 * success or error, ends the running animation through stopRefresh, and isOnLoadMore records
 * whether that animation is the header or the footer.
 */
package golf.com.guochen.guochengolf.activity.attention.fans;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.UserFansListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.attention.fans.adapter.UserFansAdapter;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;

import java.util.List;

public class UserFansFragment extends MVPLoadFragment<UserFansContract.Presenter> implements UserFansContract.View{

    /**
     * Argument keys shared by newInstance and initView; they must match so the values stored with
     * setArguments can be read back, including after the fragment is recreated.
     */
    static  final String FROM_PAGE = "from";
    static  final String FROM_ID = "userId";
    String from;
    String userId;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlRealnews;

    UserFansAdapter adapter;
    /**
     * The source tag comes first, then the user id; the presenter treats the tag "attention" as
     * the followed list and any other value as fans.
     */
    public static UserFansFragment newInstance(String from,String usrId) {
        Bundle args = new Bundle();
        UserFansFragment fragment = new UserFansFragment();
        args.putString(FROM_PAGE,from);
        args.putString(FROM_ID,usrId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onViewBindFinish() {
        super. onViewBindFinish();
        initView();
        setListener();
    }
    /**
     * Set by each gesture listener so stopRefresh closes the matching footer or header; lazyLoad
     * leaves it unchanged, so it still holds the last gesture's value.
     */
    boolean isOnLoadMore = false;
    private void initView() {
        from = getArguments().getString(FROM_PAGE);
        userId = getArguments().getString(FROM_ID);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserFansAdapter();
        recyclerview.setAdapter(adapter);
    }
    private void setListener(){
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                mPresenter.refreshData(userId,from);
            }
        });
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isOnLoadMore = true;
                mPresenter.loadData(userId,from);
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<UserFansListBean.ResultBean>() {
            @Override
            public void onItemClick(UserFansListBean.ResultBean item, int index) {
                // Opens the tapped entry's personal center by its user id, in FROM_OTHRES mode.
                PersonalCenterActivity.lanuckActivity(getContext(),item.getUser_id(), PersonalCenterActivity.FROM_OTHRES);
            }
        });

    }
    private void stopRefresh(){
        // Guards against callbacks that arrive after unbind has cleared the view fields.
        if (srlRealnews!=null){
            if (isOnLoadMore){
                srlRealnews.finishLoadmore();
            }else {
                srlRealnews.finishRefresh();
            }
        }
    }

    @Override
    protected UserFansContract.Presenter initPresenter() {
        return new UserFansPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        mPresenter.refreshData(userId,from);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_oder;
    }

    @Override
    public void erroyMes(String mes) {
        // Errors only end the animation; the message is not shown and the list keeps its previous
        // contents.
        stopRefresh();
    }

    @Override
    public void getUserFansLitFinish(List<UserFansListBean.ResultBean> list) {
        // The presenter always passes its whole accumulated list, so the adapter data is replaced
        // rather than appended to, which avoids duplicate rows.
        adapter.setListData(list);
        adapter.notifyDataSetChanged();
        stopRefresh();
    }

    @Override
    public void getUserFollowLitFinish(List<UserFansListBean.ResultBean> list) {
        // In the presenter this callback is used only when load-more on the followed list finds no
        // further page; the list is handled the same way as fans.
        adapter.setListData(list);
        adapter.notifyDataSetChanged();
        stopRefresh();
    }

}
