/*
 * Lets the user pick a place and hands it back to the caller: it shows the located address, a grid
 * of a whole-city entry plus the located city's districts, and a keyword search whose results
 * arrive through the presenter as the text changes. Picking a grid entry or a search result ends
 * the activity with RESULT_OK, putting the label under SearchFixeFileActivity.LOCATION_NAME and
 * the tapped index under "position". Picked search results are kept as one comma-joined history
 * string in the default SharedPreferences and shown as tappable tags. The bean gathers date, city,
 * district, keyword and coordinates from initData, the location callback and the text watcher.
 */
package golf.com.guochen.guochengolf.activity.address;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;

import golf.com.guochen.data.beans.SeachAddressBean;
import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.Utils.LocationUtils;
import golf.com.guochen.guochengolf.Utils.ViewUtils;
import golf.com.guochen.guochengolf.activity.address.adapter.NearbyAdapter;
import golf.com.guochen.guochengolf.activity.address.adapter.SelectAddressAdapter;
import golf.com.guochen.guochengolf.activity.search.SearchFixeFileActivity;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.LocationBean;
import golf.com.guochen.guochengolf.bean.SearchBean;
import golf.com.guochen.guochengolf.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>选择地址页
 */
public class SelectAddressActivity extends MVPActivity<SelectAddresContract.Presenter> implements SelectAddresContract.View {
    /**
     * Intent extra keys; the FROME_PAGE value is compared with PAGE_HOME to choose the title bar
     * and to decide whether the located city replaces the one passed in.
     */
    public static final String FROME_PAGE = "page";
    public static final String PAGE_HOME = "home";
    public static final String PAGE_SELECT = "select";
    public static final String LOCATION = "location";
    public static final String START_DATE = "startDate";

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * Feeds the grid: the whole-city entry first, then the districts of the located city.
     */
    NearbyAdapter adapter;

