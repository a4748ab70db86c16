/*
 * Walks a three-level list of provinces, cities and districts in one RecyclerView. The field level
 * records which list is shown, and provinceSelected, citySelected and areaSelected hold the index
 * picked at each level, or -1. A tap on a row goes to onPick, which stores the index, clears the
 * deeper choices, and then either opens the next level through showLevel or ends through finish,
 * which hands the indexes to the callback and dismisses. showLevel rebuilds the rows and tabs from
 * these fields each time, so a city index needs a province index, and a district index needs a
 * city index.
 */
package golf.com.guochen.guochengolf.weight.adress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a province, then one of its cities, then one of that city's districts.
 * The callback gets the three indexes into the list given to the constructor, or two when the
 * city has no districts; the dialog then closes. The three tabs show the choices so far, and a
 * tap on the province or city tab goes back to that level.
 */
public class AreaPickerView extends Dialog {
    private final List<LocationBean> addressBeans;
    private AreaPickerViewCallback areaPickerViewCallback;
    private TextView tvProvince, tvCity, tvArea;
    private AreaAdapter adapter;
    /**
     * -1 means nothing is chosen at that level.
     */
    private int provinceSelected = -1, citySelected = -1, areaSelected = -1;
    /**
     * The level the list shows: 0 provinces, 1 cities, 2 districts.
     */
    private int level;

    public AreaPickerView(Context context, int themeResId, List<LocationBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.PickerAnim);
        }
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvArea = findViewById(R.id.tv_area);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AreaAdapter();
        recyclerView.setAdapter(adapter);
        // index is the row's position in the list showLevel built, which is the same as its index
        // in that level's source list.
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<LocationBean.ChildrenBeanX.ChildrenBean>() {
            @Override
            public void onItemClick(LocationBean.ChildrenBeanX.ChildrenBean item, int index) {
                onPick(index);
            }
        });
        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(0);
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city tab opens the city list only once a province is chosen, since cities()
                // reads provinceSelected.
                if (provinceSelected >= 0) showLevel(1);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens on the deepest level chosen so far.
        showLevel(citySelected >= 0 && areaSelected >= 0 ? 2 : citySelected >= 0 ? 1 : 0);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Marks an earlier choice (the indexes the callback gave); null or nothing clears it.
     */
    public void setSelect(int... value) {
        // Missing entries become -1, so setSelect(3) marks only province 3.
        provinceSelected = value != null && value.length > 0 ? value[0] : -1;
        citySelected = value != null && value.length > 1 ? value[1] : -1;
        areaSelected = value != null && value.length > 2 ? value[2] : -1;
    }

    private void onPick(int index) {
        if (level == 0) {
            provinceSelected = index;
            // A new province invalidates the city and district picked under the old one.
            citySelected = -1;
            areaSelected = -1;
            showLevel(1);
        } else if (level == 1) {
            citySelected = index;
            areaSelected = -1;
            List<LocationBean.ChildrenBeanX.ChildrenBean> areas = cities().get(index).getChildren();
            // A city without districts ends the pick at two indexes; for example, province 3 and
            // city 0 give callback(3, 0).
            if (areas == null || areas.isEmpty()) {
                finish(provinceSelected, citySelected);
            } else {
                showLevel(2);
            }
        } else {
            areaSelected = index;
            finish(provinceSelected, citySelected, areaSelected);
        }
    }

    private void finish(int... value) {
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(value);
        }
        // The dialog closes whether or not a callback is set.
        dismiss();
    }

    private List<LocationBean.ChildrenBeanX> cities() {
        // Needs provinceSelected to be a valid index into addressBeans.
        return addressBeans.get(provinceSelected).getChildren();
    }

    /**
     * Fills the list with the labels of one level, the chosen one marked, and updates the tabs.
     */
    private void showLevel(int level) {
        // level is stored first, so the next tap in onPick is read against the list now shown.
        this.level = level;
        List<String> labels = new ArrayList<>();
        int selected;
        if (level == 0) {
            for (LocationBean province : addressBeans) labels.add(province.getLabel());
            selected = provinceSelected;
        } else if (level == 1) {
            for (LocationBean.ChildrenBeanX city : cities()) labels.add(city.getLabel());
            selected = citySelected;
        } else {
            for (LocationBean.ChildrenBeanX.ChildrenBean area : cities().get(citySelected).getChildren()) labels.add(area.getLabel());
            selected = areaSelected;
        }
        // Each level is shown as new ChildrenBean rows that carry just the label and a selected
        // flag, so one adapter type serves provinces, cities and districts alike.
        List<LocationBean.ChildrenBeanX.ChildrenBean> items = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            LocationBean.ChildrenBeanX.ChildrenBean item = new LocationBean.ChildrenBeanX.ChildrenBean();
            item.setLabel(labels.get(i));
            // status marks the earlier choice at this level; with -1, no row is marked.
            item.setStatus(i == selected);
            items.add(item);
        }
        adapter.setListData(items);

        String choose = getContext().getString(R.string.weight_area_picker_choose);
        tvProvince.setText(provinceSelected >= 0 ? addressBeans.get(provinceSelected).getLabel() : choose);
        // Tabs deeper than the current level are hidden, and a shown tab without a choice reads
        // the choose string.
        tvCity.setVisibility(level >= 1 ? View.VISIBLE : View.GONE);
        tvCity.setText(level >= 1 && citySelected >= 0 ? cities().get(citySelected).getLabel() : choose);
        tvArea.setVisibility(level == 2 ? View.VISIBLE : View.GONE);
        tvArea.setText(level == 2 && areaSelected >= 0 ? cities().get(citySelected).getChildren().get(areaSelected).getLabel() : choose);
    }

    public interface AreaPickerViewCallback {
        void callback(int... value);
    }
}
