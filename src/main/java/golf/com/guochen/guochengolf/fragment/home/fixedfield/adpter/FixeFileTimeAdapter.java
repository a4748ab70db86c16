/*
 * Supplies rows for a list of time slots built from a list of strings. Rows 15 to 17 use a
 * separate title layout: 15 reads "下午" and the other two are blank. Row 14 is shown as an empty
 * slot. changeState records the chosen position and redraws, and getView paints that slot with the
 * selected background and white text.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;

import java.util.ArrayList;
import java.util.List;

public class FixeFileTimeAdapter extends BaseAdapter {
    Context context;
    List<String> listData;
    final int TYPE_ONE=1;
    final int TYPE_TWO=2;
    public FixeFileTimeAdapter(Context context, List<String> listDatas){
        this.context=context;
        listData=new ArrayList<>();
        // The caller's list is kept as given, replacing the empty list created just before.
        listData=listDatas;
    }
    public int getCount() {
        return listData.size();
    }
    /**
     * Gives rows 15 to 17 their own type so that a recycled time row is never handed to a title
     * row, whose holder has no tvTime.
     */
    public int getItemViewType(int position) {
        if(position>=15&&position<=17)
            return TYPE_TWO;
        else
            return TYPE_ONE;
    }

    public int getViewTypeCount() {
        // Returns 3 so that both type values, 1 and 2, fall below the count, as the adapter
        // contract requires.
        return TYPE_TWO+1;
    }

    public Object getItem(int position) {
        return listData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
      ViewHolder vh=null;
        if(convertView==null){
            vh=new ViewHolder();
            // Same range as getItemViewType, so the inflated layout matches the view type the list
            // recycles by.
            if(position>=15&&position<=17) {
                convertView=LayoutInflater.from(context).inflate(R.layout.list_item_time_title,null);
                vh.tvTitle=convertView.findViewById(R.id.tv_timeTitle);
            }else {
                convertView=LayoutInflater.from(context).inflate(R.layout.list_item_time,null);
                vh.tvTime=convertView.findViewById(R.id.tv_time);
            }
            convertView.setTag(vh);
        }else {
            vh=(ViewHolder)convertView.getTag();
        }
        // Rows 14 to 17 hold no selectable time: 14 is a time row with its text and background
        // cleared, 15 is the afternoon heading, and 16 and 17 are blank titles; their strings in
        // listData are not shown.
        if(position>=14&&position<=17){
            if(position==14){
                vh.tvTime.setBackgroundResource(0);
                vh.tvTime.setText("");
            }else if(position==15){
                vh.tvTitle.setText("下午");
            }else {
                vh.tvTitle.setBackgroundResource(0);
                vh.tvTitle.setText("");
            }
        }else {
            vh.tvTime.setText(listData.get(position));
            // Both branches set the background and the color because a recycled view may still
            // carry the selected look.
            if (selectorPosition == position) {
                vh.tvTime.setBackgroundResource(R.drawable.bg_time_select);
                vh.tvTime.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                vh.tvTime.setBackgroundResource(R.drawable.bg_time_unselect);
                vh.tvTime.setTextColor(context.getResources().getColor(R.color.color_tex1));
            }
        }
        return convertView;
    }
    class ViewHolder{
        TextView tvTime;
        TextView tvTitle;
    }
    /**
     * Defaults to 0, so the first slot is drawn as selected until changeState is called.
     */
    private int selectorPosition;
    public void changeState(int pos){
        selectorPosition= pos;
        notifyDataSetChanged();
    }

}