    /**
     * Feeds the result list with the presenter's search results.
     */
    SelectAddressAdapter addressAdapter;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    /**
     * Holds the search history under "key_search_history_keyword"; it is assigned in initView, so
     * nothing may read it before that runs.
     */
    private SharedPreferences mPref;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_defult)
    LinearLayout llDefult;
    String startDate;
    /**
     * Search parameters, built in initData and then filled by the location callback and the text
     * watcher.
     */
    SearchBean bean;
    List<LocationBean.ChildrenBeanX.ChildrenBean> cityList;
    List<SearchSpaceListBean.ResultBean> listAddress;
    LocationUtil locationUtil;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The order matters: initView assigns mPref, which initFlowData reads, and initData
        // creates bean, which the location callback started by initLocation writes into.
        initView();
        initFlowData();
        initEvent();
        initData();
        initLocation();
    }

    private void initData() {
        startDate = getIntent().getStringExtra(START_DATE);
        // When launched from home, the title bar with its cancel button shows and the back arrow
        // hides; otherwise the reverse.
        if (getIntent().getStringExtra(FROME_PAGE).equals(PAGE_HOME)) {
            rlTitle.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.GONE);
            imgBack.setVisibility(View.VISIBLE);
        }
        bean = new SearchBean();
        bean.setStartdate(startDate);
        // The passed city is only the starting value; when launched from home the location
        // callback overwrites it.
        bean.setCity(getIntent().getStringExtra(LOCATION));
        listAddress = new ArrayList<>();
    }

    private void initView() {
        // Three columns share the screen width minus 60dp: on a 1080 px screen where 60dp comes to
        // 180 px, each column is (1080 - 180) / 3 = 300 px.
        int all = ViewUtils.getScreenWidth(this);
        int space = ViewUtils.dp2px(this, 60);
        int width = (all - space) / 3;
        gridView.setColumnWidth(width);
        adapter = new NearbyAdapter(this, new NearbyAdapter.ItemClickLisener() {

            @Override
            public void itemClick(LocationBean.ChildrenBeanX.ChildrenBean childrenBean, int position) {
                // A grid tap returns the entry's label and its index in cityList, so index 0 is
                // always the whole-city entry.
                setBackResult(childrenBean.getLabel(),position);
            }
        });
        gridView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new SelectAddressAdapter();
        recyclerView.setAdapter(addressAdapter);
        mPref = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void initAdressData(String city) {
        // Rebuilds the list on every call, so repeated location updates replace the grid rather
        // than add to it.
        cityList = new ArrayList<>();
        LocationBean.ChildrenBeanX.ChildrenBean childrenBean = new LocationBean.ChildrenBeanX.ChildrenBean();
        // Drops a trailing 市 before adding 全城, so "北京市" becomes "北京全城" and a name without 市 just
        // gets 全城 appended.
        childrenBean.setLabel((city.endsWith("市") ? city.substring(0, city.length() - 1) : city) + "全城");
        cityList.add(0, childrenBean);
        cityList.addAll(LocationUtils.getDistrictList(city));
        adapter.setList(cityList);
        adapter.notifyDataSetChanged();
    }

    private void setBackResult(String selectAdress, int position) {
        // The caller tells grid picks from search picks only by the label, since "position"
        // indexes whichever list was tapped.
        Intent intent = new Intent();
        intent.putExtra(SearchFixeFileActivity.LOCATION_NAME, selectAdress);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initEvent() {
        addressAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SeachAddressBean.ResultBean>() {
            @Override
            public void onItemClick(SeachAddressBean.ResultBean item, int index) {
                // Only search results go into the history; grid picks are returned without being
                // saved.
                save(item.getAddress());
                setBackResult(item.getAddress(),index);
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit with non-empty text sends a new request using the current city, so
                // fast typing fires one lookup per change.
                if (!etInput.getText().toString().equals("")) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgCancel.setVisibility(View.VISIBLE);
                    // The keyword is kept in bean, but the presenter receives only the text and
                    // city.
                    bean.setKeyword(etInput.getText().toString());
                    mPresenter.findSpaceList(etInput.getText().toString(), bean.getCity());
                } else {
                    // Clearing the text also hides the empty-result view a previous search may
                    // have shown.
                    imgCancel.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    llDefult.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initLocation() {
        locationUtil = new LocationUtil();
        // Only the street callback is used; the plain callBack ignores its results.
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String locationName, double lat, double lgt,AMapLocation aMapLocation) {

            }

            @Override
            public void callBackStreet(String city, String district, String street, double lat, double lgt,AMapLocation aMapLocation) {
                tvLocation.setText(city + district + street);
                // Latitude and longitude are always recorded, but city and district replace the
                // passed values only for the home page.
                if (PAGE_HOME.equals(getIntent().getStringExtra(FROME_PAGE))) {
                    bean.setCity(city);
                    bean.setDistrict(district);
                }
                bean.setLatitude(lat + "");
                bean.setLongitude(lgt + "");
                // The grid is built from the located city, even when bean keeps the city passed
                // in.
                initAdressData(city);
            }
        });
        locationUtil.startLocate(getApplicationContext());
    }

    private void initFlowData() {
        // Clears the tags first so they are rebuilt from the stored string instead of being
        // appended to.
        flowLayout.removeAllViews();
        String oldText = mPref.getString("key_search_history_keyword", null);
        // No stored history, or an empty string, leaves the tag area empty.
        if (oldText != null && !TextUtils.isEmpty(oldText)) {
            String[] mVals = oldText.split(",");
            for (int i = 0; i < mVals.length; i++) {
                final TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_search_lable_tv, flowLayout, false);
                tv.setText(mVals[i]);
                final String keyword = tv.getText().toString();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Filling the input fires the text watcher, which starts a search for this
                        // keyword; the caret goes to the end.
                        etInput.setText(keyword);
                        etInput.setSelection(keyword.length());
                    }
                });
                flowLayout.addView(tv);
            }
        }
    }

    public void cleanHistory() {
        // commit writes synchronously, so the history is gone before the tags are removed.
        mPref.edit().remove("key_search_history_keyword").commit();
        flowLayout.removeAllViews();
    }

    public void save(String text) {
        String[] history = null;
        List<String> historyList = new ArrayList<>();
        // Keeps history most recent first, without duplicates, at most 30 entries: stored "A,B,C"
        // plus save("B") gives [A,B,C], then [A,C], then [B,A,C], stored as "B,A,C".
        String oldText = mPref.getString("key_search_history_keyword", null);
        if (oldText != null) {
            history = oldText.split(",");
        }
        // An empty text saves nothing; with no stored history the text alone is written in the
        // branch below.
        if (!TextUtils.isEmpty(text) && history != null) {
            String oldText1 = new String();
            /**把已有的历史记录放进列表*/
            for (String historyItem : history) {
                historyList.add(historyItem);
            }
            /**历史记录中是否已含有这条记录*/
            if (historyList.contains(text)) {
                historyList.remove(text);
            }
            /**在历史记录最前面加上最新记录*/
            historyList.add(0, text);

            // Adding one entry to at most 30 stored ones makes at most 31, so dropping the last
            // one restores the cap.
            if (historyList.size() > 30) {
                historyList.remove(historyList.size() - 1);
            }
            // 通过循环将list里的内容拼凑成string类型
            for (int i = 0; i < historyList.size(); i++) {
                // Puts a comma after every entry but the last, matching the split in initFlowData.
                if (i < historyList.size() - 1) {
                    oldText1 += historyList.get(i) + ",";
                } else {
                    oldText1 += historyList.get(i);
                }
            }
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString("key_search_history_keyword", oldText1);
            editor.apply();
        } else if (!TextUtils.isEmpty(text)) {
            // First entry: stored as is, with no separator.
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString("key_search_history_keyword", text);
            editor.apply();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.img_delete, R.id.img_cancel, R.id.tv_location, R.id.img_back})
    public void onViewClicked(View view) {
        // Back and cancel close without setting a result; clearing the input runs the text
        // watcher, which hides the list and the clear button.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_cancel:
                etInput.setText("");
                break;
            case R.id.img_delete:
                cleanHistory();
                break;
            // tv_location is bound to this handler but falls through to here and does nothing.
            default:
                break;
        }
    }

    @Override
    protected SelectAddresContract.Presenter initPresenter() {
        return new SelectAddressPresenter(this);
    }

    /**
     * 启动选择地址页
     */
    public static void launchActivity(Fragment context, String startdate, String from, String location) {
        // Started from the fragment so that its onActivityResult receives the picked place under
        // NetConstants.LOCATION_CODE.
        Intent intent = new Intent(context.getActivity(), SelectAddressActivity.class);
        intent.putExtra(START_DATE, startdate);
        intent.putExtra(FROME_PAGE, from);
        intent.putExtra(LOCATION, location);
        context.startActivityForResult(intent, NetConstants.LOCATION_CODE);
    }

    @Override
    protected void onDestroy() {
        // Stops location before the base teardown so no location callback touches the views after
        // destruction.
        locationUtil.destroyLocation();
        super.onDestroy();
    }

    @Override
    public void findSpaceList(SeachAddressBean bean) {
        // An empty result shows the empty view and hides the list.
        if (bean.getResult().size() == 0) {
            llDefult.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // The list is not made visible here; the text watcher already showed it for non-empty
            // text.
            llDefult.setVisibility(View.GONE);
            addressAdapter.setListData(bean.getResult());
            addressAdapter.notifyDataSetChanged();
        }
    }
}
