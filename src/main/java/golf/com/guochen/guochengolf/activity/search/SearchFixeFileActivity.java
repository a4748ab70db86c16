/*
 * Lets the user search for fixed fields by keyword near the current location and pick one. Each
 * edit of the input starts a presenter search with the city and coordinates the location callback
 * last stored in bean. Results come back in findSpaceList and fill the recycler. A pick records
 * its name in a comma-separated history kept in the default SharedPreferences and shown as
 * tappable chips. It then either returns the name to the caller or opens the field detail screen.
 * onViewBindFinish must run initeView first, because the later steps use the adapter, bean and
 * preferences that it creates.
 */
package golf.com.guochen.guochengolf.activity.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;

import golf.com.guochen.data.beans.SearchSpaceListBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.LocationUtil;
import golf.com.guochen.guochengolf.activity.field.StadiumDetialActivity;
import golf.com.guochen.guochengolf.activity.search.adapter.SearchFixeAdapter;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.baseview.MVPActivity;
import golf.com.guochen.guochengolf.bean.SearchBean;
import golf.com.guochen.guochengolf.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *搜索固定场地
 */
public class SearchFixeFileActivity extends MVPActivity<SearchFixeContract.Presenter> implements SearchFixeContract.View {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.ll_defult)
    LinearLayout lldefult;

    SearchFixeAdapter addressAdapter;
    LocationUtil locationUtil;
    /**
     * Holds the latest city and coordinates from locating. Searches and the detail screen read
     * them from here.
     */
    SearchBean bean;
    private SharedPreferences mPref;
    /**
     * Caller tag from the FROM extra. When it equals PUBLISH_PAGE, the picked name is returned as
     * a result instead of opening details.
     */
    String formPage;
    String time;
    /**
     * Intent extra keys. LOCATION_NAME also keys the field name in the result intent.
     */
    public static String FROM = "from";
    public static String TIME = "time";
    public static String PUBLISH_PAGE = "publish";
    public static String LOCATION_NAME = "name";

    /**
     * Starts the screen with a caller tag and a time value. The time is only passed on to the
     * detail screen.
     */
    public static void lanchActivity(Context context, String from,String time) {
        Intent intent = new Intent(context, SearchFixeFileActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(TIME,time);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_fixefile;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initeView();
        initFlowData();
        initEvent();
        initLocation();
    }

    private void initeView() {
        formPage = getIntent().getStringExtra(FROM);
        time = getIntent().getStringExtra(TIME);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAnimation(null);
        addressAdapter = new SearchFixeAdapter();
        recyclerview.setAdapter(addressAdapter);
        bean = new SearchBean();
        mPref = PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void initLocation() {
        locationUtil = new LocationUtil();
        // Only the street-level callback is used. Each new fix overwrites bean, with the
        // coordinates stored as strings.
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double lat, double lgt, AMapLocation aMapLocation) {

            }

            @Override
            public void callBackStreet(String city, String district, String street, double lat, double lgt, AMapLocation aMapLocation) {
                bean.setCity(city);
                bean.setLatitude(lat + "");
                bean.setLongitude(lgt + "");
            }
        });
        locationUtil.startLocate(getApplicationContext());
    }

    private void initEvent() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke issues a new search. Clearing the text
                // instead hides the results, the clear button and the empty-state view.
                if (!etInput.getText().toString().equals("")) {
                    imgCancel.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.VISIBLE);
                    mPresenter.findSpaceList(bean.getCity(),etInput.getText().toString(),bean.getLongitude(),bean.getLatitude());
                } else {
                    imgCancel.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    lldefult.setVisibility(View.GONE);
                }
            }
        });


        addressAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SearchSpaceListBean.ResultBean>() {
            @Override
            public void onItemClick(SearchSpaceListBean.ResultBean item, int index) {
                     // The picked name is saved to history before the screen either returns or
                     // navigates.
                     save(item.getSpace_name());
                // The null check means that without a FROM extra the item opens the detail screen.
                if (formPage !=null && formPage.equals(PUBLISH_PAGE)){
                    Intent intent  = new Intent();
                    intent.putExtra(LOCATION_NAME,item.getSpace_name());
                    SearchFixeFileActivity.this.setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Log.d("查询spaceId",item.getSpace_id());
                    StadiumDetialActivity.lanuchActivity(SearchFixeFileActivity.this,item.getSpace_id(),bean.getLongitude(),bean.getLatitude(),time);
                }

            }
        });
    }


    private void initFlowData() {
        flowLayout.removeAllViews();
        // Chips are built once at startup, so names saved later appear only the next time the
        // screen opens.
        String oldText = mPref.getString("key_search_fixefile_keyword", null);
        if (oldText != null && !TextUtils.isEmpty(oldText)) {
            final String[] mVals = oldText.split(",");
            for (int i = 0; i < mVals.length; i++) {
                final TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.list_item_search_lable_tv, flowLayout, false);
                tv.setText(mVals[i]);
                final String text = tv.getText().toString();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text fires the watcher, so tapping a chip runs a search. The
                        // cursor is then placed at the end.
                        etInput.setText(text);
                        etInput.setSelection(text.length());
                    }
                });
                flowLayout.addView(tv);
            }
        }

    }

    public void cleanHistory() {
        // commit writes synchronously, unlike the apply that save uses.
        mPref.edit().remove("key_search_fixefile_keyword").commit();
        flowLayout.removeAllViews();
    }

    /**
     * Keeps the history newest-first and without duplicates. For a stored "A,B,C", saving "B"
     * builds [A,B,C], removes B, inserts it at the front and stores "B,A,C". Empty text is
     * ignored. With no stored history, the text alone is stored.
     */
    public void save(String text) {

        String[] historyArray = null;
        List<String> historyList = new ArrayList<>();
        String oldText = mPref.getString("key_search_fixefile_keyword", null);
        if (oldText != null) {
            historyArray = oldText.split(",");
        }
        if (!TextUtils.isEmpty(text) && historyArray != null) {
            String newText = new String();

            for (String tmpText : historyArray) {
                historyList.add(tmpText);
            }
            if (historyList.contains(text)) {
                historyList.remove(text);
            }

            historyList.add(0, text);

            // keep at most 30 entries
            if (historyList.size() > 30) {
                // Each call adds only one entry, so dropping the last one keeps a list that held
                // 30 or fewer within the limit.
                historyList.remove(historyList.size() - 1);
            }

            // Joins the entries with commas and leaves no trailing separator.
            for (int i = 0; i < historyList.size(); i++) {
                if (i < historyList.size() - 1) {
                    newText += historyList.get(i) + ",";
                } else {
                    newText += historyList.get(i);
                }
            }
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString("key_search_fixefile_keyword", newText);
            editor.apply();
        } else if (!TextUtils.isEmpty(text)) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString("key_search_fixefile_keyword", text);
            editor.apply();
        }
    }


    @Override
    protected SearchFixeContract.Presenter initPresenter() {
        return new SearchFixePresenter(this);
    }

    /**
     * tv_cancel closes the screen. img_cancel empties the input, which the watcher turns into
     * hiding the results. img_delete wipes the history.
     */
    @OnClick({R.id.tv_cancel, R.id.img_delete, R.id.img_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_cancel:
                etInput.setText("");
                break;
            case R.id.img_delete:
                cleanHistory();
                break;
        }
    }

    /**
     * The presenter calls this only for succeeded responses, and each result already carries its
     * search keyword.
     */
    @Override
    public void findSpaceList(SearchSpaceListBean spaceListBean) {
               // An empty result shows the empty-state view and clears the adapter's previous rows.
               if (spaceListBean.getResult().size()==0){
                   lldefult.setVisibility(View.VISIBLE);
                   addressAdapter.setListData(spaceListBean.getResult());
                   addressAdapter.notifyDataSetChanged();
               }else {
                   lldefult.setVisibility(View.GONE);
                   addressAdapter.setListData(spaceListBean.getResult());
                   addressAdapter.notifyDataSetChanged();
               }
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the activity is torn down.
        locationUtil.destroyLocation();
        super.onDestroy();
    }
}
