/*
 * Backs a list of selectable text rows for field filtering. Each row shows either a plain string
 * or a city label, and one row is highlighted. Callers supply data through setListData or
 * setCityList, and changeState moves the highlight and redraws. getView picks the text source and
 * the selected or unselected style for each row.
 */
package golf.com.guochen.guochengolf.activity.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.bean.LocationBean;

import java.util.ArrayList;
import java.util.List;

//场地筛选
public class ScreenFieldAdapter extends BaseAdapter {

    Context context;
    List<String> listData;
    List<LocationBean.ChildrenBeanX.ChildrenBean> cityList;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * changeState is called.
     */
    private int selectorPosition;

    public ScreenFieldAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
        cityList = new ArrayList<>();
    }

    public void setListData(List<String> listDatas) {
        this.listData = listDatas;
    }

    public void setCityList(List<LocationBean.ChildrenBeanX.ChildrenBean> list) {
        this.cityList = list;
    }

    @Override
    public int getCount() {
        // cityList decides the count when it has items. Otherwise the count is listData's size,
        // and 0 when both are null or empty.
        if (cityList != null && cityList.size() > 0) {
            return cityList.size();
        } else if (listData != null && listData.size() > 0) {
            return listData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the row's data.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        View v;
        // A recycled row keeps its holder in the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_screen_city, null);
            vh.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(vh);
            v = convertView;
        } else {
            vh = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        // Text comes from listData whenever it has items, and otherwise from the city label at the
        // same position.
        if (listData == null || listData.size() == 0) {
            vh.tvTime.setText(cityList.get(i).getLabel());
        } else {
            vh.tvTime.setText(listData.get(i));
        }

        // Every bind sets both background and colour, because a recycled view may still carry the
        // other state.
        if (selectorPosition == i) {
            vh.tvTime.setBackgroundResource(R.drawable.bg_time_select);
            vh.tvTime.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            vh.tvTime.setBackgroundResource(R.drawable.bg_time_unselect);
            vh.tvTime.setTextColor(context.getResources().getColor(R.color.color_text2));
        }
        return v;
    }

    public void changeState(int pos) {
        selectorPosition = pos;
        // Redraws the visible rows so the old highlight is cleared and the new one is applied.
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvTime;
    }
}
