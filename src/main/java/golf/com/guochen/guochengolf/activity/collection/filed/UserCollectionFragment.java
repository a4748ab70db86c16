/*
 * Shows one tab of a user's collection as a pull-to-refresh, load-more list. The arguments from
 * newInstance are read once the views are bound. The first lazy load and each pull-down ask the
 * presenter for page one, and a pull-up asks for the next page. The presenter answers either with
 * the whole accumulated list, which replaces the adapter data and toggles the empty placeholder,
 * or with an error. Either answer ends whichever spinner the last gesture started.
 */
package golf.com.guochen.guochengolf.activity.collection.filed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.CollectionListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.collection.UserCollectionActivity;
import golf.com.guochen.guochengolf.activity.collection.filed.adapter.UserCollectionAdapter;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;

import java.util.List;

public class UserCollectionFragment extends MVPLoadFragment<UserCollectionContract.Presenter> implements UserCollectionContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlRealnews;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;

    UserCollectionAdapter adapter;
    static final String FROM_PAGE = "from";
    static final String FROM_ID ="userId";
    String from;
    String userId;

    /**
     * The source key and user id travel in the arguments bundle. The key should be one of the
     * UserCollectionFactor constants, since the presenter routes on those exact strings.
     */
    public static UserCollectionFragment newInstance(String from ,String userId) {
        Bundle args = new Bundle();
        UserCollectionFragment fragment = new UserCollectionFragment();
        args.putString(FROM_PAGE, from);
        args.putString(FROM_ID,userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UserCollectionContract.Presenter initPresenter() {
        return new UserCollectionPresenter(this);
    }

    @Override
    protected void lazyLoad() {
          // Uses the from and userId read in onViewBindFinish, so it must run after view binding.
          mPresenter.refreshData(userId,from);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // These must be read before the listeners are set, since the listener callbacks pass both
        // values to the presenter.
        from = getArguments().getString(FROM_PAGE);
        userId = getArguments().getString(FROM_ID);

        setListener();
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserCollectionAdapter(getContext(), new UserCollectionAdapter.ItemClickLisentner() {
            @Override
            public void itemClick(CollectionListBean.ResultBean bean) {
                // Status type "2" is the filter the presenter sends for the article tab, so those
                // items open the article detail. Any other or missing type opens the stadium
                // detail with the activity's stored coordinates and the current time.
                if(bean.getStatusType()!=null && bean.getStatusType().equals("2")) {
                    ArticleDetailActivity.launchActivity(getContext(),bean.getArticleId());
                } else {
                    StadiumDetialActivity.lanuchActivity(getContext(),bean.getArticleId(), UserCollectionActivity.longitude,UserCollectionActivity.latitude, TimeUtils.getNowTime());
                }
            }
        });
        recyclerview.setAdapter(adapter);
    }


    //请求成功后是否是加載更多
    boolean isOnLoadMore = false;
    private void setListener() {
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
    }

    /**
     * The null check covers an answer that arrives after unbind has cleared the view fields. The
     * flag picks the spinner that matches the last gesture.
     */
    private void stopRefresh() {
        if (srlRealnews != null) {
            if (isOnLoadMore) {
                srlRealnews.finishLoadmore();
            } else {
                srlRealnews.finishRefresh();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_oder;
    }


    @Override
    public void erroyMes(String mes) {
        stopRefresh();
    }

    @Override
    public void getCollectionFinish(List<CollectionListBean.ResultBean> bean) {
        // A null or empty list reveals the placeholder. In either case the adapter still gets the
        // list and is fully redrawn.
        if(bean!=null && bean.size()>0) {
            llDefult.setVisibility(android.view.View.GONE);
        } else {
            llDefult.setVisibility(android.view.View.VISIBLE);
        }
        adapter.setmList(bean);
        adapter.notifyDataSetChanged();
        stopRefresh();
    }
}
