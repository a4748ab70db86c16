/*
 * Shows a home screen made of a horizontal strip of discounted venues, a two-column article feed
 * with pull-to-refresh and load-more, a marquee of predetermine entries, and date, time and place
 * pickers. onViewBindFinish builds the views and then asks the presenter for discounts, the first
 * article page and the marquee data. Article pages are not put into the feed directly: both
 * article callbacks hand them to DataService, and the feed is filled only when an
 * ArticleImgListEvent from the home source arrives on the main thread. The chosen date and time
 * live in the static startDate and startTime, which are passed to the search and address screens.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.beans.FixedfieldBean;
import golf.com.guochen.data.beans.PreferenceData;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.data.events.ArticleImgListEvent;
import golf.com.guochen.data.events.LocationEvent;
import golf.com.guochen.data.events.LoginEvent;
import golf.com.guochen.data.events.LogoutEvent;
import golf.com.guochen.guochengolf.DataService;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.CalendarUtil;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.TimeUtils;
import golf.com.guochen.guochengolf.activity.address.SelectAddressActivity;
import golf.com.guochen.guochengolf.activity.article.detail.ArticleDetailActivity;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.person.PersonalCenterActivity;
import golf.com.guochen.guochengolf.activity.screen.ScreenFieldActivity;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPLoadFragment;
import golf.com.guochen.guochengolf.bean.SearchBean;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.add.adapter.FixeFileAddAdapter;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter.FixeFlieAdapter;
import golf.com.guochen.guochengolf.weight.FullyStaggerGridLayoutAddManager;
import golf.com.guochen.guochengolf.weight.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract View for its own presenter and as the click listener for the article feed
 * adapter.
 */
public class FixeFileAddFragment extends MVPLoadFragment<FixeFileAddContract.Presneter> implements FixeFileAddContract.View, FixeFileAddAdapter.ItemClickLisentner {

    /**
     * Adapter for the horizontal venue strip; initRecycler fills it with three placeholder items,
     * and getDiscountListFinish replaces them.
     */
    FixeFlieAdapter adapter;

