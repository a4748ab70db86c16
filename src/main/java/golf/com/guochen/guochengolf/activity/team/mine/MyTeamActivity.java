/*
 * Screen that shows the team list fetched by MyTeamPresenter. After the views are bound, it sets
 * up a vertical RecyclerView with a TeamAdapter, attaches a row-click handler, and asks the
 * presenter for the list. The presenter answers through myTeamListFinish, which fills the adapter.
 * Tapping a row opens TeamCenterActivity for that row's team id, and the back arrow closes the
 * screen.
 */
package golf.com.guochen.guochengolf.activity.team.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import golf.com.guochen.data.beans.MyTeamListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.team.TeamCenterActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.fragment.home.team.adapter.TeamAdapter;

public class MyTeamActivity extends MVPActivity<MyTeamContract.Presenter> implements MyTeamContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;

    TeamAdapter adapter;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        // initView must run before initEvent, because initEvent registers the listener on the
        // adapter that initView creates. The request goes last so the adapter exists when the
        // result comes back.
        initView();
        initEvent();

        mPresenter.myTeamList();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MyTeamListBean.ResultBean>() {
            @Override
            public void onItemClick(MyTeamListBean.ResultBean item, int index) {
                // Only the tapped item's team id is passed on; the rest of the row data stays
                // here.
                TeamCenterActivity.launchActivity(MyTeamActivity.this,item.getTeamId());
            }
        });
    }

    @Override
    protected MyTeamContract.Presenter initPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_team;
    }


    @Override
    public void errorMes(String mes) {

    }

    @Override
    public void myTeamListFinish(MyTeamListBean bean) {
        // The full result list replaces the adapter's data, and notifyDataSetChanged then redraws
        // every row.
        adapter.setListData(bean.getResult());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
