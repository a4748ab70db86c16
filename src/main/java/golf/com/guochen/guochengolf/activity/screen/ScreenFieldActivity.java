/*
 * Lists venues for a date and time handed in through the launch intent, filtered by district,
 * field category and sort order chosen from a three-tab drop-down menu. initData reads the intent
 * into dateFromServer, the date and time labels, the district list and a SearchBean, then sends
 * the first request. initView builds the three menu panels and the result list, and setListener
 * wires refresh, load-more and item taps. Each panel pick stores its index and calls refreshData,
 * which rewrites the bean and hands it to the presenter. Results come back through
 * searchSpaceListFinish or error, and both end the spinner.
 */
package golf.com.guochen.guochengolf.activity.screen;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.CalendarUtil;
import golf.com.guochen.guochengolf.Utils.DialogUtils;
import golf.com.guochen.guochengolf.Utils.LocationUtils;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.field.adapter.StadiumAdapter;
import golf.com.guochen.guochengolf.activity.screen.adapter.ScreenFieldAdapter;
import golf.com.guochen.guochengolf.activity.screen.adapter.ScreenSortAdapter;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.LocationBean;
import golf.com.guochen.guochengolf.bean.SearchBean;
import golf.com.guochen.guochengolf.weight.DropDownMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ScreenFieldActivity extends MVPActivity<ScreenFieldContract.Presenter> implements ScreenFieldContract.View {


    /**
     * These are the extra keys for lanckActivity. DATE_KEY carries the picked day "yyyy-MM-dd".
     * CITY_KEY carries the selected address string, not an index.
     */
    static final String DATE_KEY = "date";
    /**
     * Shown unchanged in tvTime; refreshData appends ":00" to it, so it is expected as "HH:mm".
     */
    static final String TIME_KEY = "time";
    static final String CITY_KEY = "position";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;


    ScreenSortAdapter sortAdapter;
    ScreenFieldAdapter cityAdapter;
    ScreenFieldAdapter fieldAdapter;
    StadiumAdapter stadiumAdapter;
    @BindView(R.id.ll_searchButtom)
    LinearLayout llSearchButtom;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.dropMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Rows from CalendarUtil; selectData passes the first three to the date dialog, so at least
     * three must exist.
     */
    List<ArrayList<Date>> listDate;
    /**
     * Index 0 is always the synthetic whole-city entry and the districts follow it; cityPosition
     * indexes this list.
     */
    List<LocationBean.ChildrenBeanX.ChildrenBean> cityList;
    SearchBean searchBean;

    /**
     * Only its year reaches the start date, because month and day are read back from tvDate; it
     * falls back to now when the intent date fails to parse.
     */
    Date dateFromServer;
    /**
     * Last "yyyy-MM-dd HH:mm:00" string built by refreshData, also handed to the search screen.
     */
    String startDate;


    SmartRefreshLayout srlRealnews;
    LinearLayout llDefult;
    /**
     * Chooses which spinner stopRefresh ends; only the pull and load-more listeners change it.
     */
    private boolean isOnLoadMore = false;
    /**
     * Tab order must match the order of popupViews: district, field category, sort.
     */
    private String headers[] = {"城市", "场地分类", "推荐排序"};

    /**
     * The picked index, not the label, is sent as the status, so "离我最近" sends "1".
     */
    final String[] sortStr = new String[]{"推荐排序", "离我最近", "价格最低", "评分最高"};

    private List<View> popupViews = new ArrayList<>();
    /**
     * -1 means no category is picked yet, and refreshData then sends a null mark.
     */
    int fieldPosition = -1;
    int sortPosition = 0;
    //添加城市的时候
    int cityPosition;
    String selectAddress;
    /**
     * Overwritten in initData by the city carried in the bean.
     */
    String city = "北京市";

    //启动页面
    public static void lanckActivity(Context context, String date, String time, String bean, String cityPosition) {
        Intent intent = new Intent(context, ScreenFieldActivity.class);
        intent.putExtra(DATE_KEY, date);
        intent.putExtra(TIME_KEY, time);
        intent.putExtra("bean", bean);
        intent.putExtra(CITY_KEY, cityPosition);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_screen_field;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initData runs first because initView reads cityList and cityPosition; both read bound
        // views, so both must follow binding.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        listDate = new CalendarUtil().renderCalendar();
        cityList = new ArrayList<LocationBean.ChildrenBeanX.ChildrenBean>();
        dateFromServer = new Date();
        try {
            dateFromServer = new SimpleDateFormat("yyyy-MM-dd").parse(getIntent().getStringExtra(DATE_KEY));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //从上一页面获取数据
        tvDate.setText(getIntent().getStringExtra(DATE_KEY).substring(5));
        tvTime.setText(getIntent().getStringExtra(TIME_KEY));

        selectAddress = getIntent().getStringExtra(CITY_KEY);
        // Must give a valid index into cityList, because initView and refreshData call get with it
        // directly.
        cityPosition = LocationUtils.getSelecetPosition(selectAddress);
        Log.d("返回值选中位置", "" + selectAddress);
        Log.d("返回值选中位置", "" + cityPosition);

        searchBean = new Gson().fromJson(getIntent().getStringExtra("bean"), SearchBean.class);

        // The bean is assumed non-null here; its city drives both the whole-city label and the
        // district lookup.
        city = searchBean.getCity();
        //初始化区县数据
        LocationBean.ChildrenBeanX.ChildrenBean bean = new LocationBean.ChildrenBeanX.ChildrenBean();
        // A trailing "市" is stripped before "全城" is appended, so "北京市" gives "北京全城", and a null
        // city falls back to "北京全城".
        bean.setLabel((city == null ? "北京" : (city.endsWith("市") ? city.substring(0, city.length() - 1) : city)) + "全城");
        cityList.add(0, bean);
        // When no district list is found, only the whole-city entry remains.
        if (LocationUtils.getDistrictList(city) != null) cityList.addAll(LocationUtils.getDistrictList(city));

        //默认的刷新数据请求
        refreshData(fieldPosition + "", null);
    }

    /**
     * Rebuilds searchBean and sends it. mark is the field-category index (none is sent until a
     * category is picked) and status the sort index, null on the first request. Pull-to-refresh
     * and load-more resend whatever this left in searchBean.
     */
    private void refreshData(String mark, String status) {
        // getYear counts from 1900, and because it is leftmost, the integer sum is done before any
        // string concatenation; the result has the form "yyyy-MM-dd HH:mm:00".
        startDate = dateFromServer.getYear() + 1900 + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString() + ":00";
        searchBean.setStartdate(startDate);
        Log.d("时间", startDate);
        // cityList is always created in initData, so the district is always set from the selected
        // entry's label.
        if (cityList != null) searchBean.setDistrict(cityList.get(cityPosition).getLabel());
        searchBean.setMark(fieldPosition < 0 ? null : mark);
        searchBean.setStatus(status);
        // Pull-to-refresh and load-more reuse this bean, so date or time edits made after the last
        // call only take effect on the next panel pick.
        mPresenter.searchSpaceList(searchBean);
    }

    private void initView() {
        //设置右侧排序的布局
        RecyclerView sortView = new RecyclerView(this);
        sortView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new ScreenSortAdapter();
        sortAdapter.setListData(Arrays.asList(sortStr));
        sortView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int index) {
                // The tab shows the sort label while the index is kept in sortPosition.
                mDropDownMenu.setTabText(sortStr[index]);
                sortPosition = index;
                refreshData(fieldPosition + "", sortPosition + "");
                mDropDownMenu.closeMenu();
            }
        });
        //初始化城市的数据
        cityAdapter = new ScreenFieldAdapter(this);
        cityAdapter.setCityList(cityList);

        View cityView = getLayoutInflater().inflate(R.layout.view_city, null);
        GridView cityGrid = cityView.findViewById(R.id.gridView_field);
        cityGrid.setAdapter(cityAdapter);
        cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking index 0 sends the whole-city label as the district.
                cityAdapter.changeState(position);
                cityPosition = position;
                mDropDownMenu.setTabText(cityList.get(cityPosition).getLabel());
                refreshData(fieldPosition + "", sortPosition + "");
                mDropDownMenu.closeMenu();
            }
        });
        //显示选中的城市
        cityAdapter.changeState(cityPosition);
        mDropDownMenu.setTabText(cityList.get(cityPosition).getLabel());
        //初始化场地

        View fieldView = getLayoutInflater().inflate(R.layout.view_city, null);
        GridView filedGrid = fieldView.findViewById(R.id.gridView_field);
        fieldAdapter = new ScreenFieldAdapter(this);
        // Position in NetConstants.field is the value later sent as the mark.
        fieldAdapter.setListData(Arrays.asList(NetConstants.field));
        filedGrid.setAdapter(fieldAdapter);
        filedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fieldAdapter.changeState(position);
                fieldPosition = position;
                mDropDownMenu.setTabText(NetConstants.field[fieldPosition]);
                refreshData(fieldPosition + "", sortPosition + "");
                mDropDownMenu.closeMenu();
            }
        });

        // Added in the same order as headers, since the menu pairs each tab with its panel by
        // position.
        popupViews.add(cityView);
        popupViews.add(fieldView);
        popupViews.add(sortView);

        View contentView = getLayoutInflater().inflate(R.layout.view_screen_content, null);
        RecyclerView recyField = contentView.findViewById(R.id.recy_field);
        srlRealnews = contentView.findViewById(R.id.srlRecycler);
        llDefult = contentView.findViewById(R.id.ll_defult);

        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置是否RecyclerView回收子视图
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        recyField.setLayoutManager(linearLayoutManager);


        recyField.setHasFixedSize(true);
        recyField.setAnimation(null);

        stadiumAdapter = new StadiumAdapter();
        recyField.setAdapter(stadiumAdapter);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

    }


    private void setListener() {

        // Resends searchBean as refreshData last left it, without rebuilding the start date from
        // the current labels.
        srlRealnews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isOnLoadMore = false;
                mPresenter.searchSpaceList(searchBean);
            }
        });
        // Sends the same bean as refresh; only isOnLoadMore differs, and it decides which spinner
        // stopRefresh ends.
        srlRealnews.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isOnLoadMore = true;
                mPresenter.searchSpaceList(searchBean);
            }
        });

        // Passes the startDate of the last request, not the current labels, and returns false so
        // the touch is not consumed.
        llSearchButtom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SearchFixeFileActivity.lanchActivity(ScreenFieldActivity.this, null, startDate);
                return false;
            }
        });

        stadiumAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SearchSpaceListBean.ResultBean>() {
            @Override
            public void onItemClick(SearchSpaceListBean.ResultBean item, int index) {
                // Rebuilt from the current labels, so the detail screen sees date or time edits
                // that have not been searched yet.
                String time = (dateFromServer.getYear() + 1900) + "-" + tvDate.getText().toString() + " " + tvTime.getText().toString() + ":00";

                StadiumDetialActivity.lanuchActivity(ScreenFieldActivity.this, item.getSpace_id(), searchBean.getLongitude(), searchBean.getLatitude(), time);

            }
        });

    }

    private void stopRefresh() {

        // The null check covers a response arriving before initView has found the refresh layout.
        if (srlRealnews != null) {
            if (isOnLoadMore) {
                srlRealnews.finishLoadmore();
            } else {
                srlRealnews.finishRefresh();
            }
        }
    }


    @Override
    protected ScreenFieldContract.Presenter initPresenter() {
        return new ScreenFieldPresenter(this);
    }

    /**
     * The first back press only closes an open menu panel; the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {

        //退出activity前关闭菜单
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.img_back, R.id.ll_date, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_date:
                selectData();

                break;
            case R.id.ll_time:
                selectTime();

                break;
        }
    }

    private void selectTime() {
        DialogUtils.getInstance().showdialogTime(this, new DialogUtils.timeSelectCallBack() {
            @Override
            public void selectTime(String time) {
                String startTime;

                // A four-character time is padded, so "9:30" becomes "09:30" and keeps the "HH:mm"
                // form refreshData expects; no search is sent.
                if (time.length() == 4) {
                    startTime = "0" + time;
                } else {
                    startTime = time;
                }
                tvTime.setText(startTime);
            }
        });
    }


    private void selectData() {

        DialogUtils.getInstance().showdialogDate(this, listDate.get(0), listDate.get(1), listDate.get(2),
                new DialogUtils.ItemClickCallback() {
                    @Override
                    public void itemClick(Date date) {
                        dateFromServer = date;
                        // getMonth is zero-based, hence +1; the branches that follow zero-pad each
                        // part, so month index 2 and day 5 become "03-05". No search is sent.
                        tvDate.setText(date.getMonth() + 1 + "-" + date.getDate());
                        if (date.getMonth() + 1 < 10) {
                            if (date.getDate() < 10) {
                                tvDate.setText("0" + (date.getMonth() + 1) + "-" + "0" + date.getDate());
                            } else {
                                tvDate.setText("0" + (date.getMonth() + 1) + "-" + date.getDate());
                            }
                        } else {
                            if (date.getDate() < 10) {
                                tvDate.setText(date.getMonth() + 1 + "-" + "0" + date.getDate());
                            } else {
                                tvDate.setText(date.getMonth() + 1 + "-" + date.getDate());
                            }

                        }

                    }
                });


    }

    @Override
    public void searchSpaceListFinish(SearchSpaceListBean bean) {

        stopRefresh();
        // An empty result shows the placeholder and clears the previous items from the adapter.
        if (bean.getResult().size() == 0) {
            llDefult.setVisibility(View.VISIBLE);
            stadiumAdapter.setListData(bean.getResult());
            stadiumAdapter.notifyDataSetChanged();
        } else {
            llDefult.setVisibility(View.GONE);
            stadiumAdapter.setListData(bean.getResult());
            stadiumAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void error(String mes) {
        stopRefresh();
    }
}