    /**
     * Two-character, zero-padded parts of the chosen date and time; for example, month 3 is stored
     * as "03".
     */
    String month;
    String date;
    String hour;
    String minute;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.recy_similar)
    RecyclerView recySimilar;
    @BindView(R.id.srlRecycler)
    SmartRefreshLayout srlRealnews;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @BindView(R.id.rl_timeSelect)
    LinearLayout rlTimeSelect;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_selectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.img_prefrence)
    ImageView imgPrefrence;
    @BindView(R.id.rl_prefrence)
    RelativeLayout rlPrefrence;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    /**
     * 是否为加载更多
     */
    private boolean isOnLoadMore = false;
    /**
     * 是否发送消息更新
     */
    private boolean isItemDeleted = false;

    /**
     * Set to the device clock by initDate, and used to seed the initial date and time.
     */
    Date dateFromServer;

    /**
     * Articles already in the feed. In setData its size decides whether a batch replaces the list
     * or is appended, and refreshAriticelFinish empties it so the next batch replaces.
     */
    List<ArticleListBean.ResultBean> listBean;
    FixeFileAddAdapter adapterSimilar;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    /**
     * The default city, which onLocation replaces; the discount request in onViewBindFinish passes
     * its own literal rather than this field.
     */
    private String city = "北京市";
    /**
     * Default coordinates, which onLocation replaces and which are sent as strings to the search
     * and venue detail screens.
     */
    private double lat = 39.980544;
    private double lgt = 116.478444;
    /**
     * Static, so every instance shares the last value set. startDate is "yyyy-MM-dd" and startTime
     * is "HH:mm", both zero-padded.
     */
    public static String startDate;
    public static String startTime;
    /**
     * Date lists from CalendarUtil.renderCalendar; the date dialog reads entries 0, 1 and 2, so at
     * least three are required.
     */
    List<ArrayList<Date>> listDate;
    /**
     * Label of the chosen place, updated from the address picker result and passed to
     * ScreenFieldActivity.
     */
    String selectPisition="北京全城";
    /**
     * Indexed by Date.getDay(), which returns 0 for Sunday through 6 for Saturday.
     */
    private final String[] weeks = new String[]{
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private final String[] imgs = new String[]{
            "https://ws1.sinaimg.cn/large/610dc034ly1fhovjwwphfj20u00u04qp.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhovjwwphfj20u00u04qp.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhnqjm1vczj20rs0rswia.jpg",
            "https://ws1.sinaimg.cn/large/610dc034ly1fhj5228gwdj20u00u0qv5.jpg"
    };
    /**
     * Marquee entries; a marquee click uses its position as an index into this list to find the
     * user id.
     */
    List<FixedfieldBean.ResultBean> marquees;
    @Override
    protected FixeFileAddContract.Presneter initPresenter() {
        return new FixeFileAddPresenter(this);
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static FixeFileAddFragment newInstance() {
        Bundle args = new Bundle();
        FixeFileAddFragment fragment = new FixeFileAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts the marquee only when entries have already arrived; before getPredetermineFinish
     * the list is empty, so nothing starts.
     */
    @Override
    protected void lazyLoad() {
        if (marquees != null && marquees.size() > 0) {
            marqueeView.start();
        }
    }

    @Override
    protected void stopLoad() {
        marqueeView.stopFlipping();
        super.stopLoad();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_fixefile_add;
    }

    /**
     * Order matters: initRecycler creates the adapter that initEvent attaches a listener to, and
     * initView creates adapterSimilar, which setData later needs. The presenter requests run only
     * after all views are ready.
     */
    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initRecycler();
        initDate();
        initEvent();
        initView();
        mPresenter.getDiscountList("北京市");
        mPresenter.refreshData();
        mPresenter.getPredetermine();
    }

    /**
     * Sets the chosen date and time to now, so startDate and startTime hold values before any
     * picker opens or any search is launched.
     */
    private void initDate() {
        listBean = new ArrayList<>();
        listDate = new ArrayList<>();
        marquees = new ArrayList<>();
        listDate = new CalendarUtil().renderCalendar();

        dateFromServer = new Date();
        initMonthAndDay(dateFromServer);

        initTime();
    }

    /**
     * Date.getMonth() is zero-based, hence the +1, and getYear() counts from 1900. For example,
     * getMonth() 2 and day 5 give "03" and "05", while tvMonth shows the unpadded "3月5日". The date
     * dialog also calls this method, so picking a date leaves startTime unchanged.
     */
    private void initMonthAndDay(Date dateFromServer) {
        if ((dateFromServer.getMonth() + 1) < 10) {
            month = "0" + (dateFromServer.getMonth() + 1);
        } else {
            month = (dateFromServer.getMonth() + 1) + "";
        }
        if ((dateFromServer.getDate()) < 10) {
            date = "0" + (dateFromServer.getDate());
        } else {
            date = "" + (dateFromServer.getDate());
        }
        // Evaluated left to right, so getYear()+1900 is added as integers before string
        // concatenation begins.
        startDate=dateFromServer.getYear()+1900+"-"+month+"-"+date;
        tvWeek.setText(weeks[dateFromServer.getDay()]);
        tvMonth.setText(dateFromServer.getMonth() + 1 + "月" + dateFromServer.getDate() + "日");
    }

    /**
     * Pads the hour and minute; for example, 9:05 becomes "09:05" in both tvTime and startTime.
     */
    private void initTime() {
        if (dateFromServer.getHours() < 10) {
            hour = "0" + dateFromServer.getHours();
        } else {
            hour = dateFromServer.getHours() + "";
        }
        if (dateFromServer.getMinutes() < 10) {
            minute = "0" + dateFromServer.getMinutes();
        } else {
            minute = dateFromServer.getMinutes() + "";
        }
        tvTime.setText(hour + ":" + minute);
        startTime=hour + ":" + minute;

    }


    private void initEvent() {
        // Clears isOnLoadMore so that stopRefresh ends the refresh indicator rather than the
        // load-more one.
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                mPresenter.refreshData();
            }
        });
        // Sets isOnLoadMore so that stopRefresh ends the load-more indicator when the page or an
        // error arrives.
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isOnLoadMore = true;
                mPresenter.loadData();
            }
        });
        // The position indexes marquees, the same list that initMarquee passed to startWithList.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View textView) {
                PersonalCenterActivity.lanuckActivity(getContext(), marquees.get(position).getUserId(), PersonalCenterActivity.FROM_OTHRES);
            }
        });
        rlTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showdialogTime(getContext(), new DialogUtils.timeSelectCallBack() {
                    @Override
                    public void selectTime(String time) {
                        // A four-character time such as "9:30" gets a leading zero and becomes
                        // "09:30", which keeps startTime at five characters. tvTime then shows the
                        // padded value.
                        if (time.length()==4) {
                            FixeFileAddFragment.startTime="0"+time;
                        }else {
                            FixeFileAddFragment.startTime=time;
                        }
                        tvTime.setText(startTime);
                    }
                });
            }
        });
        tvSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packs the current city and coordinates into SearchBean JSON for the screening
                // screen, together with the chosen date, time and place label.
                SearchBean searchBean=new SearchBean();
                searchBean.setCity(city);
                searchBean.setLatitude(lat+"");
                searchBean.setLongitude(lgt+"");
                ScreenFieldActivity.lanckActivity(getContext(),startDate,startTime,new Gson().toJson(searchBean),selectPisition);
            }
        });
        // Opens the address picker; its answer comes back through onActivityResult under
        // LOCATION_CODE.
        rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result has the form "yyyy-MM-dd HH:mm:ss".
                gotoAddressActivity(startDate+" "+startTime+":00", "home", city);
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the chosen date through initMonthAndDay, which updates startDate and the
                // week and month labels.
                DialogUtils.getInstance().showdialogDate(getContext(), listDate.get(0), listDate.get(1), listDate.get(2), new DialogUtils.ItemClickCallback() {
                    @Override
                    public void itemClick(Date date) {
                        initMonthAndDay(date);
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<PreferenceData.ResultBean>() {
            @Override
            public void onItemClick(PreferenceData.ResultBean item, int index) {
                // Opens venue detail with the item's space id and the current coordinates, using
                // TimeUtils.getNowTime() rather than the chosen startDate and startTime.
                StadiumDetialActivity.lanuchActivity(getContext(),item.getSpace_id()+"",lgt+"",lat+"", TimeUtils.getNowTime());
            }
        });
    }

    /**
     * The request code is what onActivityResult matches to handle the returned location name.
     */
    private void gotoAddressActivity(String startDate, String from, String mCity) {
        Intent intent = new Intent(getContext(), SelectAddressActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("page", from);
        intent.putExtra("location", mCity);
        startActivityForResult(intent, NetConstants.LOCATION_CODE);
    }

    /**
     * Lays out the venue strip horizontally and shows three placeholder entries priced "0.00"
     * until the discount list arrives.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new FixeFlieAdapter();
        recyclerview.setAdapter(adapter);
        List<PreferenceData.ResultBean> list=new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PreferenceData.ResultBean resultBean=new PreferenceData.ResultBean();
            resultBean.setPrice("0.00");
            resultBean.setSpace_name("高尔夫");
            resultBean.setImage_url("http://img0.imgtn.bdimg.com/it/u=3228859820,882679108&fm=26&gp=0.jpg");
            list.add(resultBean);
        }
        adapter.setListData(list);
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        adapterSimilar = new FixeFileAddAdapter(getContext());
        // Two-column vertical staggered grid; the animator is turned off and view type 0 may keep
        // up to 50 recycled views.
        FullyStaggerGridLayoutAddManager layoutManager = new FullyStaggerGridLayoutAddManager(2, StaggeredGridLayoutManager.VERTICAL);
        recySimilar.setItemAnimator(null);
        recySimilar.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        //这里的0，是指类型 默认不支持异类型的池子，设置异类型需要扩展
        pool.setMaxRecycledViews(0, 50);
        recySimilar.setRecycledViewPool(pool);
        recySimilar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While isItemDeleted is set, the handler waits until the first span's first
                // visible position is 0, meaning the grid is back at the top. It then clears the
                // flag and redraws the whole list once.
                if (isItemDeleted) {
                    FullyStaggerGridLayoutAddManager layoutManager = ((FullyStaggerGridLayoutAddManager) recyclerView.getLayoutManager());
                    int[] firstVisibleItem = null;
                    firstVisibleItem = layoutManager.findFirstVisibleItemPositions(firstVisibleItem);
                    if (firstVisibleItem != null) {
                        if (firstVisibleItem[0] == 0) {
                            if (adapterSimilar != null) {
                                isItemDeleted = false;
                                adapterSimilar.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        recySimilar.setAdapter(adapterSimilar);
        adapterSimilar.setItemClickLisentner(this);
    }


    /**
     * Ends whichever indicator matches the last gesture; the null check skips the call when the
     * layout is not bound.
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

    /**
     * Replaces marquees with a new copy of the list and starts the marquee on it, so click
     * positions line up with these entries.
     */
    private void initMarquee(List<FixedfieldBean.ResultBean> list) {
        marquees = new ArrayList<>();
        marquees.addAll(list);
        marqueeView.setImage(true);
        marqueeView.startWithList(marquees);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for LOCATION_CODE is handled; the location name is shown and also kept as
        // selectPisition for the next search.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case NetConstants.LOCATION_CODE:
                    tvLocation.setText(data.getStringExtra(SearchFixeFileActivity.LOCATION_NAME));
                    selectPisition=data.getStringExtra(SearchFixeFileActivity.LOCATION_NAME);
                    break;
            }
        }

    }

    /**
     * Runs on the main thread, so views can be updated. It re-requests discounts for the new city
     * and stores the new city and coordinates for later searches and detail screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocation(LocationEvent event) {
        mPresenter.getDiscountList(event.getCity());
        tvLocation.setText(event.getCity());
        city=event.getCity();
        lat=event.getLat();
        lgt=event.getLgt();

    }

    /**
     * Login and logout both reload the first article page. The two handlers share a name but take
     * different event types, and EventBus dispatches by parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent logoutEvent) {
        mPresenter.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LogoutEvent logoutEvent) {
        mPresenter.refreshData();
    }

    /**
     * Dismisses the shared dialog singleton before the views are released.
     */
    @Override
    public void onDestroyView() {
        DialogUtils.getInstance().dissmissDialog();
        super.onDestroyView();
    }

    @Override
    public void getDiscountListFinish(PreferenceData bean) {
        // Replaces the placeholder venues with the server's list.
        adapter.setListData(bean.getResult());
        adapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(ArticleImgListEvent event) {
        // Accepts only batches tagged with the home source, so batches started from other screens
        // are ignored here.
        if (event.getFrom().equals(DataService.FROME_HOME)) {
            setData(event.getDatas());
        }
    }

    /**
     * The first batch after a refresh (listBean empty) replaces the adapter data and redraws
     * everything. Later batches are appended and announced as an inserted range starting at the
     * old size; for example, with 10 shown and 10 more arriving, positions 10 to 19 are inserted.
     * listBean grows only after the notify, so the size still reads the old count.
     */
    private void setData(List<ArticleListBean.ResultBean> data) {
        if (listBean.size() == 0) {
            adapterSimilar.setDataList(data);
            adapterSimilar.notifyDataSetChanged();
        } else {
            adapterSimilar.addDataList(data);
            adapterSimilar.notifyItemRangeInserted(listBean.size(), data.size());
        }
        listBean.addAll(data);
    }

    @Override
    public void ItemClick(ArticleListBean.ResultBean itemData) {
        ArticleDetailActivity.launchActivity(getContext(), itemData.getId());
    }

    /**
     * Chooses the request from the item's current like state: liked items are unliked, and all
     * others are liked.
     */
    @Override
    public void likeClick(ArticleListBean.ResultBean itemData) {
        if (itemData.isIsLike()) {
            mPresenter.cancelGood(itemData.getId());
        } else {
            mPresenter.spotGood(itemData.getId());
        }
    }

    @Override
    public void userClick(String userId) {
        PersonalCenterActivity.lanuckActivity(getContext(), userId, PersonalCenterActivity.FROM_OTHRES);
    }


    /**
     * Ends any running refresh or load-more indicator and then shows the message as a long toast.
     */
    @Override
    public void erroyMes(String mes) {
        stopRefresh();
        Toast.makeText(getContext(), mes, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles a load-more page. A null or empty page only stops the indicator; otherwise the page
     * goes to DataService and comes back through dataEvent to be appended.
     */
    @Override
    public void getArticleListFinish(List<ArticleListBean.ResultBean> listBean) {
        stopRefresh();
        if (listBean != null && listBean.size() > 0) {
            DataService.startService(getContext(), listBean, DataService.FROME_HOME);
        }
    }

    /**
     * Empties listBean before the batch returns through dataEvent, so setData replaces the feed.
     * An empty non-null list is still sent on.
     */
    @Override
    public void refreshAriticelFinish(List<ArticleListBean.ResultBean> listBean) {
        stopRefresh();
        this.listBean = new ArrayList<>();
        if (listBean != null) {
            DataService.startService(getContext(), listBean, DataService.FROME_HOME);
        }
    }

    @Override
    public void cancelGoodFinish(String mes) {

    }

    @Override
    public void spotGoodFinish(String mes) {

    }

    /**
     * Feeds the predetermine results into the marquee.
     */
    @Override
    public void getPredetermineFinish(FixedfieldBean bean) {
        initMarquee(bean.getResult());
    }
}
