package golf.com.guochen.guochengolf.activity.address.adapter;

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

/**
 * District grid of the address page; each cell is a list_item_screen_city row showing the label,
 * and a tap hands the district and its grid position to the listener.
 */
public class NearbyAdapter extends BaseAdapter {

    Context context;
    List<LocationBean.ChildrenBeanX.ChildrenBean> list;
    ItemClickLisener lisener;

    public NearbyAdapter(Context context, ItemClickLisener lisener) {
        this.context = context;
        this.lisener = lisener;
        list = new ArrayList<>();
    }

    public void setList(List<LocationBean.ChildrenBeanX.ChildrenBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_screen_city, viewGroup, false);
            vh.tvTime = convertView.findViewById(R.id.tv_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final LocationBean.ChildrenBeanX.ChildrenBean bean = list.get(i);
        vh.tvTime.setText(bean.getLabel());
        vh.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lisener.itemClick(bean, i);
            }
        });
        return convertView;
    }

    public interface ItemClickLisener {
        void itemClick(LocationBean.ChildrenBeanX.ChildrenBean bean, int position);
    }

    class ViewHolder {
        TextView tvTime;
    }
}
