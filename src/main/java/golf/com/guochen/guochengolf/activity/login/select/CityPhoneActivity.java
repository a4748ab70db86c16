/*
 * Shows a city list read from a local SQLite database and returns the phone code of the city the
 * user taps. After the views are bound, initList loads the rows and hands them to
 * CityPhoneAdapter. It then takes from that adapter a map from index letter to list position. A
 * touch on the letter bar scrolls the list to that letter's position, and a tap on a row returns
 * its code through setResult and closes the screen.
 */
package golf.com.guochen.guochengolf.activity.login.select;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.login.select.Adapter.CityPhoneAdapter;
import golf.com.guochen.guochengolf.base.BaseActivity;
import golf.com.guochen.guochengolf.bean.CityPhoneBean;
import golf.com.guochen.guochengolf.helper.CityPhoneDBManager;
import golf.com.guochen.guochengolf.weight.QuicLocationBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists cities from the local city_phone.db, sorted by NameSort, and returns the tapped city's
 * phone code to the caller under PHONE_CODE.
 */
public class CityPhoneActivity extends BaseActivity {
    public static final String PHONE_CODE = "phoneCode";

    @BindView(R.id.city_list)
    ListView cityList;
    @BindView(R.id.city_dialog)
    TextView cityDialog;
    @BindView(R.id.city_loactionbar)
    QuicLocationBar cityLoactionbar;

    private ArrayList<CityPhoneBean> mCityNames;
    /**
     * Letter-to-position map taken from the adapter in initList; the letter bar listener ignores
     * letters that have no entry.
     */
    private HashMap<String, Integer> alphaIndexer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_phone;
    }


    @Override
    protected void onViewBindFinish() {
        initList();
    }

    private void initList() {
        mCityNames = getCityNames();
        CityPhoneAdapter adapter = new CityPhoneAdapter(this, mCityNames);
        cityList.setAdapter(adapter);
        // The map is read from the adapter built on this same list, so its positions match the
        // rows the ListView shows.
        alphaIndexer = adapter.getCityMap();
        cityList.setOnItemClickListener(new CityListOnItemClick());
        cityLoactionbar.setOnTouchLitterChangedListener(new LetterListViewListener());
    }

    /**
     * 返回城市模型的名称
     */
    private ArrayList<CityPhoneBean> getCityNames() {
        // 初始化数据库
        CityPhoneDBManager dbManager = new CityPhoneDBManager(this);
        // The manager is opened and closed at once; the rows are then read through a separate
        // read-only connection opened on the city_phone.db file under CityPhoneDBManager.DB_PATH.
        dbManager.openDateBase();
        dbManager.closeDatabase();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                CityPhoneDBManager.DB_PATH + "/city_phone.db", null, SQLiteDatabase.OPEN_READONLY);
        ArrayList<CityPhoneBean> names = new ArrayList<>();
        // Ordering by NameSort places cities with the same sort key next to each other in the
        // returned list.
        Cursor cursor = database.rawQuery("SELECT * FROM T_City ORDER BY NameSort",null);
        // An empty table skips the loop, and the method returns an empty list; the cursor and
        // database are closed in both cases.
        if (cursor.moveToFirst()){
            do {
                CityPhoneBean cityModel = new CityPhoneBean();
                cityModel.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
                cityModel.setNameSort(cursor.getString(cursor.getColumnIndex("NameSort")));
                cityModel.setPhoneCode(cursor.getString(cursor.getColumnIndex("PhoneCode")));
                names.add(cityModel);
            }while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return names;
    }

    private class CityListOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped row's bean supplies the code, and the caller reads it from the result
            // Intent under PHONE_CODE.
            CityPhoneBean cityModel = (CityPhoneBean) cityList.getAdapter().getItem(position);
            setResult(RESULT_OK, new Intent().putExtra(PHONE_CODE, cityModel.getPhoneCode()));
            finish();
        }
    }

    private class LetterListViewListener implements QuicLocationBar.OnTouchLetterChangedListener {

        @Override
        public void touchLetterChanged(String letter) {
            // A letter with no position leaves the list where it is; the check also keeps a null
            // Integer from being unboxed.
            if (alphaIndexer.get(letter) != null) {
                int position = alphaIndexer.get(letter);
                cityList.setSelection(position);
            }
        }
    }
}
