/*
 * Feeds an AdapterView with cities and their phone codes, marking where each letter group starts.
 * The constructor scans the list once and records the first index for each upper-cased first
 * letter of NameSort. getView then shows the letter header on exactly that row and hides it on
 * every other row.
 */
package golf.com.guochen.guochengolf.activity.login.select.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.bean.CityPhoneBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * City list grouped by the first letter of NameSort. The first row of each letter shows the letter
 * as a header, and getCityMap gives that row's position for each letter.
 */
public class CityPhoneAdapter extends BaseAdapter {
    Context context;
    ArrayList<CityPhoneBean> listData;
    /**
     * Maps each letter to its first row index. It is filled once, so later changes to the caller's
     * list, which is kept without a copy, are not reflected.
     */
    HashMap<String, Integer> cityMap = new HashMap<>();

    public CityPhoneAdapter(Context context, ArrayList<CityPhoneBean> listDatas) {
        this.context = context;
        listData = listDatas;
        // Example: NameSort beijing, Baoding, chengdu give B, B, C and a map of B to 0 and C to 2,
        // so rows 0 and 2 show headers. The list should be sorted by NameSort, because a letter
        // that turns up again later gets no header there.
        for (int i = 0; i < listData.size(); i++) {
            String letter = getLetter(i);
            if (!cityMap.containsKey(letter)) {
                cityMap.put(letter, i);
            }
        }
    }

    private String getLetter(int position) {
        // Every NameSort must be non-null and non-empty, or this throws.
        return listData.get(position).getNameSort().substring(0, 1).toUpperCase();
    }

    public HashMap<String, Integer> getCityMap() {
        return cityMap;
    }

    public int getCount() {
        return listData.size();
    }

    public CityPhoneBean getItem(int position) {
        return listData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_city_phone, parent, false);
            vh.tvLetter = convertView.findViewById(R.id.tv_letter);
            vh.tvName = convertView.findViewById(R.id.tv_name);
            vh.tvCode = convertView.findViewById(R.id.tv_code);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        CityPhoneBean bean = listData.get(position);
        String letter = getLetter(position);
        // Both branches set the visibility because a recycled row may still carry the header state
        // of the position it showed before.
        if (cityMap.get(letter) == position) {
            vh.tvLetter.setVisibility(View.VISIBLE);
            vh.tvLetter.setText(letter);
        } else {
            vh.tvLetter.setVisibility(View.GONE);
        }
        vh.tvName.setText(bean.getCityName());
        vh.tvCode.setText(bean.getPhoneCode());
        return convertView;
    }

    class ViewHolder {
        TextView tvLetter;
        TextView tvName;
        TextView tvCode;
    }
}
