/*
 * Shows one kind of user record, chosen by the "type" argument, as a RecyclerView with
 * pull-to-refresh and load-more. Gestures call the presenter, and the first fetch happens in
 * lazyLoad. The presenter answers through getRecordFinis or erroyMes, and both stop whichever
 * spinner is running. Tapping an item opens a venue or an article page.
 */
package golf.com.guochen.guochengolf.activity.browse.note;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.UserRecordListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.browse.UserRecordActivity;
import golf.com.guochen.guochengolf.activity.browse.note.adapter.UserRecordDetailAdapter;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;

public class UserRecordFragment extends MVPLoadFragment<UserRecordContract.Presenter> implements UserRecordContract.View {



    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlRealnews;


    @BindView(R.id.ll_defult)
    LinearLayout llDefult;
    UserRecordDetailAdapter adapter;
    String type;
    /**
     * Records whether the pending request came from load-more, so stopRefresh closes the right
     * spinner.
     */
    boolean isOnLoadMore = false;

    /**
     * type may be null. The presenter treats null as its own list with its own page counter.
     */
    public static UserRecordFragment newInstance(String type){
        Bundle args = new Bundle();
        UserRecordFragment fragment = new UserRecordFragment();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        setListener();
    }

    private void initView() {
        // Reads the argument stored by newInstance.
        type = getArguments().getString("type");
        adapter = new UserRecordDetailAdapter(getContext(), new UserRecordDetailAdapter.ItemClickLisentner() {
            @Override
            public void itemCLick(UserRecordListBean.ResultBean userRecordListBean) {
                // Only a status_type of exactly "1" opens the venue page. Null or any other value
                // opens the article page.
                if (userRecordListBean.getStatus_type() != null && userRecordListBean.getStatus_type().equals("1")){
                    // The coordinates come from UserRecordActivity's static fields. They are the
                    // hard-coded defaults if no location fix has arrived yet.
                    StadiumDetialActivity.lanuchActivity(getContext(), userRecordListBean.getSpace_id(), UserRecordActivity.longitude,UserRecordActivity.latitude, TimeUtils.getNowTime());
                }else {
                    ArticleDetailActivity.launchActivity(getContext(), userRecordListBean.getSpace_id());
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);

    }

    private void setListener() {
        //刷新
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The flag is set before the request so the answer closes the refresh spinner.
                isOnLoadMore = false;
                mPresenter.refreshData(type);
            }
        });
        //加载
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isOnLoadMore = true;
                mPresenter.loadDate(type);
            }
        });
    }



    private void stopRefresh(){
        // Skips the call when the refresh layout field is null, as it is after the views are
        // unbound.
        if (srlRealnews != null){
            if (isOnLoadMore){//判断是刷新还是加载更多
                srlRealnews.finishLoadmore();
            }else {
                srlRealnews.finishRefresh();
            }
        }
    }



    @Override
    protected UserRecordContract.Presenter initPresenter() {
        return new UserRecordPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // The first load is a refresh. isOnLoadMore starts false, so its answer calls
        // finishRefresh.
        mPresenter.refreshData(type);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_oder;
    }

    @Override
    public void erroyMes(String msg) {
        // The message text is not shown. It only ends the spinner.
        stopRefresh();
    }

    @Override
    public void getRecordFinis(UserRecordListBean recordListBean) {
        stopRefresh();
        // An empty page shows the placeholder. Otherwise the placeholder is hidden and the
        // returned results go to the adapter.
        if (recordListBean.getResult().size() == 0){
            llDefult.setVisibility(android.view.View.VISIBLE);
        }else{
            llDefult.setVisibility(android.view.View.GONE);
        }
        adapter.setmList(recordListBean.getResult());
        adapter.notifyDataSetChanged();
    }
}
