/*
 * Bill screen that lists balance records in a RecyclerView with pull-to-refresh and load-more,
 * leaving all fetching to UserBalanceRecordPresenter. isOnLoadMore records which gesture started
 * the current request. When the presenter answers with a list or an error, stopRefresh uses it to
 * end the matching indicator. A null or empty list shows the placeholder layout instead of
 * records.
 */
package golf.com.guochen.guochengolf.activity.balance.record;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.UserBalanceRecordListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.record.adapter.UserBalanceRecordAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;

import java.util.List;

/**
 * 用户账单
 */
public class UserBalanceRecoredActivity extends MVPActivity<UserBalanceRecordContract.Presenter>
        implements UserBalanceRecordContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srlRecycler)
    SmartRefreshLayout srlRecycler;
    UserBalanceRecordAdapter adapter;
    /**
     * False at start, so the first request, made from initView, is ended with finishRefresh.
     */
    private boolean isOnLoadMore = false;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // Runs after binding because initView uses the bound RecyclerView and immediately asks the
        // presenter for the first page.
        initView();
        initEvent();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//listview
        adapter = new UserBalanceRecordAdapter();
        recyclerView.setAdapter(adapter);
        mPresenter.refreshData();

    }

    private void initEvent() {
        srlRecycler.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isOnLoadMore = true;
                mPresenter.loadData();
            }
        });
        srlRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                mPresenter.refreshData();
            }
        });
    }

    /***
     * 停止刷新
     */
    private void stopRefresh() {
        // The binding class sets srlRecycler to null on unbind, so a reply arriving afterwards
        // would otherwise fail here.
        if (srlRecycler != null) {
            if (isOnLoadMore) {
                srlRecycler.finishLoadmore();
            } else {
                srlRecycler.finishRefresh();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_record_balance;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected UserBalanceRecordContract.Presenter initPresenter() {
        return new UserBalanceRecordPresenter(this);
    }


    @Override
    public void erroyMes(String mes) {
        // Errors only end the indicator; the message is not shown.
        stopRefresh();
    }

    @Override
    public void getBalanceRecordFinish(List<UserBalanceRecordListBean.ResultBean> bean) {
        stopRefresh();
        // The presenter sends its whole accumulated list each time, so the adapter gets the full
        // list and redraws everything rather than appending.
        if (null != bean && bean.size() != 0) {
            llDefult.setVisibility(View.GONE);
            adapter.setListData(bean);
            adapter.notifyDataSetChanged();
        } else {
            llDefult.setVisibility(View.VISIBLE);
        }
    }

}
